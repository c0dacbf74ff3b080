/*
 * Abstract binding for the web activity layout, holding its progress bar and web view as final
 * fields set once; it passes 0 observed fields to ViewDataBinding.
 */
package com.ellerix.uicore.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UicoreActivityBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public UicoreActivityBaseWebBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
