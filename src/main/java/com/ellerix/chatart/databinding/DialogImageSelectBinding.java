/*
 * Holds an image-source dialog's three option layouts, their texts and a header RelativeLayout as
 * final fields. The constructor stores each one once from views a subclass supplies and tracks no
 * observable fields.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageSelectBinding extends ViewDataBinding {

    public DialogImageSelectBinding(DataBindingComponent _bindingComponent, View _root
            , LinearLayout firstOptionLayout
            , RelativeLayout headerLayout
            , TextView firstOptionText
            , LinearLayout secondOptionLayout
            , TextView secondOptionText
            , TextView thirdOptionText
            , LinearLayout thirdOptionLayout) {
        super(_bindingComponent, _root, 0);
        // Arguments map by position, not by name: firstOptionLayout to aiVideoNoteLayout,
        // headerLayout to albumLayout, secondOptionLayout to cameraLayout, thirdOptionText to
        // cancelText, thirdOptionLayout to scanLayout.
        this.aiVideoNoteLayout = firstOptionLayout;
        this.albumLayout = headerLayout;
        this.firstOptionText = firstOptionText;
        this.cameraLayout = secondOptionLayout;
        this.secondOptionText = secondOptionText;
        this.cancelText = thirdOptionText;
        this.scanLayout = thirdOptionLayout;
    }

    public final LinearLayout aiVideoNoteLayout;

    public final RelativeLayout albumLayout;

    public final TextView firstOptionText;

    public final LinearLayout cameraLayout;

    public final TextView secondOptionText;

    public final TextView cancelText;

    public final LinearLayout scanLayout;
}
