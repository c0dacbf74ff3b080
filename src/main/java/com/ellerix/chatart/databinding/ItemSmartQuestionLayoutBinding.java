/*
 * Holds five view references for a question-and-answer row; they are handed in at construction and
 * stored in matching public fields, and the class declares no bindable variables.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smb.z.share.LinearLayoutShape;

public abstract class ItemSmartQuestionLayoutBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView questionTextView;
    public final View dividerView;
    public final TextView answerTextView;
    public final LinearLayoutShape shapeLayout;

    public ItemSmartQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout containerLayout
        , TextView questionTextView
        , View dividerView
        , TextView answerTextView
        , LinearLayoutShape shapeLayout
    ) {
        // The 0 passed as the local field count means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.questionTextView = questionTextView;
        this.dividerView = dividerView;
        this.answerTextView = answerTextView;
        this.shapeLayout = shapeLayout;
    }
}
