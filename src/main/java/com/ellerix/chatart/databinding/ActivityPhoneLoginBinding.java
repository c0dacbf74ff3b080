/*
 * Declares the phone login screen's typed view fields and its bindable PhoneLoginViewModel.
 * setViewModel is left to ActivityPhoneLoginBindingImpl, which fills mViewModel and schedules a
 * rebind. The 4 passed to the superclass reserves four observed slots, one for each LiveData the
 * implementation watches.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.login.photo.PhoneLoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final TextView loginTypeText;
    @NonNull
    public final TextView explainText;
    @NonNull
    public final EditText phoneNumberEt;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final LinearLayout containerLayout;

    // variables
    @Bindable
    public PhoneLoginViewModel mViewModel;

    /**
     * Views are assigned by argument position, and several parameter names differ from their
     * fields: countryCode fills explainText, numberInput fills phoneNumberEt, otpClear fills
     * clearIcon and codeInput fills codeEt. The order is what counts.
     */
    public ActivityPhoneLoginBinding(DataBindingComponent bindingComponent, View root
        , EditText codeInput
        , TextView countryCodeText
        , TextView loginTypeText
        , TextView countryCode
        , EditText numberInput
        , ImageView otpClear
        , TextView sendCodeText
        , LinearLayout userCodeContainer
    ) {
        super(bindingComponent, root, 4);
        this.codeEt = codeInput;
        this.countryCodeText = countryCodeText;
        this.loginTypeText = loginTypeText;
        this.explainText = countryCode;
        this.phoneNumberEt = numberInput;
        this.clearIcon = otpClear;
        this.sendCodeText = sendCodeText;
        this.containerLayout = userCodeContainer;
    }

    public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, which may be null.
     */
    public PhoneLoginViewModel getViewModel() {
        return mViewModel;
    }

}
