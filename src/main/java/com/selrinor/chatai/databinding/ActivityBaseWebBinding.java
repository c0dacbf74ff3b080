/*
 * Abstract binding exposing one WebView field, set from the constructor argument; 0 is passed to
 * the base constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
  public final android.webkit.WebView webView;

  public ActivityBaseWebBinding(Object _bindingComponent, View _root, android.webkit.WebView webView) {
    super(_root, 0, _bindingComponent);
    this.webView = webView;
  }
}
