/*
 * Glide request listener for animated previews: it reports each load's outcome to the preview
 * library's callback and leaves the event unconsumed, so Glide still applies the result itself.
 */
package com.ellerix.chatart.preview;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.MySimpleTarget;

class ImageLoaderRequestListener implements RequestListener<Drawable> {

    public final MySimpleTarget target;

    public ImageLoaderRequestListener(MySimpleTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the callback gets onLoadFailed(null), the same call the simple target makes on failure.
        this.target.onLoadFailed(null);
        // Returning false lets Glide go on to its normal failure handling on its own target.
        return false;
    }

    /**
     * The parameter named target is Glide's target; this.target is the preview callback.
     */
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.target.onResourceReady();
        return false;
    }

}
