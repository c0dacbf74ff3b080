/*
 * Shows CreateBoxBean groups, each as a titled section holding a nested two-column grid of
 * CreateClass entries driven by its own CreateClassAdapter. The last position gets a separate view
 * type and, outside collect mode, a layout stretched to its parent's height; every other position
 * uses the standard layout. A tap inside a nested grid reports the group's box_type together with
 * the tapped entry's type and name to itemClick. In collect mode each entry's first CreateClass
 * argument comes from box_self_type instead of id.
 */
package com.selrinor.chatai.widget.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemCreateTypeLayout1Binding
import com.selrinor.chatai.databinding.ItemCreateTypeLayoutBinding
import com.selrinor.chatai.decoration.GridSpacingItemDecoration
import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.entity.CreateClass
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

/***
 * 创作类型列表
 */
class CreateTypeAdapter(
    var mContext:Context, val isCollect:Boolean=false,
    val itemClick:(boxType:Int, position: Int, name:String)->Unit) : BindRvAdapter<CreateBoxBean, ViewDataBinding>() {
    private val TAG="CreateTypeAdapter"
    override var emptyLayoutRes: Int = R.layout.layout_no_data

    /**
     * The last item's view type is its own index; for example, with 5 items position 4 gets type
     * 4, and the others keep the base type.
     */
    override fun getItemViewType(position:Int):Int {
        if(position==data.lastIndex){
            return position
        }
        return super.getItemViewType(position)
    }

    override fun getLayout(viewType: Int): Int {
        // In collect mode the last item keeps its own view type but still gets the standard
        // layout.
        if(viewType==data.lastIndex&&!isCollect){
            "getLayout1 $viewType".logd(TAG)
            return R.layout.item_create_type_layout1
        }
        "getLayout2 $viewType".logd(TAG)
        return R.layout.item_create_type_layout

    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Only one of the two branches runs for a given binding, because the two binding classes
        // differ.
        if (binding is ItemCreateTypeLayout1Binding) {
            val lastIndex = data.lastIndex
            // The string is read only so that it can be logged.
            val s = R.string.loginOut.resString()
            "CreateTypeAdapter1 $position $lastIndex $s".logd()
            val itemData = getItemData(position)
            // 高度撑满父布局
            val containerView = binding.containerView
            // Sets the item container's height to MATCH_PARENT.
            val layoutParams = containerView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            containerView.layoutParams = layoutParams
            binding.titleView.text=itemData.type_name
            Glide.with(mContext)
                .load(itemData.icon_src)
                .into(binding.iconView)
            val recyclerView = binding.listView
            // The layout manager and spacing decoration are added only on a holder's first bind,
            // so recycled holders do not stack decorations.
            if(recyclerView.layoutManager==null){
                val gridLayoutManager= GridLayoutManager(mContext, 2)
                recyclerView.layoutManager=gridLayoutManager
                recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, false))
            }
            // A new nested adapter replaces the previous one on every bind, and its callback
            // captures this group's box_type.
            val createClassAdapter= CreateClassAdapter(mContext,
                itemClick = { type, name ->
                    itemClick(itemData.box_type,type,name)
                })
            recyclerView.adapter=createClassAdapter

            val data= mutableListOf<CreateClass>()
            // A null or empty box_self_type leaves the nested list empty.
            itemData.box_self_type?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                var id=it.id
                // In collect mode the entry's box_self_type replaces its id.
                if(isCollect) {
                    id = it.box_self_type
                }
                // num is halved with integer division, so 7 becomes 3 and 1 becomes 0; null names
                // and icons become empty strings.
                data.add(
                    CreateClass(
                    id,
                    it.type_name?:"",
                    it.num/2,
                    it.icon_src_v2?:"",
                        it.match_colors
                )
                )
            }
            createClassAdapter.setData(data)
        }

        // Same flow as the branch above, except that the height is left as set in the layout and
        // the icon load is guarded.
        if (binding is ItemCreateTypeLayoutBinding) {
            val lastIndex = data.lastIndex
            val s = R.string.loginOut.resString()
            "CreateTypeAdapter $position $lastIndex $s".logd()
            val itemData = getItemData(position)
            binding.textView.text=itemData.type_name
            // A null or empty icon_src skips the Glide load.
            itemData.icon_src?.takeIf {
                it.isNotEmpty()
            }?.apply {
                Glide.with(mContext)
                    .load(this)
                    .into(binding.imageView)
            }
            val recyclerView = binding.recyclerView
            // The grid is set up only once per holder, as in the branch above.
            if(recyclerView.layoutManager==null){
                val gridLayoutManager= GridLayoutManager(mContext, 2)
                recyclerView.layoutManager=gridLayoutManager
                recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, false))
            }
            // A fresh nested adapter is created on each bind, and its callback captures this
            // group's box_type.
            val createClassAdapter= CreateClassAdapter(mContext,
                itemClick = { type, name ->
                    itemClick(itemData.box_type,type,name)
                })
            recyclerView.adapter=createClassAdapter

            val data= mutableListOf<CreateClass>()
            itemData.box_self_type?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                var id=it.id
                // In collect mode the entry's box_self_type replaces its id.
                if(isCollect) {
                    id = it.box_self_type
                }
                data.add(
                    CreateClass(
                        id,
                    it.type_name?:"",
                    it.num/2,
                    it.icon_src_v2?:"",
                        it.match_colors
                )
                )
            }
            // The nested grid receives the whole converted list at once.
            createClassAdapter.setData(data)
        }
    }
}
