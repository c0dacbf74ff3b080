/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary): called when the user taps a previewed
 * picture that stands for a video.
 */
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
