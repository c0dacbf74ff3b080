/*
 * Binds AdvanceBean items into home feature cards, and picks for each item between a large rounded
 * cover image and a smaller badge with title and description. onCreateViewHolder measures the
 * screen width and stores a flag that every later bindingViewHolder call reads to decide whether
 * to force a fixed card size. Each layout loads its image with Glide, with a lower-resolution
 * thumbnail request shown first. A card tap logs the item's pointAction to analytics and then
 * passes the bound position to itemClick.
 */
package com.ellerix.chatart.ui.home.adapter

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemHomeAdvanceBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.home.AdvanceBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class AdvanceAdapter : BindRvAdapter<AdvanceBean, ItemHomeAdvanceBinding>() {

    /**
     * Receives the position captured when the card was bound, not one looked up at tap time.
     */
    var itemClick: ((position: Int) -> Unit)? = null

    private val TAG = "AdvanceAdapter"
    private var screenWidth = 0
    /**
     * Written in onCreateViewHolder and read in bindingViewHolder, so it holds whatever the most
     * recent view holder creation measured.
     */
    private var isChangeWidth = false
    /**
     * Eight dp of corner radius converted to pixels, e.g. 24 px at density 3; only the cover-image
     * requests use it.
     */
    private val requestOptions = RequestOptions().transform(
        RoundedCorners((8 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt())
    )

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_home_advance
    }

    override fun bindingViewHolder(binding: ItemHomeAdvanceBinding, position: Int) {
        val tagView = binding.tagView
        val nameText = binding.title1Tv
        val subtitleText = binding.titleTv
        val descText = binding.describeTv
        val cardLayout = binding.cardLayout
        val coverView = binding.imageBgIv
        val badgeView = binding.imageIv

        val item = getItemData(position)
        // When the flag is set, the card is forced to 145 by 132 dp, e.g. 435 by 396 px at density
        // 3.
        if (isChangeWidth) {
            val layoutParams = cardLayout.layoutParams
            layoutParams.height = (132 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            layoutParams.width = (145 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            cardLayout.layoutParams = layoutParams
        }

        ("AdvanceAdapter bindingViewHolder " + item.isLargeLogo + " " + item.iconSrc).logd(TAG)

        // Only the value 1 selects the cover layout; any other value falls to the badge layout.
        if (item.isLargeLogo == 1) {
            descText.hideView()
            badgeView.hideView()

            subtitleText.showView()
            nameText.hideView()

            coverView.showView()
            val smallUrl = item.iconSrc + Constant.thumbnailJpgUrl
            Glide.with(context)
                .load(item.iconSrc)
                .apply(requestOptions)
                .thumbnail(Glide.with(context).load(smallUrl).apply(requestOptions))
                .into(coverView)
        } else {
            coverView.hideView()

            descText.showView()
            badgeView.showView()
            subtitleText.hideView()
            nameText.showView()
            // The badge image uses a different thumbnail suffix and no rounded corners.
            Glide.with(context).load(item.iconSrc)
                .thumbnail(Glide.with(context).load(item.iconSrc + Constant.thumbnailLastUrl))
                .into(badgeView)
        }
        binding.setAdvanceBean(item)
        // Reassigned on each bind so a recycled card reports its current item.
        cardLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("home", item.pointAction)
            itemClick?.invoke(position)
        }
        tagView.text = item.tagStyle
        tagView.showOrGone(item.tagStyle.isNotEmpty())
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingRvViewHolder<ItemHomeAdvanceBinding> {
        val displayMetrics = parent.context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        // Switch to the alternate item size when little width is left over
        isChangeWidth =
            screenWidth % (166 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt() <
                (70 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        "screenWidth $screenWidth $isChangeWidth ${screenWidth % (108 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()} ${(20 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()}".logd()
        return super.onCreateViewHolder(parent, viewType)
    }
}
