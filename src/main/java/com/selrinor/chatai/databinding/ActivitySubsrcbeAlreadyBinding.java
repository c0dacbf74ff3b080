/*
 * Declares an abstract binding that holds eleven widget references as public final fields. Each is
 * assigned once in the constructor, and setViewModel() is left for subclasses.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivitySubsrcbeAlreadyBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;

    public ActivitySubsrcbeAlreadyBinding(Object _bindingComponent, View _root, LinearLayout topLayout,
      MaterialButton actionButton, FrameLayout frameContainer, TextView titleText,
      TextView subtitleText, LinearLayout bottomLayout, TextView priceText, TextView descriptionText,
      TextView noteText, TextView footerText, TextView hintText) {
        super(_root, 0, _bindingComponent);
        this.topLayout = topLayout;
        this.actionButton = actionButton;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    /**
     * Abstract hook with no parameters; ActivitySubsrcbeAlreadyBindingImpl gives it an empty body.
     */
    public abstract void setViewModel();
}
