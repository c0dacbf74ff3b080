/*
 * Drives a password-reset form: email, emailed verification code, new password and its
 * confirmation, plus an agreement toggle that is shown and enforced only when Global.isCnMainland
 * is true. Fields are checked by the ForgetPwViewModel when they lose focus and again in order on
 * submit; only when all checks pass does forgetPassword receive the trimmed email, password and
 * code. Tapping hintText asks the view model to send a code, and each getCode emission restarts a
 * countdown that keeps hintText unclickable and writes its label into vm.codeText. Text watchers
 * on all four fields keep the submit button's enabled state current.
 */
package com.selrinor.chatai.ui.user.forget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityForgetPwBinding
import com.selrinor.chatai.ext.countDownCoroutines
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.link.StringLinkHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ForgetPwActivity :BaseActivity<ActivityForgetPwBinding>(){
    override fun getLayoutID(): Int= R.layout.activity_forget_pw
    override fun initView() {
        // The layout binds to vm directly, and giving the binding a lifecycle owner is what lets
        // LiveData-bound values such as codeText refresh the views.
        mBinding.viewModel = vm
        mBinding.lifecycleOwner = this
        // The toggle stays hidden elsewhere, and the submit handler checks its selected state
        // under the same condition.
        if (Global.isCnMainland){
            mBinding.clearIcon.visibility = View.VISIBLE
        }
        // Without LinkMovementMethod, the clickable spans built for the terms and policy text
        // would not respond to taps.
        mBinding.footerText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.footerText.text = StringLinkHelper.getTermsAndPolicy(App.appCxt, resString(R.string.ctx_login_registered_2))
    }


    /**
     * Holds the running countdown so a new code request can cancel the old timer first and
     * onDestroy can stop it; at most one timer then writes codeText.
     */
    private var countDownJob: Job? = null
    override fun onDestroy() {
        countDownJob?.cancel()
        super.onDestroy()
    }
    @SuppressLint("SetTextI18n")
    override fun setListener() {
        super.setListener()
        // Validation on blur lets the view model flag a bad email early; the returned result is
        // ignored here.
        mBinding.emilEt.loseFocus {
            vm.emailVerify(mBinding.emilEt.text.toString())
        }
        mBinding.passwordToggleIcon.clickWithTrigger {
            // Selected means the password is shown in plain text, so each tap flips between
            // visible and masked.
            it.isSelected = !it.isSelected
            mBinding.newPasswordEt.transformationMethod =
                if (it.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            // Moves the cursor back to the end of the text after the transformation swap.
            mBinding.newPasswordEt.setSelection(mBinding.newPasswordEt.length())
        }
        mBinding.phoneClearIcon.clickWithTrigger {
            it.isSelected = !it.isSelected
            mBinding.confirmPasswordEt.transformationMethod =
                if (it.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            mBinding.confirmPasswordEt.setSelection(mBinding.confirmPasswordEt.length())
        }
        mBinding.newPasswordEt.loseFocus {
            vm.passwordVerify(mBinding.newPasswordEt.text.toString())
        }
        mBinding.confirmPasswordEt.loseFocus {
            // The flag is true on a mismatch, and the texts are compared untrimmed, so "abc " and
            // "abc" count as different here.
            vm.confirmPasswordInputSate.value = mBinding.newPasswordEt.text.toString() !=  mBinding.confirmPasswordEt.text.toString()
        }
        mBinding.codeEt.loseFocus {
            vm.codeVerify(mBinding.codeEt.text.toString())
        }
        mBinding.hintText.clickWithTrigger {
            // A code is requested only for an email that passes validation; the trimmed value is
            // what gets sent.
            if (!vm.emailVerify(mBinding.emilEt.text.toString())) return@clickWithTrigger
            vm.sendEmailCode(mBinding.emilEt.text.toString().trim())
        }
        // Each emission starts a fresh timer: onStart blocks repeat requests, and onFinish
        // re-enables hintText and restores its default label.
        vm.getCode.observe(this) {
            countDownJob?.cancel()
            countDownJob = countDownCoroutines(
                lifecycleScope,
                onTick = { millisUntilFinished ->
                    vm.codeText.value = "(${millisUntilFinished}s)"
                },
                onStart = {
                    mBinding.hintText.isClickable = false
                },
                onFinish = {
                    mBinding.hintText.isClickable = true
                    vm.codeText.value=resString(R.string.ctx_458)
                }
            )
        }
        // Checks run in order (email, code, password, match, then agreement on mainland) and stop
        // at the first failure; e.g. a valid email with an empty code never reaches the password
        // check.
        mBinding.submitButton.clickWithTrigger {
            if (!vm.emailVerify(mBinding.emilEt.text.toString())) return@clickWithTrigger
            if (!vm.codeVerify(mBinding.codeEt.text.toString())) return@clickWithTrigger
            if (!vm.passwordVerify(mBinding.newPasswordEt.text.toString())) return@clickWithTrigger
            // Same mismatch rule as on blur, setting the flag so the error shows even if the field
            // never lost focus.
            if (mBinding.newPasswordEt.text.toString() !=  mBinding.confirmPasswordEt.text.toString()){
                vm.confirmPasswordInputSate.value = true
                return@clickWithTrigger
            }
            if (Global.isCnMainland){
                if (mBinding.clearIcon.isSelected.not()){
                    resString(R.string.ctx_625).errorToast()
                    return@clickWithTrigger
                }
            }
            vm.forgetPassword(mBinding.emilEt.text.toString().trim(),mBinding.newPasswordEt.text.toString().trim(),mBinding.codeEt.text.toString().trim())
        }
        mBinding.titleText.clickWithTrigger {
            finish()
        }
        // All four watchers call the same method, so any edit re-evaluates the button against
        // every field.
        mBinding.emilEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
               setSummitState()
            }
        })
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })
        mBinding.newPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })
        mBinding.confirmPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })
        // Wires the agreement toggle whose selected state the submit handler reads.
        protocolIvClick()
    }
    // Submit is enabled only when every input field holds non-blank text
    fun setSummitState(){
        mBinding.submitButton.isEnabled = mBinding.emilEt.text.trim().isNotEmpty()
                && mBinding.codeEt.text.trim().isNotEmpty()
                && mBinding.newPasswordEt.text.trim().isNotEmpty()
                && mBinding.confirmPasswordEt.text.trim().isNotEmpty()
        // Dims the button to half opacity while it is disabled.
        mBinding.submitButton.alpha = if (mBinding.submitButton.isEnabled) 1.0f else 0.5f
    }
    private val vm:ForgetPwViewModel by viewModels()
    /**
     * A plain flip of isSelected; no other state is stored, so submit reads the view itself.
     */
    private fun protocolIvClick(){
        mBinding.clearIcon.setOnClickListener {
            mBinding.clearIcon.isSelected = !mBinding.clearIcon.isSelected
        }
    }
}
