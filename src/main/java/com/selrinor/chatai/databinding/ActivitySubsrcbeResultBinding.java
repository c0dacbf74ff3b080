/*
 * Declares an abstract binding for fifteen widget references: a button, three linear layouts, an
 * image and ten text views. The constructor stores each once in a public final field, and
 * setViewModel() is left for subclasses.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivitySubsrcbeResultBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView closeText;

    public ActivitySubsrcbeResultBinding(Object _bindingComponent, View _root, MaterialButton confirmButton,
      LinearLayout contentLayout, ImageView iconImage, TextView titleText, TextView messageText,
      TextView detailText, TextView amountText, TextView dateText, LinearLayout infoLayout,
      TextView labelText, TextView valueText, TextView noteText, TextView statusText,
      LinearLayout footerLayout, TextView closeText) {
        // Only the root and the binding component reach the superclass; the widgets are kept
        // solely in this class's fields.
        super(_root, 0, _bindingComponent);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.infoLayout = infoLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.closeText = closeText;
    }

    /**
     * No-argument hook that subclasses must implement; ActivitySubsrcbeResultBindingImpl leaves it
     * empty.
     */
    public abstract void setViewModel();
}
