/*
 * Abstract data-binding holder that exposes final references to ten views and a nullable
 * AboutViewModel, and leaves storing that model to a subclass. The constructor copies each view
 * argument into the field of the same name. It follows parameter order, not field order, so
 * callers must match the parameter list.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.setting.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
	public final android.widget.LinearLayout aboutLayout;
	public final android.widget.ImageView appIcon;
	public final android.widget.TextView titleText;
	public final android.widget.LinearLayout feedbackLayout;
	public final android.widget.LinearLayout newVersionLayout;
	public final android.widget.LinearLayout shareLayout;
	public final android.view.View divider;
	public final android.widget.TextView footerText;
	public final android.widget.TextView copyrightText;
	public final android.widget.TextView versionText;
	/**
	 * Null until setViewModel stores a model; the implementation reads it while binding.
	 */
	@androidx.annotation.Nullable
  public AboutViewModel mViewModel;

  public ActivityAboutBinding(Object _bindingComponent, View _root, android.widget.TextView titleText, android.widget.LinearLayout aboutLayout, android.widget.ImageView appIcon, android.widget.LinearLayout shareLayout, android.widget.LinearLayout feedbackLayout, android.widget.LinearLayout newVersionLayout, android.widget.TextView copyrightText, android.widget.TextView versionText, android.view.View divider, android.widget.TextView footerText) {
    // Passes 0 to the base constructor; the implementation's m override never reacts to any
    // observed field.
    super(_root, 0, _bindingComponent);
    this.titleText = titleText;
    this.aboutLayout = aboutLayout;
    this.appIcon = appIcon;
    this.shareLayout = shareLayout;
    this.feedbackLayout = feedbackLayout;
    this.newVersionLayout = newVersionLayout;
    this.copyrightText = copyrightText;
    this.versionText = versionText;
    this.divider = divider;
    this.footerText = footerText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AboutViewModel viewModel);
}
