// Stand-in for the "photoview2" fork of PhotoView (not served by any registry): called members only.
package com.github.chrisbanes.photoview2;

/** A one-finger drag moved the image by (dx, dy) pixels. */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
