/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary): the image loader the app hands to
 * ZoomMediaLoader.init().
 */
package com.previewlibrary.loader;

import android.content.Context;
import androidx.fragment.app.Fragment;
import com.previewlibrary.wight.SmoothImageView;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, SmoothImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, SmoothImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context context);
}
