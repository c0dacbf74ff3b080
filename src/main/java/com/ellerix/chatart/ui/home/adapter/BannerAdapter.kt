/*
 * Shows home banners either as looping videos, when the source ends in mp4, or as Glide images,
 * with optional text overlays for the button_text style. Each video position gets its own
 * ExoPlayer kept in playerMap, which getExoPlayer exposes so callers can control playback for a
 * given index. releasePlayers frees every stored player and empties the map. Detaching from the
 * RecyclerView calls it, after which getExoPlayer returns null until positions are bound again.
 */
package com.ellerix.chatart.ui.home.adapter

import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemHomeBannerLayoutBinding
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ui.home.Banner
import com.ellerix.chatart.ui.video.tool.VideoCache
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class BannerAdapter : BindRvAdapter<Banner, ItemHomeBannerLayoutBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null

    private val TAG = "BannerAdapter"
    /**
     * Keyed by adapter position; holds only players built for video banners.
     */
    private val playerMap = mutableMapOf<Int, ExoPlayer>()

    /**
     * Builds a fresh player fed by a media source from VideoCache, prepares it, starts playback as
     * soon as it is ready and repeats the single item without end.
     */
    @OptIn(UnstableApi::class)
    private fun setVideoBannerInfo(position: Int, videoUrl: String, playerView: PlayerView) {
        // A position bound again releases its old player before a new one is made, so each
        // position holds at most one player. A recycled view also releases the player it held
        // for its earlier position.
        val previous = playerView.player
        if (previous != null) {
            previous.release()
            // Removed by identity so the released player can no longer be reached through
            // getExoPlayer or released a second time by releasePlayers.
            playerMap.entries.removeAll { it.value === previous }
        }
        var player = playerMap[position]
        player?.release()
        player = ExoPlayer.Builder(context).build()
        playerMap[position] = player

        val mediaItem = MediaItem.fromUri(videoUrl)
        val mediaSource =
            VideoCache.getMediaSourceFactory(videoUrl).createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ONE
        playerView.player = player

    }

    fun getExoPlayer(index: Int): ExoPlayer? {
        return playerMap[index]
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_home_banner_layout
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        "onDetachedFromRecyclerView ".logd(TAG)
        releasePlayers()
    }

    fun releasePlayers() {
        "releasePlayers ".logd(TAG)
        playerMap.values.forEach {
            it.release()
        }
        playerMap.clear()
    }

    override fun bindingViewHolder(binding: ItemHomeBannerLayoutBinding, position: Int) {
        val banner = getItemData(position)
        "bindingViewHolder $banner".logd(TAG)
        binding.rightFrame.clickWithTrigger {
            // An empty pointAction skips analytics, but the tap is still forwarded to itemClick.
            if (banner.pointAction.isNotEmpty()) {
                FirebaseAnalyticsHelper.logEvent("home", banner.pointAction)
            }
            itemClick?.invoke(position)
        }

        val cardView = binding.videoLayout
        // The suffix test is case-sensitive, so a source ending in MP4 is treated as an image.
        cardView.showOrGone(banner.src.endsWith("mp4"))
        val coverImage = binding.bannerIv
        coverImage.showOrGone(!banner.src.endsWith("mp4"))
        val contentFrame = binding.videoTextLayout
        contentFrame.showOrGone(banner.bannerStyle == "button_text")
        binding.titleText.text = banner.title
        binding.footerText.text = banner.title
        if (banner.src.endsWith("mp4")) {
            setVideoBannerInfo(position, banner.src, binding.playerView)

        } else {
            val leftFrame = binding.imageTextLayout
            // The visibility of the image-side text layout is set only in this branch.
            leftFrame.showOrGone(banner.bannerStyle == "button_text")
            Glide.with(context).load(banner.src)
                .into(coverImage)
        }
    }
}
