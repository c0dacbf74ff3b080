/*
 * Abstract binding base that stores one ImageView handed in by a subclass constructor, after
 * passing the root and the binding component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingUseBinding extends ViewDataBinding {

  public final ImageView settingIcon;

  public DialogSettingUseBinding(Object _bindingComponent, View _root, ImageView settingIcon) {
    super(_root, 0, _bindingComponent);
    this.settingIcon = settingIcon;
  }
}
