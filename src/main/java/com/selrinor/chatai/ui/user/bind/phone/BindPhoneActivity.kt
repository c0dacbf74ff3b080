/*
 * Lets the user bind a phone number by entering it along with an SMS code, while the view model
 * validates the input, sends the code and performs the bind. setListener wires everything up: the
 * loading state toggles a dialog, click handlers validate the fields before calling the view
 * model, and two view-model flows drive the resend countdown and close the screen. The hint text
 * view acts as the submit control and is enabled only while both inputs hold text. The hardware
 * back key is blocked, so the back icon, which opens the login screen, is the way out.
 */
package com.selrinor.chatai.ui.user.bind.phone

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.countDownCoroutines
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.databinding.ActivityBindPhoneBinding
import com.selrinor.chatai.ui.user.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity<ActivityBindPhoneBinding>() {
    override val layoutID: Int
        get() = R.layout.activity_bind_phone

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override var enableTitleBar: Boolean = false

    /**
     * Shared with the layout through data binding in initView, so the layout and this class
     * observe the same instance.
     */
    private val vm: BindPhoneViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.submitLayout)
        // Opens the login screen before finishing, so leaving here returns to login rather than to
        // whatever started this screen.
        mBinding.backIcon.clickWithTrigger {
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                )
            )
            finish()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.viewModel = vm
    }

    override fun setListener() {
        super.setListener()
        // Every non-Loading state, including errors and success, hides the dialog.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        loginTvClick()
        getCodeTvVClick()
        phoneNumberEtLoseFocus()
        codeEtLoseFocus()
        smsSendResultCollect()
        codeLoginSuccessEventCollect()
        phoneNumberEtChangeListener()
        codeEtChangeListener()

    }

    /**
     * Returning true consumes the back key, so only the back icon or a successful bind closes the
     * screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回功能
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun codeLoginSuccessEventCollect() {
        // The collector lives as long as lifecycleScope, and each emitted event finishes the
        // activity.
        lifecycleScope.launch {
            vm.codeLoginSuccessEvent.collect {
                finish()
            }
        }
    }

    private fun smsSendResultCollect() {
        lifecycleScope.launch {
            vm.sendSmsCodeEvent.collect {
                successToast("验证码已发送")
                // Each send event starts a countdown on lifecycleScope: the first lambda shows
                // each tick as "(Ns)", the second makes the send text unclickable at half opacity,
                // and the last restores clickability, opacity and its label.
                countDownCoroutines(lifecycleScope, {
                    mBinding.sendCodeText.text = "(${it}s)"
                }, {
                    mBinding.sendCodeText.isClickable = false
                    mBinding.sendCodeText.alpha = 0.5f
                }, {
                    mBinding.sendCodeText.isClickable = true
                    mBinding.sendCodeText.alpha = 1f
                    mBinding.sendCodeText.text = resString(R.string.forget_password)
                }
                )
            }
        }
    }


    /**
     * Emptying both fields fires both watchers, which disables the submit text, and then the view
     * model resets its own input state.
     */
    private fun clearInputState() {
        mBinding.phoneNumberEt.setText("".toEditable())
        mBinding.codeEt.setText("".toEditable())
        vm.initInputState()
    }

    private fun loginTvClick() {
        mBinding.hintText.clickWithTrigger {
            // Because of the short-circuit &&, the code is checked only after the phone number
            // passes, so an invalid number reports only the phone error.
            if (vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
                && vm.codeVerify(mBinding.codeEt.text.toString())
            )
                // The body is built from the raw field text, read again here, exactly as it was
                // validated.
                vm.bindPhone(CodeLoginBody(codeInput = mBinding.codeEt.text.toString(), codeTel = mBinding.phoneNumberEt.text.toString()))
        }
    }

    private fun getCodeTvVClick() {
        mBinding.sendCodeText.clickWithTrigger {
            // A failed phone check ends the click here, so no send request is made and no
            // countdown starts.
            if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString()))
                return@clickWithTrigger
            vm.sendSmsCode(SendSmsBody("12", mBinding.phoneNumberEt.text.toString()))
        }
    }

    private fun phoneNumberEtChangeListener() {
        mBinding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both watchers apply the same rule, so whichever field changes last decides the
                // state: for example, clearing the code while a phone is present dims the submit
                // text to 0.5 and disables it.
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.hintText.alpha = 1f
                    mBinding.hintText.isEnabled = true
                } else {
                    mBinding.hintText.alpha = 0.5f
                    mBinding.hintText.isEnabled = false
                }
            }
        })
    }

    private fun phoneNumberEtLoseFocus() {
        mBinding.phoneNumberEt.loseFocus {
            // The result is ignored here; validating on focus loss only gives early feedback, and
            // the click handlers validate again.
            vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
        }
    }

    private fun codeEtChangeListener() {
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This mirrors the phone watcher, so either field becoming empty disables
                // submission.
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.hintText.alpha = 1f
                    mBinding.hintText.isEnabled = true
                } else {
                    mBinding.hintText.isEnabled = false
                    mBinding.hintText.alpha = 0.5f
                }
            }
        })
    }

    private fun codeEtLoseFocus() {
        mBinding.codeEt.loseFocus {
            // As with the phone field, this result is discarded, and loginTvClick validates the
            // code again before binding.
            vm.codeVerify(mBinding.codeEt.text.toString())
        }
    }

    /**
     * Pairs a phone number with an Int view state.
     */
    data class ViewInfoState(
        val photoNumber: String,
        val viewState: Int
    )

}
