/*
 * Abstract binding with three text views and a button held in public final fields, plus an
 * abstract setViewModel() for subclasses.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView levelText;

    public ActivityUserCenterBinding(Object _bindingComponent, View _root, TextView nameText,
      TextView idText, MaterialButton actionButton, TextView levelText) {
        super(_root, 0, _bindingComponent);
        this.nameText = nameText;
        this.idText = idText;
        this.actionButton = actionButton;
        this.levelText = levelText;
    }

    public abstract void setViewModel();
}
