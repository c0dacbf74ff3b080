/*
 * Screen for resetting a password by email: the user enters an address, requests a code, types a
 * new password twice and submits. Fields are validated through the view model when they lose
 * focus. Four text watchers keep the submit control enabled only while every field is non-blank.
 * onSubmitClick repeats all checks in order before calling vm.forgetPassword. A vm.getCode
 * emission starts a countdown job that locks the send-code control; the job is cancelled on
 * restart and in onDestroy. In the mainland CN area, eyeIcon works as a consent toggle that must
 * be selected before submitting.
 */
package com.ellerix.chatart.ui.user.forget

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityForgetPwBinding
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.countDownCoroutines
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ForgetPwActivity : Hilt_ForgetPwActivity<ActivityForgetPwBinding>() {

    override fun getLayoutID() = R.layout.activity_forget_pw

    private val vm: ForgetPwViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        this.setTitleView(mBinding.formContainer)
    }

    /**
     * The view model is bound with this activity as lifecycle owner, so any LiveData the layout
     * reads updates while the screen is active.
     */
    override fun initView() {
        mBinding.viewModel = vm
        mBinding.lifecycleOwner = this
        // The eyeIcon consent toggle is made visible only in the mainland CN area, and only there
        // does onSubmitClick require it to be selected.
        if (AreaGlobal.isCnMainland) {
            mBinding.eyeIcon.visibility = View.VISIBLE
        }

        // LinkMovementMethod is set so any clickable spans in the returned terms text respond to
        // taps; the string resource chosen depends on the area.
        mBinding.registerText.movementMethod = LinkMovementMethod.getInstance()
        val termsAndPolicy = if (AreaGlobal.isCnMainland) {
            R.string.title_terms_and_policy_cn
        } else {
            R.string.title_terms_policy
        }
        mBinding.registerText.text = StringLinkHelper.getTermsAndPolicy(
            context = ChatArtApp.appCxt,
            termsAndPolicy = resString(termsAndPolicy)
        )
    }

    override fun setListener() {
        super.setListener()
        // Each field is checked when it loses focus, so problems surface before submit rather than
        // only on submit.
        mBinding.emilEt.loseFocus {
            vm.emailVerify(mBinding.emilEt.text.toString())
        }
        // togglePasswordIcon switches the new-password field's visibility, and clearPhoneButton
        // switches the repeat field's.
        mBinding.togglePasswordIcon.clickWithTrigger {
            toggleNewPasswordVisible()
        }
        mBinding.clearPhoneButton.clickWithTrigger {
            toggleConfirmPasswordVisible()
        }
        mBinding.newPasswordEt.loseFocus {
            vm.passwordVerify(mBinding.newPasswordEt.text.toString())
        }
        // sendCodeText holds the repeated password; the flag becomes true when it differs from
        // newPasswordEt, e.g. "abc1" against "abc2" gives true, and false when they match.
        mBinding.sendCodeText.loseFocus {
            vm.confirmPasswordInputSate.value =
                mBinding.newPasswordEt.text.toString() != mBinding.sendCodeText.text.toString()
        }
        mBinding.codeEt.loseFocus {
            vm.codeVerify(mBinding.codeEt.text.toString())
        }

        // confirmHint requests a code and confirmPasswordEt submits the form.
        mBinding.confirmHint.clickWithTrigger {
            onSendCodeClick()
        }
        // The countdown starts only when vm.getCode emits, not on click, so a click that fails
        // emailVerify never starts it.
        vm.getCode.observe(this) {
            startCountDown()
        }
        mBinding.confirmPasswordEt.clickWithTrigger {
            onSubmitClick()
        }
        mBinding.loginText.clickWithTrigger {
            finish()
        }

        // Four identical watchers recompute the submit state after every edit of the email, code,
        // new-password and repeat fields.
        mBinding.emilEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setSummitState()
            }
        })


        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setSummitState()
            }
        })


        mBinding.newPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setSummitState()
            }
        })


        mBinding.sendCodeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                setSummitState()
            }
        })

        protocolIvClick()
        backIvClick()
    }

    private fun backIvClick() {
        mBinding.backButton.clickWithTrigger {
            this.onBackPressed()
        }
    }

    private fun protocolIvClick() {
        mBinding.eyeIcon.setOnClickListener {
            toggleProtocolSelected(it)
        }
    }

    private fun toggleProtocolSelected(view: View) {
        // Only the selection state flips; onSubmitClick reads isSelected as the consent flag.
        mBinding.eyeIcon.isSelected = !mBinding.eyeIcon.isSelected
    }

    private fun onSendCodeClick() {
        // A code is requested only when emailVerify accepts the address; the trimmed address is
        // the one sent.
        if (!vm.emailVerify(mBinding.emilEt.text.toString())) {
            return
        } else {
            vm.sendEmailCode(mBinding.emilEt.text.toString().trim())
        }

    }

    private fun onSubmitClick() {
        // Checks run in the order email, code, new password, match, consent, and stop at the first
        // failure; e.g. with a bad code and a mismatched repeat, only the code check runs.
        if (!vm.emailVerify(mBinding.emilEt.text.toString())) {
            return
        } else if (!vm.codeVerify(mBinding.codeEt.text.toString())) {
            return
        } else if (!vm.passwordVerify(mBinding.newPasswordEt.text.toString())) {
            return
        } else if (mBinding.newPasswordEt.text.toString() != mBinding.sendCodeText.text.toString()) {
            vm.confirmPasswordInputSate.value = true
            return
        } else if (AreaGlobal.isCnMainland && !mBinding.eyeIcon.isSelected) {
            errorToast(resString(R.string.register_login_protocol_tips_cn))
        } else {
            // All three values are trimmed before sending, so a password typed with trailing
            // spaces is submitted without them.
            vm.forgetPassword(
                mBinding.emilEt.text.toString().trim(),
                mBinding.newPasswordEt.text.toString().trim(),
                mBinding.codeEt.text.toString().trim()
            )
        }
    }

    /**
     * Holds the running countdown so a new code request or onDestroy can cancel it; it is null
     * until the first countdown.
     */
    private var countDownJob: Job? = null

    /**
     * 显示倒计时
     */
    private fun startCountDown() {
        // Any previous countdown is cancelled before the new one is stored, so only the latest job
        // is tracked and cancellable.
        countDownJob?.cancel()
        // While it runs, confirmHint is not clickable and codeText shows the seconds, e.g.
        // "(42s)"; on finish the get-code label and clickability return.
        countDownJob = lifecycleScope.countDownCoroutines(
            onStart = {
                mBinding.confirmHint.isClickable = false
            },
            onTick = { sec -> vm.codeText.value = "(${sec}s)" },
            onFinish = {
                mBinding.confirmHint.isClickable = true
                vm.codeText.value = resString(R.string.register_get_code)
            }
        )
    }

    /**
     * 切换新密码可见性
     */
    private fun toggleNewPasswordVisible() {
        // The icon's selected state doubles as the visibility flag: selected shows plain text,
        // unselected masks it.
        val isVisible = mBinding.togglePasswordIcon.isSelected
        mBinding.togglePasswordIcon.isSelected = isVisible.not()
        mBinding.newPasswordEt.transformationMethod =
            if (mBinding.togglePasswordIcon.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        // The cursor is put back at the end after the transformation method is swapped, so typing
        // continues after the last character.
        mBinding.newPasswordEt.setSelection(mBinding.newPasswordEt.length())
    }

    /**
     * 切换确认密码可见性
     */
    private fun toggleConfirmPasswordVisible() {
        // Same pattern as toggleNewPasswordVisible, applied to the repeat field through
        // clearPhoneButton.
        val isVisible = mBinding.clearPhoneButton.isSelected
        mBinding.clearPhoneButton.isSelected = isVisible.not()
        mBinding.sendCodeText.transformationMethod = if (mBinding.clearPhoneButton.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        mBinding.sendCodeText.setSelection(mBinding.sendCodeText.length())
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override val enableTitleBar = false

    /**
     * lifecycleScope would also end the job, but cancelling here stops ticks before the base
     * teardown runs.
     */
    override fun onDestroy() {
        countDownJob?.cancel()
        super.onDestroy()
    }

    /**
     * Submit is enabled only when all four fields are non-blank after trimming, and each check
     * runs only if the previous one passed. E.g. a blank email with the other fields filled leaves
     * submit disabled at alpha 0.5. Validity is left to onSubmitClick.
     */
    fun setSummitState() {
        var allFilled = mBinding.emilEt.text.trim().isNotEmpty()
        if (allFilled) {
            allFilled = mBinding.codeEt.text.trim().isNotEmpty()
        }
        if (allFilled) {
            allFilled = mBinding.newPasswordEt.text.trim().isNotEmpty()
        }
        if (allFilled) {
            allFilled = mBinding.sendCodeText.text.trim().isNotEmpty()
        }
        if (allFilled) {
            mBinding.confirmPasswordEt.isEnabled = true
            mBinding.confirmPasswordEt.alpha = 1f

        } else {
            mBinding.confirmPasswordEt.isEnabled = false
            mBinding.confirmPasswordEt.alpha = 0.5f

        }

    }

}
