package com.selrinor.chatai.preview;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Executors;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Glide-backed loader for the preview library; a and c act on Glide itself, b and d start
 * per-fragment loads.
 */
public class ImageLoader implements IZoomMediaLoader {
    @Override
    public final void a(Context context) {
        Glide.c(context).b();
    }

    @Override
    public final void b(Fragment fragment, String url, SmoothImageView smoothImageView, MySimpleTarget simpleTarget) {
        // Requests are bound to the fragment's lifecycle, so they stop when the fragment is
        // destroyed.
        BaseRequestOptions options = Glide.with(fragment).load(url);
        // Fit-center scaling, delivered to the preview target on the main thread
        RequestBuilder builder = (RequestBuilder) options.k(DownsampleStrategy.a, new FitCenter(), true);
        // Results go to ImageLoaderSimpleTarget, which forwards to the preview callback before
        // setting the drawable.
        builder.y(new ImageLoaderSimpleTarget(simpleTarget, smoothImageView), null, builder, Executors.a);
    }

    @Override
    public final void c(Fragment fragment) {
        Glide.g(fragment).f();
    }

    @Override
    public final void d(Fragment fragment, String url, SmoothImageView smoothImageView, MySimpleTarget simpleTarget) {
        // The GifOptions flag is set to TRUE and the listener reports outcome while Glide sets the
        // view itself.
        BaseRequestOptions options = Glide.with(fragment).load(url);
        ((RequestBuilder) options.m(GifOptions.b, Boolean.TRUE)).z(new ImageLoaderRequestListener(simpleTarget)).into(smoothImageView);
    }

}
