/*
 * Drives phone-number and SMS-code login, with a jump to one-key login when the device can provide
 * the number. setListener wires click handlers, focus-loss checks and text watchers to the view
 * model. Two flows from the view model are collected in lifecycleScope: a sent-code event starts a
 * button countdown, and a login-success event closes the screen. The login button is enabled only
 * while both input fields hold text. Login also requires the agreement toggle to be selected and
 * both inputs to pass the view model's checks.
 */
package com.selrinor.chatai.ui.user.login.photo

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityPhoneLoginBinding
import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.countDownCoroutines
import com.selrinor.chatai.ext.defaultToast
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.ui.user.login.one_login.OneKeyLoginActivity
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.phone_autho.PhoneLoginInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding>() {

    /**
     * Holds uiState, the two event flows and the input checks; the handlers below only read the
     * inputs and forward them here.
     */
    private val vm: PhoneLoginViewModel by viewModels()

    /**
     * Created on first access, normally by the init call in initView; the one-key button later
     * asks this same instance whether one-key login is available.
     */
    private val phoneLogin: PhoneLoginInterface by lazy {
        PhoneLoginInstance.getInstance(PhoneLogin.AliYun)
    }

    /**
     * 一键登录 和 手机验证码登录 界面状态管理
     */
    data class ViewInfoState(
        val photoNumber: String, // 手机号码
        val viewState: Int, // 登录页面的状态
    )

    override fun getLayoutID(): Int = R.layout.activity_phone_login

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override val enableTitleBar: Boolean
        get() = false

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.loginForm)
    }

    override fun initView() {
        super.initView()
        mBinding.vm = vm
        // Without LinkMovementMethod, the clickable spans set on the next lines would show but not
        // react to taps.
        mBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        //设置可点击的相关文字
        val sp = StringLinkHelper.getTermsAndPolicy(
            App.appCxt,
            "未注册手机号验证通过后将自动注册，已详读并同意《用户协议》和《隐私协议》",
            "《用户协议》",
            "《隐私协议》"
        )
        mBinding.agreementText.text = sp
        // Sets up the shared login instance with the application context and a fixed string, so
        // later enablePhoneLogin calls query an initialised instance.
        phoneLogin.init(
            App.appCxt,
            "zPzwjtERKS/haXMbiDJHCeYxIYLAX2bTce4rywTUS8WEAWWtso9asfrB6yr4wCg8v4afP85xps7M+Y2KBQpTjYPq72rWdfT/9Oc3vlWKGCINyE97fmWOSSnq80PDur45ef44QajbIkilos6ogM9SR5Of4kLWpommmXnhUlhXcLB1d0J/itU8Rk+QfkB+UOMIk6xA86GLzTdQJqmadryJlYXyTb9jYuF+ZdX/9l7gDn7IP6NenUy7yV/46AlTSR37NdO0IGzYsY/bi76ZPJjkn+pa6i8J6MvWz3kC2EluqXWM9do0ooM5og=="
        )
    }

    override fun setListener() {
        super.setListener()
        // Any state other than Loading hides the dialog, so a failed or finished request also
        // removes it.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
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
     * Both watchers apply the same rule, so editing either field re-evaluates the button: phone
     * "138" with an empty code gives alpha 0.5 and disabled, and typing one code digit gives alpha
     * 1 and enabled.
     */
    private fun phoneNumberEtChangeListener() {
        mBinding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.loginTypeSwitch.alpha = 1f
                    mBinding.loginTypeSwitch.isEnabled = true
                } else {
                    mBinding.loginTypeSwitch.alpha = 0.5f
                    mBinding.loginTypeSwitch.isEnabled = false
                }
            }

        })
    }

    /**
     * Mirrors the phone watcher. Only non-emptiness is checked here; format checks happen in
     * loginTvClick.
     */
    private fun codeEtChangeListener() {
        mBinding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.phoneNumberEt.text.isNotEmpty() && mBinding.codeEt.text.isNotEmpty()) {
                    mBinding.loginTypeSwitch.alpha = 1f
                    mBinding.loginTypeSwitch.isEnabled = true
                }else{
                    mBinding.loginTypeSwitch.isEnabled = false
                    mBinding.loginTypeSwitch.alpha = 0.5f
                }
            }
        })

    }

    private fun codeLoginSuccessEventCollect() {
        lifecycleScope.launch {
            // Every success emission closes the screen. The collector stops when lifecycleScope is
            // cancelled on destroy.
            vm.codeLoginSuccessEvent.collect {
                finish()
            }
        }
    }

    private fun smsSendResultCollect() {
        lifecycleScope.launch {
            // Each emission starts a new countdown on countryCodeText. onStart makes it
            // unclickable and dimmed, onTick shows text such as "(30s)", and onFinish restores it
            // with the re-get label.
            vm.sendSmsCodeEvent.collect {
                successToast("验证码已发送")
                countDownCoroutines(lifecycleScope,
                    onTick = { second ->
                        mBinding.countryCodeText.text = "($second" + "s)"
                    },
                    onStart = {
                        mBinding.countryCodeText.isClickable = false
                        mBinding.countryCodeText.alpha = 0.5f
                    },
                    onFinish = {
                        mBinding.countryCodeText.isClickable = true
                        mBinding.countryCodeText.alpha = 1f
                        mBinding.countryCodeText.text = resString(R.string.reget_code)
                    }
                )
            }
        }
    }

    private fun getCodeTvVClick() {
        mBinding.countryCodeText.clickWithTrigger {
            // A phone number that fails the view model's check sends no request.
            if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())) {
                return@clickWithTrigger
            }
            vm.sendSmsCode(
                SendSmsBody(
                    type = "11",
                    troddlePhone = mBinding.phoneNumberEt.text.toString()
                )
            )
        }
    }

    private fun protocolIvClick() {
        mBinding.clearPhoneButton.setOnClickListener {
            // The selected flag stands for agreement acceptance; loginTvClick refuses to log in
            // while it is false.
            mBinding.clearPhoneButton.isSelected = !mBinding.clearPhoneButton.isSelected
        }
    }

    /**
     * 一键登录
     */
    private fun codeLoginTvClick() {
        mBinding.codeLoginTv.clickWithTrigger {
            logd("phoneLogin.enablePhoneLogin() ${phoneLogin.enablePhoneLogin()}")
            // On true, this screen is finished after starting OneKeyLoginActivity, so it leaves
            // the back stack. Otherwise the user only sees an error toast and stays here.
            if (phoneLogin.enablePhoneLogin()) {
                startActivity(Intent(this, OneKeyLoginActivity::class.java))
                finish()
            } else {
                errorToast("未获取到手机号")
            }
        }
    }

    //登录
    private fun loginTvClick() {
        mBinding.loginTypeSwitch.clickWithTrigger {
            // Checks run in order (agreement, phone, code), and the first failure stops the
            // request. For example, a valid number with an unticked agreement only shows the
            // submit_agree toast.
            if (!mBinding.clearPhoneButton.isSelected) {
                defaultToast(resString(R.string.submit_agree), true)
                return@clickWithTrigger
            }
            if (!vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())) {
                return@clickWithTrigger
            }

            if (!vm.codeVerify(mBinding.codeEt.text.toString())) {
                return@clickWithTrigger
            }
            vm.phoneLogin(
                CodeLoginBody(
                    troddlePhone = mBinding.phoneNumberEt.text.toString(),
                    verifyCode = mBinding.codeEt.text.toString()
                )
            )

        }
    }

    private fun phoneNumberEtLoseFocus() {
        // The verification result is ignored here; leaving the field only triggers the view
        // model's own check.
        mBinding.phoneNumberEt.loseFocus {
            vm.photoNumberVerify(mBinding.phoneNumberEt.text.toString())
        }
    }

    private fun codeEtLoseFocus() {
        // Same as the phone field: the check runs on focus loss, and its return value is unused.
        mBinding.codeEt.loseFocus {
            vm.codeVerify(mBinding.codeEt.text.toString())
        }
    }

    private fun clearInputState() {
        // Setting the text fires the watchers above, so clearing both fields also dims and
        // disables the login button.
        mBinding.phoneNumberEt.text = "".toEditable()
        mBinding.codeEt.text = "".toEditable()
        vm.initInputState()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key without calling super, so the screen can only
            // close through a successful login or the one-key switch.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
