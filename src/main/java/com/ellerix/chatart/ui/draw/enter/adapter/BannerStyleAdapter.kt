/*
 * RecyclerView adapter for draw entry banners. Each row shows an optional tip, a Glide image with
 * a thumbnail preview and a title. Both the image and the title report clicks through itemClick
 * and log the banner's position to Firebase Analytics.
 */
package com.ellerix.chatart.ui.draw.enter.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawEnterBannerAdapterBinding
import com.ellerix.chatart.ext.showOrInvisible
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.utils.firebase.logDrawBannerEvent
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resString

class BannerStyleAdapter : BindRvAdapter<DrawEnterInfoBean.Banner, ItemDrawEnterBannerAdapterBinding>() {

    /**
     * One fixed string resource, read when the adapter is created, is passed as the title for
     * every banner click instead of the banner's own title.
     */
    private val title = resString(R.string.draw_style_home_artstyle)

    var itemClick: ((styleId: Int, title: String) -> Unit)? = null

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_enter_banner_adapter
    }

    override fun bindingViewHolder(binding: ItemDrawEnterBannerAdapterBinding, position: Int) {
        val data = mData[position]
        val bannerTipTv = binding.bannerTipTv
        // An empty activityDesc hides the tip through showOrInvisible.
        bannerTipTv.showOrInvisible(data.activityDesc.isNotEmpty())
        bannerTipTv.text = data.activityDesc

        // The preview loads the same URL with Constant.thumbnailLastUrl appended.
        Glide.with(context)
            .load(data.imageUrl)
            .thumbnail(Glide.with(context).load(data.imageUrl + Constant.thumbnailLastUrl))
            .into(binding.imageView)

        binding.imageView.clickWithTrigger {
            itemClick?.invoke(data.styleId, title)
            FirebaseAnalyticsHelper.logDrawBannerEvent(position)
        }

        val textShapeView = binding.textShapeView
        textShapeView.text = data.title
        textShapeView.clickWithTrigger {
            FirebaseAnalyticsHelper.logDrawBannerEvent(position)
            itemClick?.invoke(data.styleId, title)
        }
    }
}
