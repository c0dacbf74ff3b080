/*
 * An adapter for picture proportions tracks one selected index in choosePosition and highlights
 * that row. setSelectPictureScale stores an ali_value from history. setChoosePosition then runs
 * over the loaded data, either matching that value and writing flags through saveChoose, or
 * restoring the index from getSelected. Tapping a row moves the selection, records flags and
 * refreshes the old and new rows. chooseDate returns the selected item's ali_value.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawPictureProportionBinding
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

//图片尺寸选择器
class PictureProportionAdapter(var drawType:String):BindRvAdapter<PictureProportionBean,ItemDrawPictureProportionBinding>() {
    // 记录之前选中项索引
    private var choosePosition = 0//初始化一下 选第一个
    //是否复用之前选择的结果
    private val chooseTag = "PictureProportionAdapter$drawType"

    var itemClick:((position:Int) ->Unit)?=null

    /**
     * 记录传递过来的 历史选择英文  内操作存储
     */
    private var selectPictureScale:String = ""

    fun setSelectPictureScale(pictureScale: String) {
        selectPictureScale = pictureScale
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_picture_proportion
    }

    /**
     * Needs mData filled and, if used, setSelectPictureScale called first. With empty data nothing
     * changes.
     */
    fun setChoosePosition(){
        mData.forEachIndexed { index, bean ->
            //优先拿传递过来的 历史选择value 没有再从缓存重读
            if(selectPictureScale.isNotEmpty()){
                // If several items match, the last one wins. If none match, choosePosition keeps
                // its previous value, 0 at first.
                if(selectPictureScale == bean.ali_value){
                    choosePosition =index
                    bean.saveChoose(chooseTag,index,true)
                }else{
                    bean.saveChoose(chooseTag,index,false)
                }
            }else{
                // Only a stored flag of exactly 1 selects the item, and a later such item
                // overrides an earlier one.
                if(bean.getSelected(chooseTag,index)==1){
                    choosePosition = index
                }
            }
        }
    }

    override fun bindingViewHolder(binding: ItemDrawPictureProportionBinding, position: Int) {
        val pictureProportionBean = mData[position]
        // Only the row at choosePosition binds as selected, so at most one row is highlighted.
        binding.isSelected = choosePosition == position
        binding.bean = pictureProportionBean
        Glide.with(context).load(pictureProportionBean.icon_url).into(binding.imageView)
        binding.layoutContainer.clickWithTrigger{
            itemClick?.invoke(position)
            //获取之前选中的项目 更改状态
            val oldPosition:Int = choosePosition
            choosePosition = position
            getItemData(oldPosition).saveSelected(chooseTag,oldPosition,0)
            getItemData(oldPosition).saveSelected(chooseTag,position,1)
            //更新新旧展示样式
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    /**
     * An out-of-range index, e.g. 0 on an empty list, gives "" instead of throwing.
     */
    val chooseDate:String get() {
        val count: Int =  mData.size
        return if(choosePosition >=0 && choosePosition < count){
            mData[choosePosition].ali_value
        }else{
            ""
        }
    }

}
