/*
 * Declares the register screen's view references plus two variables, a RegisterViewModel and the
 * RegisterActivity. The constructor stores views passed in by ActivityRegisterBindingImpl, which
 * also supplies setVm and setActivity. During executeBindings the view model's LiveData drive the
 * hint texts and their visibility, while the activity reference is only stored.
 */
package com.ellerix.chatart.databinding;

import com.ellerix.chatart.ui.user.register.RegisterActivity;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellerix.chatart.ui.user.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView agreementText;

    public final android.widget.ImageView backIcon;

    public final android.widget.TextView confirmPasswordHintText;

    public final android.widget.EditText passwordEt;

    public final android.widget.ImageView clearEmailIcon;

    public final android.widget.TextView emailHintText;

    public final android.widget.EditText emilEt;

    public final android.widget.LinearLayout formPanel;

    public final android.widget.TextView passwordHintText;

    public final android.widget.EditText confirmPasswordEt;

    public final android.widget.TextView registerButtonText;

    public final android.widget.ImageView toggleConfirmIcon;

    public final android.widget.ImageView togglePasswordIcon;

    /**
     * Read once per executeBindings pass; while it is null every LiveData reference stays null.
     */
    public RegisterViewModel mVm;

    public final android.widget.TextView titleText;

    /**
     * Some parameters are stored under different field names, for example emailInput as emilEt and
     * passwordInput as passwordEt. The 5 reserves five observer slots, one for each LiveData the
     * subclass registers with updateLiveDataRegistration.
     */
    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView backIcon, android.widget.TextView titleText, android.widget.ImageView togglePasswordIcon, android.widget.EditText passwordInput, android.widget.TextView passwordHintText, android.widget.TextView emailHintText, android.widget.EditText emailInput, android.widget.ImageView clearEmailIcon, android.widget.EditText confirmPasswordInput, android.widget.TextView confirmPasswordHintText, android.widget.ImageView toggleConfirmIcon, android.widget.TextView agreementText, android.widget.TextView registerButtonText, android.widget.LinearLayout formPanel) {
        super(bindingComponent, root, 5);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.togglePasswordIcon = togglePasswordIcon;
        this.passwordEt = passwordInput;
        this.passwordHintText = passwordHintText;
        this.emailHintText = emailHintText;
        this.emilEt = emailInput;
        this.clearEmailIcon = clearEmailIcon;
        this.confirmPasswordEt = confirmPasswordInput;
        this.confirmPasswordHintText = confirmPasswordHintText;
        this.toggleConfirmIcon = toggleConfirmIcon;
        this.agreementText = agreementText;
        this.registerButtonText = registerButtonText;
        this.formPanel = formPanel;
    }

    /**
     * Implementations store the model and mark it dirty, so every expression driven by the view
     * model is re-read.
     */
    public abstract void setVm(RegisterViewModel viewModel);

    public RegisterViewModel getVm() {
        return mVm;
    }

    /**
     * Stored by setActivity; no bound expression reads it, so changing it triggers no rebind.
     */
    public RegisterActivity mActivity;

    public abstract void setActivity(RegisterActivity activity);

    public RegisterActivity getActivity() {
        return mActivity;
    }
}
