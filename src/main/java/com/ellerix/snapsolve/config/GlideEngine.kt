package com.ellerix.snapsolve.config

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.android.easyphotos.engine.ImageEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object GlideEngine : ImageEngine {

    /**
     * Blocking get() waits for the decode, so this must not run on the main thread.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.d(context)
            .c(context)
            .b()
            .K(uri)
            .R(width, height)
            .get()
    }

    /**
     * Loads as an animated drawable with a cross-fade transition.
     */
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.d(context)
            .c(context)
            .e()
            .K(gifUri)
            .T(DrawableTransitionOptions.b())
            .H(imageView)
    }

    /**
     * Decodes as a Bitmap, so only a still frame is shown.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.d(context)
            .c(context)
            .b()
            .K(gifUri)
            .H(imageView)
    }

    /**
     * Same fade as loadGif, but without forcing bitmap or gif decoding.
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.d(context)
            .c(context)
            .i(uri)
            .T(DrawableTransitionOptions.b())
            .H(imageView)
    }
}
