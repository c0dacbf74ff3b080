/*
 * Abstract binding that exposes a single WebView and registers no observed fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView is passed in by the caller and stored as given.
   */
  public ActivityBaseWebBinding(DataBindingComponent _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
