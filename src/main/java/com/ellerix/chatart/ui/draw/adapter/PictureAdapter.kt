/*
 * Binds each generated picture record into a list row, sizing the image view to fit within 80% of
 * the screen while keeping the aspect ratio. It loads the full image with its thumbnail shown
 * first, and a tap opens a full-screen preview. A successful load sets the record's
 * imageLoadState. The tap handler reads that flag, together with whether the Glide disk cache file
 * exists, to choose which records go into the preview list. The layoutManager passed in is used
 * only at tap time, together with the first visible position and the tapped image view. Each row
 * also hosts an ImageToVideoView for the image url whose click logs an analytics event.
 */
package com.ellerix.chatart.ui.draw.adapter

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.ImageToVideoView
import com.ellerix.chatart.databinding.ItemDrawPictureBinding
import com.ellerix.chatart.entity.ga.GaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.GlideUtil
import com.ellerix.chatart.utils.TrackUtils
import com.ellerix.chatart.widget.adapter.BigImageAdapter

class PictureAdapter(val layoutManager: LinearLayoutManager) :
    BigImageAdapter<DrawRecord.PicUrl, ItemDrawPictureBinding>() {
    var itemClick: ((String) -> Unit)? = null
    private val TAG = "PictureAdapter"
    override fun getLayout(viewType: Int) = R.layout.item_draw_picture

    override fun bindingViewHolder(binding: ItemDrawPictureBinding, position: Int) {
        val itemData = mData[position]
        val layoutParams = binding.imageView.layoutParams
        val widthPixel = TrackUtils.getScreenWidth(context)
        val heightPixel = TrackUtils.getScreenHeight(context)
        // Both bounds are 80% of the screen, and the image's own size is also scaled by 0.8 first.
        // Example: a 1080x2400 screen gives bounds 864x1920, and a 1024x1024 image becomes
        // 819.2x819.2, which is inside both, so no clamp applies.
        var displayWidthPixels = widthPixel * 0.8f
        var displayHeightPixels = heightPixel * 0.8f
        var showImageWidth = itemData.image_width.toFloat() * 0.8f
        var showImageHeight = itemData.image_height.toFloat() * 0.8f
        // scale down keeping the aspect ratio so the image fits within 80% of the screen
        if (showImageWidth > displayWidthPixels) {
            showImageHeight *= displayWidthPixels / showImageWidth
            showImageWidth = displayWidthPixels
        }
        // This check runs after the width clamp so both limits hold. Example: an 800x3000 image
        // becomes 640x2400, and its width fits, but 2400 > 1920, so width becomes 640*1920/2400 =
        // 512 and height 1920.
        if (showImageHeight > displayHeightPixels) {
            showImageWidth *= displayHeightPixels / showImageHeight
            showImageHeight = displayHeightPixels
        }
        logd("screenWidth $displayWidthPixels showImageWidth $showImageWidth screenHeight $displayHeightPixels showImageHeight $showImageHeight")
        logd("$TAG $showImageWidth $showImageHeight")
        layoutParams.width = showImageWidth.toInt()
        layoutParams.height = showImageHeight.toInt()
        binding.imageView.layoutParams = layoutParams
        binding.composeView.setContent {
            ImageToVideoView(itemData.url, onClick = {
                GaEvent("art_result", "ImagetoVideo").logEvent()
            })
        }
        //点位图
        val thumbnailRequestBuilder = Glide.with(context).load(itemData.thumbnail_url)
        // Both callbacks return false, so Glide still hands the result or error to the image view,
        // and the thumbnail request is shown until the full image arrives.
        Glide.with(context).load(itemData.url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                logd("image load state fail")
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Writes through mData by the bound position, so the flag stays on the record
                // after this row is recycled.
                mData[position].imageLoadState = true
                logd("image load state success")
                return false
            }
        }).thumbnail(thumbnailRequestBuilder).into(binding.imageView)
        binding.imageView.clickWithTrigger {
            logd("fileUrl.url ${itemData.url}")
            val fileUrl = GlideUtil.getGlideCacheDirPath() + "/" + GlideUtil.glide4Safekey(itemData.url)
            // only images already in the Glide disk cache can be previewed
            if (FileUtils.exists(fileUrl) && itemData.imageLoadState) {
                // imageList is rebuilt from scratch on every tap with each record that is both
                // loaded and cached, so preview indexes can differ from adapter positions.
                imageList.clear()
                var currentShowPosition = position
                mData.forEach {
                    val fileUrl = GlideUtil.getGlideCacheDirPath() + "/" + GlideUtil.glide4Safekey(it.url)
                    logd("data.imageLoadState ${it.imageLoadState}")
                    if (FileUtils.exists(fileUrl) && it.imageLoadState) {
                        imageList.add(PreViewImage(it.url))
                        // Maps the tapped record to its index in the filtered list. Example: if
                        // records 0 and 2 qualify and 1 does not, tapping record 2 gives index 1.
                        // If urls repeat, the last match wins.
                        if (it.url == itemData.url) {
                            currentShowPosition = imageList.size - 1
                        }
                    }
                }
                // Called before startImgBigActivity, with the first visible position and this
                // row's image view.
                computeBoundsBackward(
                    layoutManager,
                    layoutManager.findFirstVisibleItemPosition(),
                    binding.imageView
                )
                startImgBigActivity(currentShowPosition, true)
            }
        }
    }
}
