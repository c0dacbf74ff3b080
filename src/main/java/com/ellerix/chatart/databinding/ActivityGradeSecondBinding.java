/*
 * Declares the abstract binding for a second rating screen, holding one MaterialButton in
 * nextButton and registering no observed fields (0).
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityGradeSecondBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public ActivityGradeSecondBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton nextButton
        ) {
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
    }
}
