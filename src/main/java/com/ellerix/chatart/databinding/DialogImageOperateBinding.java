/*
 * Holds an image-action dialog's two texts and two RelativeLayouts as final fields, set once in
 * the constructor from views a subclass supplies.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageOperateBinding extends ViewDataBinding {

    public DialogImageOperateBinding(DataBindingComponent _bindingComponent, View _root
            , TextView cameraText, TextView albumText
            , RelativeLayout cameraLayout
            , RelativeLayout albumLayout) {
        super(_bindingComponent, _root, 0);
        // Arguments map by position: cameraText to cancelText, albumText to editText, cameraLayout
        // to saveConfirmLayout, albumLayout to saveDeclineLayout.
        this.cancelText = cameraText;
        this.editText = albumText;
        this.saveConfirmLayout = cameraLayout;
        this.saveDeclineLayout = albumLayout;
    }

    public final TextView cancelText;

    public final TextView editText;

    public final RelativeLayout saveConfirmLayout;

    public final RelativeLayout saveDeclineLayout;
}
