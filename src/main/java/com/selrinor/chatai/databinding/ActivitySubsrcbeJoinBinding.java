/*
 * Declares an abstract binding that holds six view references, each passed in already resolved and
 * fixed as a public final field. The binding component is forwarded to ViewDataBinding with 0 as
 * the middle argument. The subclass must supply setViewModel.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import smb.z.share.RadioButtonShape;

public abstract class ActivitySubsrcbeJoinBinding extends ViewDataBinding {
  public final MaterialButton joinButton;

  public final TextView statusText;

  public final RadioGroup planGroup;

  public final RadioButtonShape firstShape;

  public final ViewPager2 pager;

  public final RadioButtonShape secondShape;

  public ActivitySubsrcbeJoinBinding(Object _bindingComponent, View _root,
      MaterialButton joinButton, TextView statusText, RadioGroup planGroup,
      RadioButtonShape firstShape, ViewPager2 pager, RadioButtonShape secondShape) {
    super(_root, 0, _bindingComponent);
    this.joinButton = joinButton;
    this.statusText = statusText;
    this.planGroup = planGroup;
    this.firstShape = firstShape;
    this.pager = pager;
    this.secondShape = secondShape;
  }

  /**
   * Takes no argument; the subclass in this document overrides it with an empty body.
   */
  public abstract void setViewModel();
}
