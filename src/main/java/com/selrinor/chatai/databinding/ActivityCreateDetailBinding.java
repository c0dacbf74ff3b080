/*
 * Abstract binding for the create-detail screen. It holds twenty-five widget references and the
 * current CreateDetailViewModel, and leaves setting the view model to a subclass. Each widget
 * field is assigned once in the constructor and never changes afterward. mViewModel is the only
 * mutable field: setViewModel in ActivityCreateDetailBindingImpl writes it, and that class's e()
 * reads it.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.create.detail.CreateDetailViewModel;

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {

    public final android.widget.ImageView backButton;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView clearButton;
    public final android.widget.RelativeLayout bottomBar;
    public final android.widget.RelativeLayout toolbarLayout;
    public final android.widget.TextView titleText;
    public final android.widget.EditText nameInput;
    public final android.widget.LinearLayout avatarContainer;
    public final android.widget.TextView avatarLabel;
    public final android.widget.LinearLayout descriptionContainer;
    public final android.widget.TextView descriptionText;
    /**
     * Uses the app's own ChatNestedScrollView type, so the view at the matching slot must be of
     * that class or the cast in the implementation fails.
     */
    public final com.selrinor.chatai.ui.create.detail.ChatNestedScrollView scrollView;
    public final android.widget.TextView promptText;
    public final android.widget.LinearLayout promptContainer;
    public final android.widget.EditText promptInput;
    public final android.widget.LinearLayout footerContainer;
    public final android.widget.TextView footerText;
    public final android.widget.LinearLayout actionContainer;
    public final android.widget.TextView actionText;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.TextView countText;
    public final android.widget.TextView hintText;
    public final android.widget.LinearLayout stopGenerateContainer;
    public final android.widget.TextView statusText;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Not final because the implementation replaces it on each setViewModel call. That call then
     * sets bit 0x4 so the next e() pass reads the new model's flows.
     */
    public CreateDetailViewModel mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations, with titleText before
     * backButton and statusText last. Callers must pass widgets in this parameter order; each one
     * is stored in the field of the same name.
     */
    public ActivityCreateDetailBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleText
        , android.widget.ImageView backButton
        , android.widget.EditText nameInput
        , android.widget.LinearLayout avatarContainer
        , android.widget.ImageView avatarImage
        , android.widget.TextView avatarLabel
        , android.widget.LinearLayout descriptionContainer
        , android.widget.TextView descriptionText
        , com.selrinor.chatai.ui.create.detail.ChatNestedScrollView scrollView
        , android.widget.TextView promptText
        , android.widget.LinearLayout promptContainer
        , android.widget.EditText promptInput
        , android.widget.LinearLayout footerContainer
        , android.widget.TextView footerText
        , android.widget.RelativeLayout bottomBar
        , android.widget.LinearLayout actionContainer
        , android.widget.TextView actionText
        , android.widget.TextView countText
        , android.widget.TextView hintText
        , android.widget.ImageView clearButton
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.LinearLayout buttonContainer
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.LinearLayout stopGenerateContainer
        , android.widget.TextView statusText
    ) {
        // The 2 passed up equals the number of local field ids, 0 and 1, that the implementation's
        // m() accepts. The bindings in this package with no observed values pass 0.
        super(_root, 2, _bindingComponent);
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.clearButton = clearButton;
        this.bottomBar = bottomBar;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.avatarContainer = avatarContainer;
        this.avatarLabel = avatarLabel;
        this.descriptionContainer = descriptionContainer;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.promptText = promptText;
        this.promptContainer = promptContainer;
        this.promptInput = promptInput;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.buttonContainer = buttonContainer;
        this.countText = countText;
        this.hintText = hintText;
        this.stopGenerateContainer = stopGenerateContainer;
        this.statusText = statusText;
        this.submitButton = submitButton;
    }

    /**
     * ActivityCreateDetailBindingImpl implements this by storing the model in mViewModel and
     * setting bit 0x4 in its dirtyFlags.
     */
    public abstract void setViewModel(CreateDetailViewModel viewModel);
}
