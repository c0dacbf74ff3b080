/*
 * Binds each banner page: it loads the page image and shows its title text. Taps on either the
 * image or the title text go to the caller's itemClick and log an analytics event with the page
 * position.
 */
package com.selrinor.chatai.ui.draw.enter.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawEnterBannerAdapterBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.theme.Text
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.utils.firebase.logDrawBannerEvent
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class BannerStyleAdapter(val itemClick: ((styleId: Int, title: String) -> Unit)?) :
    BindRvAdapter<DrawEnterInfoBean.Banner, ItemDrawEnterBannerAdapterBinding>() {

    /**
     * Read once per adapter, so every click passes this same string as the title, not the banner's
     * own data.title.
     */
    private val title = Text.draw()

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_enter_banner_adapter
    }

    override fun bindingViewHolder(binding: ItemDrawEnterBannerAdapterBinding, position: Int) {
        val data = getData()[position]
        // Only the first page shows the heading. INVISIBLE rather than GONE keeps later pages at
        // the same layout height.
        binding.titleView.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        Glide.with(context).load(data.imageUrl).into(binding.coverImage)

        binding.coverImage.clickWithTrigger {
            // itemClick is nullable, so with no listener only the analytics event fires.
            itemClick?.invoke(data.styleId, title)
            //【Firebase】记录Draw入口点击数据
            FirebaseAnalyticsHelper.logDrawBannerEvent(position)
        }
        binding.bannerView.text = data.title
        binding.bannerView.clickWithTrigger {
            //【Firebase】记录Draw入口点击数据
            FirebaseAnalyticsHelper.logDrawBannerEvent(position)
            itemClick?.invoke(data.styleId, title)
        }
    }
}
