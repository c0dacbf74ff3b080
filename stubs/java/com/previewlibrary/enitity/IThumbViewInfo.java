/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), an image-preview library that no registry
 * serves: one picture handed to the preview (its address, the on-screen bounds of its thumbnail,
 * and a video address when it stands for a video).
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
