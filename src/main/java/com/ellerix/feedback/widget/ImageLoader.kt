package com.ellerix.feedback.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget
import com.previewlibrary.wight.SmoothImageView

/**
 * The feedback module's image loader for the zoomed preview of its picked pictures: Glide loads
 * each picture into the preview's view and reports the outcome to the preview.
 */
class ImageLoader : IZoomMediaLoader {
    override fun displayImage(context: Fragment, path: String, imageView: SmoothImageView, simpleTarget: MySimpleTarget) {
        Glide.with(context).load(path).fitCenter().into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                simpleTarget.onResourceReady()
                imageView.setImageDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                simpleTarget.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun displayGifImage(context: Fragment, path: String, imageView: SmoothImageView, simpleTarget: MySimpleTarget) {
        displayImage(context, path, imageView, simpleTarget)
    }

    override fun onStop(context: Fragment) {
        Glide.with(context).onStop()
    }

    override fun clearMemory(c: Context) {
        Glide.get(c).clearMemory()
    }
}
