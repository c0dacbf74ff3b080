// Stand-in for the "photoview2" fork of PhotoView (not served by any registry): called members only.
package com.github.chrisbanes.photoview2;

/** A pinch changed the zoom by scaleFactor around (focusX, focusY). */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
