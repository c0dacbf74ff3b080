/*
 * Abstract binding for a layout with a single MaterialButton, gradeButton. It declares no
 * variables and passes 0 to the base constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityGradeFirstBinding extends ViewDataBinding {

    public final MaterialButton gradeButton;
    public ActivityGradeFirstBinding(Object _bindingComponent, View _root, MaterialButton gradeButton
    ) {
        super(_root, 0, _bindingComponent);
        this.gradeButton = gradeButton;
    }
}
