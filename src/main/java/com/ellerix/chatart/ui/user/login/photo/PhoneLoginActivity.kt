/*
 * Runs a phone-number and SMS-code login screen, with a switch to one-key login. initView binds
 * the view model, builds the clickable agreement text and initialises the phone-auth client, and
 * setListener wires the views and starts collecting the view model's flows. Tapping loginTypeText
 * validates the number and asks the view model to send a code; each sendSmsCodeEvent then shows a
 * toast and runs a resend countdown on that view. Tapping sendCodeText needs the agreement toggle
 * on clearIcon to be selected and both inputs to pass validation before vm.phoneLogin runs.
 * codeLoginSuccessEvent closes the screen, and uiState drives the loading dialog.
 */
package com.ellerix.chatart.ui.user.login.photo

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityPhoneLoginBinding
import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.ui.user.login.one_login.OneKeyLoginActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.countDownCoroutines
import com.ellerix.core.ext.defaultToast
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.ext.toEditable
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.phone_autho.PhoneLoginInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneLoginActivity :
    Hilt_PhoneLoginActivity<ActivityPhoneLoginBinding>() {
    /**
     * Activity-scoped view model, so it keeps its state across configuration changes.
     */
    private val vm: PhoneLoginViewModel by viewModels()
    /**
     * Built on first access, which happens in initView before any click handler can read it.
     */
    private val phoneLogin: PhoneLoginInterface by lazy {
        PhoneLoginInstance.getInstance(PhoneLogin.AliYun)
    }

    /**
     * The default title bar is off; initTitleBar passes containerLayout to setTitleView instead.
     */
    override val enableTitleBar: Boolean
        get() = false

    data class ViewInfoState(val photoNumber: String, val viewState: Int)

    override fun getLayoutID(): Int = R.layout.activity_phone_login

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.containerLayout)
    }

    override fun initView() {
        super.initView()
        mBinding.viewModel = vm
        // Without LinkMovementMethod, the clickable spans in the agreement text would not react to
        // taps.
        mBinding.explainText.movementMethod = LinkMovementMethod.getInstance()
        // Passes the full sentence plus the two bracketed substrings that appear in it, which the
        // helper uses to build the linked text.
        val privacyText = StringLinkHelper.getTermsAndPolicy(
            ChatArtApp.appCxt,
            "未注册手机号验证通过后将自动注册，已详读并同意《用户协议》和《隐私协议》",
            "《用户协议》",
            "《隐私协议》"
        )
        mBinding.explainText.text = privacyText

        phoneLogin.init(
            ChatArtApp.appCxt,
            "YOUR_PHONE_AUTH_SECRET"
        )

    }

    /**
     * Each collector below is launched in lifecycleScope, so it stays active until the activity is
     * destroyed.
     */
    override fun setListener() {
        super.setListener()
        vm.uiState.observe(this) { state ->
            setLoadingState(state)
        }

        codeLoginTvClick()

        loginTvClick()

        protocolIvClick()

        getCodeTvVClick()

        phoneNumberEtLoseFocus()

        codeEtLoseFocus()

        smsSendResultCollect()

        codeLoginSuccessEventCollect()

        phoneNumberEtChangeListener()

        codeEtChangeListener()
    }

    /**
     * Returning true consumes the back key, so the system back press does not close this screen;
     * every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Only Loading shows the dialog; any other state, whether success or error, hides it.
     */
    private fun setLoadingState(state: UiState) =
        when (state) {
            is UiState.Loading -> {
                toggleLoadingDialog(true)
            }
            else -> toggleLoadingDialog(false)
        }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    /**
     * Each emission closes this screen, so a successful code login returns to whatever activity is
     * below it.
     */
    private fun codeLoginSuccessEventCollect() {
        lifecycleScope.launch {
            vm.codeLoginSuccessEvent.collect {
                finish()
            }
        }

    }

    /**
     * Every emission starts a new countdown, so sending twice runs two countdowns that both write
     * to loginTypeText.
     */
    private fun smsSendResultCollect() {
        lifecycleScope.launch {
            vm.sendSmsCodeEvent.collect {
                successToast("验证码已发送")
                // tick, start and finish callbacks of the resend countdown
                lifecycleScope.countDownCoroutines(
                    {
                        // The tick value is shown in brackets, e.g. 42 becomes "(42s)".
                        mBinding.loginTypeText.text = "(${it}s)"
                    },
                    {
                        // While the countdown runs, loginTypeText cannot be clicked, which blocks
                        // another send until the finish callback restores it.
                        mBinding.loginTypeText.isClickable = false
                        mBinding.loginTypeText.alpha = 0.5f
                    },
                    {
                        mBinding.loginTypeText.isClickable = true
                        mBinding.loginTypeText.alpha = 1.0f
                        mBinding.loginTypeText.text = resString(R.string.phone_login_resend)
                    }
                )
            }

        }
    }

    /**
     * This watcher and the one on phoneNumberEt apply the same rule, so the button state is
     * correct whichever field changes last.
     */
    private fun codeEtChangeListener() {
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked here; format checks happen on focus loss and at
                // submit. For example, a typed number with an empty code leaves the button
                // disabled at alpha 0.5.
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.sendCodeText.apply {
                        alpha = 1.0f
                        isEnabled = true
                    }
                } else {
                    mBinding.sendCodeText.apply {
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
            }

        })
    }

    private fun phoneNumberEtChangeListener() {
        mBinding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.sendCodeText.apply {
                        alpha = 1.0f
                        isEnabled = true
                    }
                } else {
                    mBinding.sendCodeText.apply {
                        alpha = 0.5f
                        isEnabled = false
                    }
                }
            }

        })
    }

    /**
     * enablePhoneLogin is called twice per tap, once for the log line and once for the branch.
     */
    private fun codeLoginTvClick() {
        mBinding.countryCodeText.clickWithTrigger {
            // logs whether one-key login is available
            "phoneLogin.enablePhoneLogin() ${phoneLogin.enablePhoneLogin()}".logd()
            if (phoneLogin.enablePhoneLogin()) {
                // Switching to one-key login finishes this activity, so back from
                // OneKeyLoginActivity does not return here.
                startActivity(Intent(this, OneKeyLoginActivity::class.java))
                finish()
            } else {
                errorToast("未获取到手机号")
            }
        }
    }

    private fun loginTvClick() {
        mBinding.sendCodeText.clickWithTrigger {
            // The selected state of clearIcon, toggled at each tap in protocolIvClick, acts as the
            // agreement checkbox.
            if (!mBinding.clearIcon.isSelected) {
                resString(R.string.phone_login_agree_first).defaultToast(true)
                return@clickWithTrigger
            }

            // && short-circuits, so the code is validated only after the phone number passes.
            if (vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
                && vm.codeVerify(mBinding.codeEt.text.toString())
            ) {
                vm.phoneLogin(
                    CodeLoginBody(
                        mobile = mBinding.phoneNumberEt.text.toString(),
                        code = mBinding.codeEt.text.toString()
                    )
                )

            }

        }
    }

    private fun protocolIvClick() {
        mBinding.clearIcon.setOnClickListener {
            mBinding.clearIcon.isSelected = !mBinding.clearIcon.isSelected
        }
    }

    private fun getCodeTvVClick() {
        mBinding.loginTypeText.clickWithTrigger {
            if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())) {
                return@clickWithTrigger
            }
            // Only the phone number is validated before requesting a code; the code field is not
            // involved.
            vm.sendSmsCode(SendSmsBody("11", mBinding.phoneNumberEt.text.toString()))
        }
    }

    private fun phoneNumberEtLoseFocus() {
        mBinding.phoneNumberEt.loseFocus {
            // The Boolean result is discarded; the call is made only for whatever the view model
            // does while verifying.
            vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
        }
    }

    private fun codeEtLoseFocus() {
        mBinding.codeEt.loseFocus {
            vm.codeVerify(mBinding.codeEt.text.toString())
        }
    }

    private fun clearInputState() {
        mBinding.phoneNumberEt.text = "".toEditable()
        mBinding.codeEt.text = "".toEditable()
        vm.initInputState()
    }
}
