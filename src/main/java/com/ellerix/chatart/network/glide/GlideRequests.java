/*
 * Extends Glide's RequestManager so that the request builders its overrides return are
 * GlideRequest instances. The a(Class) override constructs each GlideRequest directly, c calls it
 * for Drawable, and the remaining builder overrides cast what the superclass returns. The p
 * override converts incoming options so the superclass is only handed GlideOptions.
 */
package com.ellerix.chatart.network.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder a(Class resourceClass) {
    GlideRequest result;
    // Passes the inherited fields a and b along with this manager, so the new request is tied to
    // the manager that made it.
    result = new GlideRequest<>(a, this, resourceClass, b);
    return result;
  }

  @Override
  public final RequestBuilder b() {
    GlideRequest result;
    // Each cast here and below throws ClassCastException unless the superclass returned a
    // GlideRequest.
    result = (GlideRequest) super.b();
    return result;
  }

  @Override
  public final RequestBuilder c() {
    GlideRequest result;
    // Builds the Drawable request through this class's a(Class) directly, bypassing super.c.
    result = (GlideRequest) a((Class) Drawable.class);
    return result;
  }

  @Override
  public final RequestBuilder d() {
    GlideRequest result;
    result = (GlideRequest) super.d();
    return result;
  }

  @Override
  public final RequestBuilder e() {
    GlideRequest result;
    result = (GlideRequest) super.e();
    return result;
  }

  @Override
  public final RequestBuilder g(Object model) {
    GlideRequest result;
    result = (GlideRequest) super.g(model);
    return result;
  }

  @Override
  public final RequestBuilder h() {
    GlideRequest result;
    result = (GlideRequest) super.h();
    return result;
  }

  @Override
  public final RequestBuilder i(Uri uri) {
    GlideRequest result;
    result = (GlideRequest) super.i(uri);
    return result;
  }

  @Override
  public final RequestBuilder j(File file) {
    GlideRequest result;
    result = (GlideRequest) super.j(file);
    return result;
  }

  @Override
  public final RequestBuilder k(Integer resourceId) {
    GlideRequest result;
    result = (GlideRequest) super.k(resourceId);
    return result;
  }

  @Override
  public final RequestBuilder l(Object model) {
    GlideRequest result;
    result = (GlideRequest) super.l(model);
    return result;
  }

  @Override
  public final RequestBuilder m(String string) {
    GlideRequest result;
    result = (GlideRequest) super.m(string);
    return result;
  }

  @Override
  public final void p(RequestOptions requestOptions) {
    // Options that are already GlideOptions are passed on as given. Anything else is copied onto a
    // fresh GlideOptions through applyRequestOptions first; for example, a plain RequestOptions
    // reaches super.p wrapped in a new GlideOptions instance.
    if (requestOptions instanceof GlideOptions) {
      super.p(requestOptions);
      return;
    }
    super.p(new GlideOptions().applyRequestOptions(requestOptions));
  }
}
