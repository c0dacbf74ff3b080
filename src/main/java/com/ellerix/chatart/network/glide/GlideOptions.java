/*
 * Subclasses Glide's RequestOptions so that each chaining option method hands back a GlideOptions
 * rather than the base type. Most overrides call the matching superclass method and cast its
 * result. A few set values through this class's own methods instead, so those calls go through the
 * overrides below rather than straight to the superclass. GlideRequests uses applyRequestOptions
 * to turn a plain RequestOptions into this type before storing it.
 */
package com.ellerix.chatart.network.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  public GlideOptions() {
    super();
  }

  @Override
  public final BaseRequestOptions C() {
    GlideOptions result;
    // The cast assumes the superclass returns this instance or another GlideOptions; any other
    // type throws ClassCastException here, and the same holds for every cast below.
    result = (GlideOptions) ((GlideOptions) super.C());
    return result;
  }

  @Override
  public final BaseRequestOptions a(BaseRequestOptions options) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.a(options));
    return result;
  }

  @Override
  public final BaseRequestOptions b() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.b());
    return result;
  }

  @Override
  public final BaseRequestOptions c_4() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.c_4());
    return result;
  }

  @Override
  public final BaseRequestOptions d(Class resourceClass) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.d(resourceClass));
    return result;
  }

  @Override
  public final BaseRequestOptions e(DiskCacheStrategy strategy) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.e(strategy));
    return result;
  }

  @Override
  public final BaseRequestOptions g(DownsampleStrategy strategy) {
    GlideOptions result;
    // Stores the strategy through this class's own v override under the DownsampleStrategy.f
    // option, instead of calling super.g.
    result = (GlideOptions) ((GlideOptions) v((Option) DownsampleStrategy.f, (Object) strategy));
    return result;
  }

  @Override
  public final BaseRequestOptions h(int resourceId) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.h(resourceId));
    return result;
  }

  @Override
  public final BaseRequestOptions k() {
    // Sets the inherited flag o in place and returns this same instance; unlike the other
    // overrides it neither calls the superclass version nor casts.
    o = true;
    return this;
  }

  @Override
  public final BaseRequestOptions l() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.l());
    return result;
  }

  @Override
  public final BaseRequestOptions m() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.m());
    return result;
  }

  @Override
  public final BaseRequestOptions n() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.n());
    return result;
  }

  @Override
  public final BaseRequestOptions p(int width, int height) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.p(width, height));
    return result;
  }

  @Override
  public final BaseRequestOptions q(int resourceId) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.q(resourceId));
    return result;
  }

  @Override
  public final BaseRequestOptions r(Drawable dr) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.r(dr));
    return result;
  }

  @Override
  public final BaseRequestOptions s() {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.s());
    return result;
  }

  @Override
  public final BaseRequestOptions v(Option option, Object value) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.v(option, value));
    return result;
  }

  @Override
  public final BaseRequestOptions w(Key key) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.w(key));
    return result;
  }

  @Override
  public final BaseRequestOptions x(boolean skip) {
    GlideOptions result;
    result = (GlideOptions) ((GlideOptions) super.x(skip));
    return result;
  }

  @Override
  public final BaseRequestOptions z(BitmapTransformation transformation) {
    GlideOptions result;
    // Routes through y with true as the second argument rather than through super.z.
    result = (GlideOptions) ((GlideOptions) y(transformation, true));
    return result;
  }

  @Override
  public final Object clone() {
    Object result;
    // Cloning reuses c_4, so clone and c_4 give the same kind of result.
    result = (GlideOptions) ((GlideOptions) super.c_4());
    return result;
  }

  /**
   * Copies a plain RequestOptions' settings into this instance for GlideRequests.p; the cast
   * carries the same type assumption as the overrides above.
   */
  public final GlideOptions applyRequestOptions(RequestOptions requestOptions) {
    return (GlideOptions) super.a(requestOptions);
  }
}
