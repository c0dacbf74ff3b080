/*
 * Lets the user bind a phone number by requesting an SMS code and then submitting the code
 * together with the number. Text watchers on both input fields enable the submit label only while
 * both fields hold text. Losing focus on a field runs the view model's validation for it. Taps on
 * the phone label send the SMS and taps on the code label submit the binding. Flows from the view
 * model drive the UI: uiState toggles the loading dialog, an SMS-sent event starts a resend
 * countdown, and a success event closes the screen.
 */
package com.ellerix.chatart.ui.user.bind.phone

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityBindPhoneBinding
import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.countDownCoroutines
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.ext.toEditable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity<ActivityBindPhoneBinding>() {
    override fun getLayoutID(): Int = R.layout.activity_bind_phone

    /**
     * Shared with the layout through data binding and supplies the validation, the network
     * requests and the event streams used below.
     */
    private val vm: BindPhoneViewModel by viewModels()
    override val enableTitleBar: Boolean
        get() = false

    override fun initTitleBar() {
        super.initTitleBar()
        // The built-in title bar is turned off by enableTitleBar, so codeContainer is passed to
        // the base class as the title view instead.
        setTitleView(mBinding.codeContainer)
        // The clear icon is the only way out of this screen, because onKeyDown swallows the
        // hardware back key.
        mBinding.clearIcon.clickWithTrigger {
            onTitleBarBackClick(it)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.vm = vm
    }

    override fun showBarStatus() = StatusBarMode.Gradual

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed on this screen
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        super.setListener()
        // Every state other than Loading hides the dialog, so both errors and results dismiss it.
        vm.uiState.observe(this) {
            handleUiState(it)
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

    private fun codeEtChangeListener() {
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers run the same check, so the submit label reflects the two fields
                // after each edit; a typed phone with an empty code leaves it disabled at alpha
                // 0.5.
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.codeLabel.alpha = 1f
                    mBinding.codeLabel.isEnabled = true
                } else {
                    mBinding.codeLabel.isEnabled = false
                    mBinding.codeLabel.alpha = 0.5f
                }
            }
        })
    }

    private fun codeEtLoseFocus() {
        mBinding.codeEt.loseFocus {
            onCodeEtLoseFocus()
        }
    }

    private fun onCodeEtLoseFocus() {
        // The result is ignored here; onLoginClick checks the code again before it submits.
        vm.codeVerify(mBinding.codeEt.text.toString())
    }

    private fun codeLoginSuccessEventCollect() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            vm.codeLoginSuccessEvent.collect {
                finish()
            }
        }
    }

    private fun getCodeTvVClick() {
        mBinding.phoneLabel.clickWithTrigger {
            onGetCodeClick(it)
        }
    }

    private fun onGetCodeClick(view: TextView) {
        // Returns before any request is made if the number fails validation.
        if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())) return
        vm.sendSmsCode(SendSmsBody("12", mBinding.phoneNumberEt.text.toString()))
    }

    private fun loginTvClick() {
        mBinding.codeLabel.clickWithTrigger {
            onLoginClick(it)
        }
    }

    private fun onLoginClick(view: TextView) {
        if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())) return
        // The phone is checked first, so an invalid number aborts the submit before the code is
        // verified.
        if (!vm.codeVerify(mBinding.codeEt.text.toString())) {
            return
        }
        // Both values are read from the raw field text at the moment of the tap, not from the
        // earlier focus-loss checks.
        vm.bindPhone(
            CodeLoginBody(
                code = mBinding.codeEt.text.toString(),
                mobile = mBinding.phoneNumberEt.text.toString()
            )
        )
    }

    private fun phoneNumberEtChangeListener() {
        mBinding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // This is the same rule as the code watcher, so editing either field keeps the
                // label in step.
                if (mBinding.phoneNumberEt.text.isNotEmpty() && (mBinding.codeEt.text.isNotEmpty())) {
                    mBinding.codeLabel.alpha = 1f
                    mBinding.codeLabel.isEnabled = true
                } else {
                    mBinding.codeLabel.alpha = 0.5f
                    mBinding.codeLabel.isEnabled = false
                }
            }
        })
    }

    private fun handleUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                toggleLoadingDialog(true)
            }

            else -> toggleLoadingDialog(false)
        }
    }

    private fun onTitleBarBackClick(view: ImageView) {
        // LoginActivity is started before finish(), so this screen is replaced rather than left on
        // the back stack.
        startActivity(
            Intent(this@BindPhoneActivity, LoginActivity::class.java)
        )
        finish()
    }

    private fun phoneNumberEtLoseFocus() {
        mBinding.phoneNumberEt.loseFocus {
            onPhoneNumberEtLoseFocus()
        }
    }

    private fun onPhoneNumberEtLoseFocus() {
        vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
    }

    private fun smsSendResultCollect() {
        lifecycleScope.launch {
            vm.sendSmsCodeEvent.collect {
                successToast("验证码已发送")
                // Each SMS-sent event launches a new countdown in lifecycleScope, which ends with
                // the activity.
                this@BindPhoneActivity.lifecycleScope.countDownCoroutines(
                    {
                        onCountdownTick(it)
                    }, {
                        onCountdownStart()
                    }, {
                        onCountdownFinish()
                    })
            }
        }
    }

    private fun onCountdownStart() {
        // Turning off clickable blocks new send taps during the countdown, and the lower alpha
        // dims the label.
        mBinding.phoneLabel.isClickable = false
        mBinding.phoneLabel.alpha = 0.5f
    }

    private fun onCountdownTick(it: Int) {
        // A tick value of 42 shows "(42s)" in place of the send text until onCountdownFinish
        // restores it.
        mBinding.phoneLabel.text = "(${it}s)"
    }

    private fun onCountdownFinish() {
        mBinding.phoneLabel.isClickable = true
        mBinding.phoneLabel.alpha = 1f
        // Puts back the original label text, which the ticks had overwritten.
        mBinding.phoneLabel.text = resString(R.string.send)
    }

    private fun clearInputState() {
        // Setting empty text fires both watchers, which disables the submit label again.
        mBinding.phoneNumberEt.setText("".toEditable())
        mBinding.codeEt.setText("".toEditable())
        // The view model's input state is reset after the fields are emptied.
        vm.initInputState()
    }

    data class ViewInfoState(
        val photoNumber: String,
        val viewState: Int,
    )
}
