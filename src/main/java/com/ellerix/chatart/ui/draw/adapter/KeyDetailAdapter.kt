/*
 * A RecyclerView adapter shows KeyDetailState keywords in one of two modes picked by type. In
 * DEFAULT mode, a row is highlighted from its isSelect flag, and a tap is passed to itemClick. In
 * ALREADY_SELECT mode, every row is highlighted and shows a close icon that reports the position
 * and removes the item. chooseData joins the chosen items into comma-separated text and id
 * strings.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawKeyDetailBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.snapsolve.ext.showOrGone

/**
 * 单独的kei选择器
 * type 0 选择关键词的关键词
 * type 1 已经选择的关键词 只保留已经添加的 添加一个x
 */
class KeyDetailAdapter(private val type:Int = 0):BindRvAdapter<KeyDetailState,ItemDrawKeyDetailBinding>() {
    /**
     * Prefixing type gives each mode a different tag for getChoose, e.g. "0detailAdapter" versus
     * "1detailAdapter".
     */
    private val chooseTag = "${type}detailAdapter"
    companion object{
        const val DEFAULT =0
        const val ALREADY_SELECT =1
    }
    //是否拦截点击 回调给父接口的点击事件
    var itemClick:((id:Int)->Boolean)?=null

    /**
     * Only DEFAULT reacts to a row tap and passes the adapter position, not the item id. In
     * ALREADY_SELECT mode this does nothing. The Boolean from itemClick is ignored.
     */
    private fun detailClick(id:Int){
        when(type){
            DEFAULT ->{ //默认点击事件 点完单独消化或者回调给父层接口
                itemClick?.invoke(id)
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_key_detail
    }

    override fun bindingViewHolder(binding: ItemDrawKeyDetailBinding, position: Int) {
        val textView = binding.textView
        val data = mData[position]
        val container = binding.container
        binding.keyDetailState = data
        // In ALREADY_SELECT mode every row counts as selected whatever isSelect says; the same
        // condition picks purple text below.
        binding.isSelected = data.isSelect  || type== ALREADY_SELECT
        val closeIv =binding.closeIv
        closeIv.showOrGone(type==ALREADY_SELECT)
        if(data.isSelect  || type== ALREADY_SELECT){
            textView.setTextColor(resColor(R.color.color_purple))
        }else{
            textView.setTextColor(resColor(R.color.color_white))
        }
        logd("ItemDrawDetailBinding ${data.isSelect}")
        container.clickWithTrigger {
            detailClick(position)
        }
        if(type == ALREADY_SELECT){
            closeIv.clickWithTrigger {
                // The callback gets the position before the item is removed from the adapter.
                itemClick?.invoke(position)
                remove(data)
            }
        }
    }

    /**
     * Example: if items "cat" (id 3) and "dog" (id 7) pass getChoose, the result is ("cat,dog",
     * "3,7"). With none chosen, both strings are empty.
     */
    val chooseData :Pair<String,String> get() {
        val choose = StringBuilder()
        val chooseId = StringBuilder()
        for (index in 0 until mData.size) {
            val item = getItemData(index)
            if(item.getChoose(chooseTag, index)){
                if(choose.isNotEmpty()){
                    choose.append(",")
                    chooseId.append(",")
                }
                choose.append(item.content)
                chooseId.append(item.id.toString())
            }
        }
        return Pair(choose.toString(),chooseId.toString())
    }
}
