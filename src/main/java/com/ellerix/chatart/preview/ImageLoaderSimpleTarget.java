/*
 * Glide target for static previews: it forwards success and failure to the preview callback and,
 * on success, puts the loaded drawable into the image view.
 */
package com.ellerix.chatart.preview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

class ImageLoaderSimpleTarget extends SimpleTarget<Drawable> {

    public final MySimpleTarget target;
    public final ImageView view;

    public ImageLoaderSimpleTarget(MySimpleTarget target, SmoothImageView view) {
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The error drawable is passed on unchanged and may be null; the view is left untouched on
        // failure.
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        target.onResourceReady();
        view.setImageDrawable(drawable);
    }

}
