/*
 * Declares the typed view fields of the main screen binding, including the binding of an included
 * layout, and fills them in its constructor. It has no bindable variables. The 1 passed to the
 * superclass reserves one observed slot, which ActivityMainBindingImpl uses for the included
 * binding.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.widget.view.AppRadioButton;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AiVideoTaskViewSubBinding aiVideoTaskViewSub;
    @NonNull
    public final TextView videoTaskCloseText;
    @NonNull
    public final TextView videoTaskContentText;
    @NonNull
    public final ComposeView firstComposeView;
    @NonNull
    public final ComposeView secondComposeView;
    @NonNull
    public final View discountSpaceView;
    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final FrameLayout mainVideoTaskDialogView;
    @NonNull
    public final AppRadioButton mainLayout;
    @NonNull
    public final TextView videoTaskViewNowText;
    @NonNull
    public final TextView videoTaskTitleText;
    @NonNull
    public final AppRadioButton secondRadioButton;

    public final AppRadioButton fourthRadioButton;

    /**
     * Arguments are stored strictly by position, and several parameter names differ from the
     * fields they fill. For example, videoFeatureTab goes to mainLayout, radioGroup to
     * tabRadioGroup, contentFrame to mainVideoTaskDialogView and imageFeatureTab to
     * secondRadioButton. Callers must therefore follow the argument order, not the names.
     */
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root
        , AiVideoTaskViewSubBinding aiVideoTaskSub
        , TextView textView
        , TextView textView2
        , ComposeView imageVideoFeatureTip
        , ComposeView imageVideoFeatureTip2
        , View bottomTabDivider
        , RadioGroup radioGroup
        , FrameLayout contentFrame
        , AppRadioButton videoFeatureTab
        , TextView imageVideoFeatureText2
        , TextView imageVideoFeatureText
        , AppRadioButton imageFeatureTab
        , AppRadioButton fourthRadioButton) {
        // One local field is reserved; onFieldChange in the implementation treats slot 0 as
        // aiVideoTaskViewSub.
        super(bindingComponent, root, 1);
        this.aiVideoTaskViewSub = aiVideoTaskSub;
        this.videoTaskCloseText = textView;
        this.videoTaskContentText = textView2;
        this.firstComposeView = imageVideoFeatureTip;
        this.secondComposeView = imageVideoFeatureTip2;
        this.discountSpaceView = bottomTabDivider;
        this.tabRadioGroup = radioGroup;
        this.mainVideoTaskDialogView = contentFrame;
        this.mainLayout = videoFeatureTab;
        this.videoTaskViewNowText = imageVideoFeatureText2;
        this.videoTaskTitleText = imageVideoFeatureText;
        this.secondRadioButton = imageFeatureTab;
        this.fourthRadioButton = fourthRadioButton;
    }

}
