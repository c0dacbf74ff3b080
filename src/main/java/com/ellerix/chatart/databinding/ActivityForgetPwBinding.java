/*
 * Abstract binding for a form screen that exposes its EditTexts, icons, texts and container and
 * holds the current ForgetPwViewModel. It reserves eight observable field slots in ViewDataBinding
 * for the implementation to register against, and the view model is changed only through the
 * abstract setViewModel().
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.user.forget.ForgetPwViewModel;

public abstract class ActivityForgetPwBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView clearPhoneButton;
    public final TextView confirmHint;
    public final TextView codeInput;
    public final EditText sendCodeText;
    public final LinearLayout formContainer;
    public final EditText codeEt;
    public final EditText emilEt;
    public final TextView submitText;
    public final TextView confirmPasswordEt;
    public final TextView loginText;
    public final EditText newPasswordEt;
    public final TextView registerText;
    public ForgetPwViewModel mViewModel;
    public final ImageView eyeIcon;
    public final ImageView togglePasswordIcon;

    public abstract void setViewModel(ForgetPwViewModel forgetPwViewModel);

    /**
     * Returns null until setViewModel() stores a model.
     */
    public ForgetPwViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments are matched by position, not by the numbers in their names or by field order: the
     * first TextView becomes confirmPasswordEt, the fifth view argument editText4 becomes
     * sendCodeText and the seventh, editText2, becomes emilEt, so a subclass must pass views in
     * exactly this sequence.
     */
    public ActivityForgetPwBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, EditText editText, ImageView imageView2, EditText editText4, TextView textView3, EditText editText2, ImageView imageView3, TextView textView4, EditText editText3, TextView textView5, ImageView imageView4, TextView textView6, TextView textView7, LinearLayout linearLayout) {
        super(dataBindingComponent, view, 8);
        this.backButton = imageView;
        this.confirmPasswordEt = textView;
        this.codeEt = editText;
        this.clearPhoneButton = imageView2;
        this.sendCodeText = editText4;
        this.codeInput = textView3;
        this.emilEt = editText2;
        this.togglePasswordIcon = imageView3;
        this.confirmHint = textView4;
        this.newPasswordEt = editText3;
        this.submitText = textView5;
        this.eyeIcon = imageView4;
        this.loginText = textView6;
        this.registerText = textView7;
        this.formContainer = linearLayout;
    }
}
