/*
 * RecyclerView adapter for the draw style grid. Style rows get a Glide image with a thumbnail, a
 * title and a card click that sends the style's id and its own title to itemClick and logs the id
 * to Firebase Analytics. getLayout maps view type -2 to a placeholder layout.
 */
package com.ellerix.chatart.ui.draw.enter.adapter

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawEnterStyleBinding
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.utils.firebase.logDrawStyleEvent
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class DrawEnterAdapter : BindRvAdapter<DrawEnterInfoBean.Style, ViewDataBinding>() {

    var itemClick: ((styleId: Int, title: String) -> Unit)? = null

    private val LAYOUT_HEADER = -2

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Bindings of any other layout, such as the placeholder, are left as inflated.
        if (binding is ItemDrawEnterStyleBinding) {
            val data = getItemData(position)
            Glide.with(context)
                .load(data.imageUrl)
                .thumbnail(Glide.with(context).load(data.imageUrl + Constant.thumbnailLastUrl))
                .into(binding.imageView)
            binding.titleView.text = data.title

            binding.cardView.clickWithTrigger {
                itemClick?.invoke(data.styleId, data.title)
                FirebaseAnalyticsHelper.logDrawStyleEvent(data.styleId)
            }
        }
    }

    /**
     * This override and getItemViewType only delegate to the base adapter, which decides whether
     * any position gets type -2.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getLayout(viewType: Int): Int {
        return if (viewType == LAYOUT_HEADER) {
            R.layout.item_draw_enter_placeholder
        } else {
            R.layout.item_draw_enter_style
        }
    }
}
