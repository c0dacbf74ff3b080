/*
 * Holds a limit-input item's EditText and limit TextView plus the CreateContentDescBean bound to
 * them. setDesc is left to a subclass, and getDesc returns what it last stored.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.CreateContentDescBean;

public abstract class ItemCreateInputLimitBinding extends ViewDataBinding {
  public final EditText limitEt;
  public final TextView limitTv;
  public CreateContentDescBean mDesc;

  /**
   * Arguments arrive as root, then inputView (stored as limitEt), then limitView (stored as
   * limitTv), then the binding component.
   */
  public ItemCreateInputLimitBinding(View _root, EditText inputView, TextView limitView,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.limitEt = inputView;
    this.limitTv = limitView;
  }

  public abstract void setDesc(CreateContentDescBean desc);

  public CreateContentDescBean getDesc() {
      return mDesc;
  }
}
