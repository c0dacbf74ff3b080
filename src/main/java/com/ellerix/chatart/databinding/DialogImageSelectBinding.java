package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A header plus three option rows, each a layout with its own text view; no variables.
 */
public abstract class DialogImageSelectBinding extends ViewDataBinding {

    /**
     * Parameters mix layouts and texts in a fixed order; a caller that swaps two of the same type
     * still compiles but wires the wrong view.
     */
    public DialogImageSelectBinding(DataBindingComponent _bindingComponent, View _root
            , LinearLayout firstOptionLayout
            , RelativeLayout headerLayout
            , TextView firstOptionText
            , LinearLayout secondOptionLayout
            , TextView secondOptionText
            , TextView thirdOptionText
            , LinearLayout thirdOptionLayout) {
        // The 0 passed to super means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.firstOptionLayout = firstOptionLayout;
        this.headerLayout = headerLayout;
        this.firstOptionText = firstOptionText;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.thirdOptionLayout = thirdOptionLayout;
    }

    public final LinearLayout firstOptionLayout;

    public final RelativeLayout headerLayout;

    public final TextView firstOptionText;

    public final LinearLayout secondOptionLayout;

    public final TextView secondOptionText;

    public final TextView thirdOptionText;

    public final LinearLayout thirdOptionLayout;
}
