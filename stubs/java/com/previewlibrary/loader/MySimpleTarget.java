/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary): the callback a loader reports a picture's
 * outcome to.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
