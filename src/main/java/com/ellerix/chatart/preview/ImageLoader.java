package com.ellerix.chatart.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Glide-backed loader for the preview library; clearMemory and onStop act on Glide itself, the
 * display calls start per-fragment loads.
 */
public class ImageLoader implements IZoomMediaLoader {
    @Override
    public final void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public final void displayImage(Fragment fragment, String url, SmoothImageView smoothImageView, MySimpleTarget simpleTarget) {
        // Requests are bound to the fragment's lifecycle, so they stop when the fragment is
        // destroyed. Fit-center scaling, delivered to the preview target on the main thread.
        // Results go to ImageLoaderSimpleTarget, which forwards to the preview callback before
        // setting the drawable.
        Glide.with(fragment).load(url).fitCenter().into(new ImageLoaderSimpleTarget(simpleTarget, smoothImageView));
    }

    @Override
    public final void onStop(Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public final void displayGifImage(Fragment fragment, String url, SmoothImageView smoothImageView, MySimpleTarget simpleTarget) {
        // Animation is turned off and the listener reports outcome while Glide sets the view
        // itself.
        Glide.with(fragment).load(url).dontAnimate().listener(new ImageLoaderRequestListener(simpleTarget)).into(smoothImageView);
    }

}
