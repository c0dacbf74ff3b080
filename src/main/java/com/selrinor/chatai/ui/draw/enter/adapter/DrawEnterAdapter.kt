/*
 * Shows the draw entry list as one header row followed by style cards. Position 0 holds a banner
 * pager whose pages come from setBanners and are drawn by BannerStyleAdapter. Every later position
 * maps to style index position - 1. Clicks on the cards and on the banner pages go to the same
 * itemClick listener.
 */
package com.selrinor.chatai.ui.draw.enter.adapter

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawEnterBannerBinding
import com.selrinor.chatai.databinding.ItemDrawEnterStyleBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.utils.firebase.logDrawStyleEvent
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import smb.kang.base.ui.dp

class DrawEnterAdapter : BindRvAdapter<DrawEnterInfoBean.Style, ViewDataBinding>() {

    /**
     * Only stored here; the pager picks the list up the next time the header row is bound.
     */
    private var banners: List<DrawEnterInfoBean.Banner>? = null
    var itemClick: ((styleId: Int, title: String) -> Unit)? = null
    /**
     * The listener value is captured when this lazy is first read, during the first header bind,
     * so itemClick must be set before then. Assigning it later does not reach the banner pages.
     */
    private val bannerAdapter: BannerStyleAdapter by lazy { BannerStyleAdapter(itemClick) }

    private val LAYOUT_HEADER = -2;

    fun setBanners(banners: List<DrawEnterInfoBean.Banner>) {
        this.banners = banners
    }

    private fun initBannerViewPager(binding: ItemDrawEnterBannerBinding) {
        bannerAdapter.setData(banners)
        // 0x99FFFFFF exceeds Int range, so Kotlin types it as Long and toInt() keeps its low 32
        // bits as the ARGB color.
        val indicator = ZIndicatorView(context)
            .setIndicatorColor(0x1AFFFFFF.toInt())
            .setIndicatorSelectorColor(0x99FFFFFF.toInt())
        binding.bannerViewPager.setPageMargin(10.dp(context), 10.dp(context))
        binding.bannerViewPager.setIndicator(indicator).setAdapter(bannerAdapter)
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if(binding is ItemDrawEnterStyleBinding) {
            // position 0 is the header, so style items are shifted by one
            val data = getItemData(position - 1)
            Glide.with(context).load(data.imageUrl).into(binding.imageView)
            binding.subtitleView.text = data.title
            binding.titleView.text = data.description
            binding.cardView.clickWithTrigger {
                itemClick?.invoke(data.styleId,data.title)
                //【Firebase】记录Draw入口点击数据
                FirebaseAnalyticsHelper.logDrawStyleEvent(data.styleId)
            }
        } else if(binding is ItemDrawEnterBannerBinding) {
            logd("//头部", "DrawEnterAdapter")
            // Runs on every header bind, so each rebind resets the banner data and attaches the
            // adapter to the pager again.
            initBannerViewPager(binding)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so five styles give a count of six.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) LAYOUT_HEADER else super.getItemViewType(position)
    }

    override fun getLayout(viewType: Int): Int {
        return if(viewType == LAYOUT_HEADER) {
            R.layout.item_draw_enter_banner
        } else {
            R.layout.item_draw_enter_style
        }
    }
}
