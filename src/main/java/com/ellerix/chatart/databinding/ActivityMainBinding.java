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

/**
 * Base holder for the main screen's views; it declares no bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AiVideoTaskViewSubBinding aiVideoTaskSub;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ComposeView imageVideoFeatureTip;
    @NonNull
    public final ComposeView imageVideoFeatureTip2;
    @NonNull
    public final View bottomTabDivider;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppRadioButton videoFeatureTab;
    @NonNull
    public final TextView imageVideoFeatureText2;
    @NonNull
    public final TextView imageVideoFeatureText;
    @NonNull
    public final AppRadioButton imageFeatureTab;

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
    ) {
        // 1 local field slot, used to observe the included aiVideoTaskSub binding.
        super(bindingComponent, root, 1);
        // aiVideoTaskSub is the binding of an included layout, not a plain view, so it has its own
        // invalidate and lifecycle handling.
        this.aiVideoTaskSub = aiVideoTaskSub;
        this.textView = textView;
        this.textView2 = textView2;
        this.imageVideoFeatureTip = imageVideoFeatureTip;
        this.imageVideoFeatureTip2 = imageVideoFeatureTip2;
        this.bottomTabDivider = bottomTabDivider;
        this.radioGroup = radioGroup;
        this.contentFrame = contentFrame;
        this.videoFeatureTab = videoFeatureTab;
        this.imageVideoFeatureText2 = imageVideoFeatureText2;
        this.imageVideoFeatureText = imageVideoFeatureText;
        this.imageFeatureTab = imageFeatureTab;
    }

}
