/*
 * Holds the redemption screen's input field and submit text view for direct access.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityRedemptionBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.EditText redemptionEdt;

    public final android.widget.TextView redemptionBtnSubmit;

    /**
     * Takes the root first and the binding component last. The titleText argument is stored as
     * redemptionBtnSubmit, and 0 means no observed fields.
     */
    public ActivityRedemptionBinding(View _root, android.widget.EditText redemptionInput, android.widget.TextView titleText, DataBindingComponent bindingComponent) {
        super(bindingComponent, _root, 0);
        this.redemptionEdt = redemptionInput;
        this.redemptionBtnSubmit = titleText;
    }
}
