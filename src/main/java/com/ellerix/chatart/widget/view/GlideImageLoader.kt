/*
 * Wraps a Glide-loaded ImageView for Compose through AndroidView, in two variants: one that always
 * blurs the image, and one that can size the view from a dp height, pick a scale type and show a
 * thumbnail first. In both, the factory lambda builds the ImageView once, while the update lambda
 * starts the Glide load and runs again on recomposition.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellerix.chatart.global.Constant

import jp.wasabeef.glide.transformations.BlurTransformation

@Composable
fun GlideBlurImageLoader(imageUrl: Any, modifier: Modifier = Modifier, centerCrop: Boolean = false) {
    val context = LocalContext.current

    AndroidView(
        factory = {
            ImageView(it).apply {
                if (height != 0) {
                    val density = it.resources.displayMetrics.density
                    val h = (height * density).toInt()
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                }

                if (centerCrop) {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        },
        modifier = modifier
    ) {
        // The blur comes from BlurTransformation with radius 5 and sampling 5, and each run of the
        // update lambda reloads into the same ImageView.
        Glide.with(it.context).load(imageUrl)
            .apply(RequestOptions().transform(BlurTransformation(5, 5)))
            .into(it)
    }
}

@Composable
fun GlideImageLoader(
    imageUrl: Any,
    modifier: Modifier = Modifier,
    centerCrop: Boolean = false,
    thumbnailUrl: String = "",
    height: Int = 0,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
) {
    val context = LocalContext.current
    AndroidView(
        factory = {
            ImageView(it).apply {
                if (height != 0) {
                    val density = it.resources.displayMetrics.density
                    // height is taken as dp: at density 3.0, height 100 gives a view 300 px tall
                    // that fills the parent's width.
                    val h = (height * density).toInt()
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                }

                // this. is needed because the scaleType parameter shadows the ImageView property,
                // and centerCrop wins over that parameter.
                if (centerCrop) {
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    this.scaleType = scaleType
                }
            }
        },
        modifier = modifier
    ) {

        Glide.with(it.context).load(imageUrl)
            .apply {
                var tempThumbnailUrl = thumbnailUrl
                // With no thumbnail given, a String image URL gets one by appending
                // Constant.thumbnailLastUrl; other model types get none, so the check below skips
                // the thumbnail.
                if (tempThumbnailUrl.isEmpty() && imageUrl is String) {
                    tempThumbnailUrl = imageUrl + Constant.thumbnailLastUrl
                }
                if (tempThumbnailUrl.isNotEmpty()) {
                    thumbnail(
                        Glide.with(context)
                            .load(tempThumbnailUrl)
                    )
                }
            }
            .into(it)
    }
}
