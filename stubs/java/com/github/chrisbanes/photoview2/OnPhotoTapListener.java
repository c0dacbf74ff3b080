// Stand-in for the "photoview2" fork of PhotoView (not served by any registry): called members only.
package com.github.chrisbanes.photoview2;

import android.widget.ImageView;

/** A tap that landed on the image; x and y are fractions (0..1) of the shown image. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
