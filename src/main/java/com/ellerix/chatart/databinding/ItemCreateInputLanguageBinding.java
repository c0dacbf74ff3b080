/*
 * Holds a language item's languageView and the CreateContentDescBean bound to it. setDesc is left
 * to a subclass, and getDesc returns the value it last stored, or null before any call.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateInputLanguageBinding extends ViewDataBinding {
  public final TextView languageView;
  public CreateContentDescBean mDesc;

  public ItemCreateInputLanguageBinding(DataBindingComponent _bindingComponent, View _root,
      TextView languageView) {
    super(_bindingComponent, _root, 0);
    this.languageView = languageView;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
