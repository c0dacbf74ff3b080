/*
 * Adapts the photo picker library's ImageEngine interface to Glide, fading loaded photos and
 * animated GIFs in, while loadGifAsBitmap shows a GIF as a still image.
 */
package com.ellerix.feedback.adapter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.android.easyphotos.engine.ImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object GlideEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }
    override fun loadGifAsBitmap(context: Context,  gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // submit().get() blocks the calling thread until the bitmap at the requested size is
        // ready.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }

}
