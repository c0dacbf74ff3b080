/*
 * Subclasses Glide's RequestBuilder so that each chaining call on a request returns a
 * GlideRequest, letting callers keep the typed builder through a whole chain. GlideRequests
 * creates these in its a(Class) method, passing itself as the owning manager. Most overrides call
 * the matching superclass method and cast. The model setters K, L, N and O instead pass their
 * argument into P. The option merge a, the copy c_4 and clone are sent to the builder's own E_2
 * and G_2 rather than to their base versions.
 */
package com.ellerix.chatart.network.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * The raw transcodeClass argument is handed straight to the superclass; nothing here ties it to
 * TranscodeType.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  public GlideRequest(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseRequestOptions C() {
    GlideRequest result;
    // Each cast here and below throws ClassCastException if the superclass returns a builder that
    // is not a GlideRequest.
    result = (GlideRequest) ((GlideRequest) super.C());
    return result;
  }

  @Override
  public final RequestBuilder D(RequestListener listener) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.D(listener));
    return result;
  }

  @Override
  public final RequestBuilder E_2(BaseRequestOptions options) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.E_2(options));
    return result;
  }

  @Override
  public final RequestBuilder G_2() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.G_2());
    return result;
  }

  @Override
  public final RequestBuilder J(RequestListener listener) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.J(listener));
    return result;
  }

  @Override
  public final RequestBuilder K(Uri uri) {
    GlideRequest result;
    // Uri, File, Object and String models all go through the same P call, so a change there
    // affects all four setters at once.
    result = (GlideRequest) ((GlideRequest) P(uri));
    return result;
  }

  @Override
  public final RequestBuilder L(File file) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) P(file));
    return result;
  }

  @Override
  public final RequestBuilder M(Integer resourceId) {
    GlideRequest result;
    // Integer resource ids, unlike the other models, use the superclass M rather than P.
    result = (GlideRequest) ((GlideRequest) super.M(resourceId));
    return result;
  }

  @Override
  public final RequestBuilder N(Object model) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) P(model));
    return result;
  }

  @Override
  public final RequestBuilder O(String string) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) P(string));
    return result;
  }

  @Override
  public final RequestBuilder S(RequestBuilder builder) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.S(builder));
    return result;
  }

  @Override
  public final RequestBuilder T(DrawableTransitionOptions transitionOptions) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.T(transitionOptions));
    return result;
  }

  @Override
  public final BaseRequestOptions a(BaseRequestOptions options) {
    GlideRequest result;
    // Merging goes through super.E_2, not the base a, so calls to a and to E_2 merge options the
    // same way.
    result = (GlideRequest) ((GlideRequest) super.E_2(options));
    return result;
  }

  @Override
  public final BaseRequestOptions c_4() {
    GlideRequest result;
    // Copying through super.G_2 makes c_4, G_2 and clone all produce the same kind of copy.
    result = (GlideRequest) ((GlideRequest) super.G_2());
    return result;
  }

  @Override
  public final BaseRequestOptions d(Class resourceClass) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.d(resourceClass));
    return result;
  }

  @Override
  public final BaseRequestOptions e(DiskCacheStrategy strategy) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.e(strategy));
    return result;
  }

  @Override
  public final BaseRequestOptions f() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.f());
    return result;
  }

  @Override
  public final BaseRequestOptions g(DownsampleStrategy strategy) {
    GlideRequest result;
    // Same pattern as GlideOptions.g: the strategy is stored under the DownsampleStrategy.f option
    // through this class's v override.
    result = (GlideRequest) ((GlideRequest) v((Option) DownsampleStrategy.f, (Object) strategy));
    return result;
  }

  @Override
  public final BaseRequestOptions h(int resourceId) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.h(resourceId));
    return result;
  }

  @Override
  public final BaseRequestOptions i() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.i());
    return result;
  }

  @Override
  public final BaseRequestOptions k() {
    // Sets the inherited flag o in place and returns this builder; it neither calls super nor
    // casts.
    o = true;
    return this;
  }

  @Override
  public final BaseRequestOptions l() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.l());
    return result;
  }

  @Override
  public final BaseRequestOptions m() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.m());
    return result;
  }

  @Override
  public final BaseRequestOptions n() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.n());
    return result;
  }

  @Override
  public final BaseRequestOptions p(int width, int height) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.p(width, height));
    return result;
  }

  @Override
  public final BaseRequestOptions q(int resourceId) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.q(resourceId));
    return result;
  }

  @Override
  public final BaseRequestOptions r(Drawable dr) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.r(dr));
    return result;
  }

  @Override
  public final BaseRequestOptions s() {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.s());
    return result;
  }

  @Override
  public final BaseRequestOptions v(Option option, Object value) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.v(option, value));
    return result;
  }

  @Override
  public final BaseRequestOptions w(Key key) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.w(key));
    return result;
  }

  @Override
  public final BaseRequestOptions x(boolean skip) {
    GlideRequest result;
    result = (GlideRequest) ((GlideRequest) super.x(true));
    return result;
  }

  @Override
  public final BaseRequestOptions z(BitmapTransformation transformation) {
    GlideRequest result;
    // Passes true to y, matching GlideOptions.z.
    result = (GlideRequest) ((GlideRequest) y(transformation, true));
    return result;
  }

  @Override
  public final Object clone() {
    Object result;
    result = (GlideRequest) ((GlideRequest) super.G_2());
    return result;
  }
}
