/*
 * Keeps the in-app push dialog's six views, two of them MaterialTextViews, as final fields. The
 * class is abstract, so a subclass supplies the found views through the constructor.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the in-app push dialog; InAppPushDialog reads these views.
 */
public abstract class DialogInAppPushBinding extends ViewDataBinding {
    public final ImageView bgImage;
    public final MaterialTextView buttonText;
    public final ImageView buttonImage;
    public final MaterialTextView infoText;
    public final TextView titleText;
    public final ImageView closeImage;

    public DialogInAppPushBinding(DataBindingComponent bindingComponent, View root, ImageView bgImage, MaterialTextView buttonText, ImageView buttonImage, MaterialTextView infoText, TextView titleText, ImageView closeImage) {
        // With zero observed local fields, this binding never rebinds by itself; any text or image
        // must be set on these views directly.
        super(bindingComponent, root, 0);
        this.bgImage = bgImage;
        this.buttonText = buttonText;
        this.buttonImage = buttonImage;
        this.infoText = infoText;
        this.titleText = titleText;
        this.closeImage = closeImage;
    }
}
