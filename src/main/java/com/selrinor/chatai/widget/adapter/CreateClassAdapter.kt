/*
 * Binds CreateClass items into a single item layout. It shows collectValue as a badge only when it
 * is non-zero, loads the icon with Glide, and forwards taps as (type, name) to the itemClick
 * callback supplied by whoever creates the adapter.
 */
package com.selrinor.chatai.widget.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemCreateClassLayoutBinding
import com.selrinor.chatai.entity.CreateClass
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

/***
 * 创作列表适配器
 */
class CreateClassAdapter(
    val mContext:Context,
    val itemClick:(type:Int,name:String)->Unit) : BindRvAdapter<CreateClass, ViewDataBinding>() {

    /**
     * Sets the empty-state layout resource used by the base adapter to layout_no_data.
     */
    override var emptyLayoutRes: Int = R.layout.layout_no_data

    /**
     * There is only one layout, so viewType is ignored.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_create_class_layout
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other type are left untouched.
        if (binding is ItemCreateClassLayoutBinding) {
            val itemData = getItemData(position)
            binding.createClass=itemData    //绑定数据
            val collectValue: Int = itemData.collectValue
            // 0 hides the badge, while any other value, such as 3, is shown as the text "3".
            if (collectValue != 0) {
                binding.titleView.visibility=View.VISIBLE
                binding.titleView.text=collectValue.toString()
            } else {
                binding.titleView.visibility=View.GONE
            }

            // The closure captures this bind's itemData, so a recycled holder reports the item it
            // was most recently bound to.
            binding.rootLayout.clickWithTrigger {
                itemClick(itemData.type,itemData.name)
            }
            // Uses mContext for Glide, so the request follows whatever lifecycle that context has.
            Glide.with(mContext)
                .load(itemData.icon_src_v2)
                .into(binding.iconView)
        }
    }
}
