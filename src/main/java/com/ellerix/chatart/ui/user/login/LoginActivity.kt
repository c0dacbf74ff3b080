/*
 * Runs the login screen, which offers email-and-password login plus Google and Facebook sign-in,
 * and passes every attempt to LoginViewModel. initView sets up bindings, region-dependent
 * visibility, the terms text and the two sign-in helpers, and setListener wires the clicks, the
 * field watchers and the observers. The email and password fields are checked when they lose focus
 * and again on submit, and the submit button is enabled only while both are non-blank. Third-party
 * results become an AuthCheckBody that is sent to vm.authCheckLogin. The loading dialog follows
 * vm.uiState, and the screen closes when loginSuccess emits or when a RegisterSuccess or
 * BindAccountSuccess event arrives.
 */
package com.ellerix.chatart.ui.user.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityLoginBinding
import com.ellerix.chatart.entity.BindAccountSuccess
import com.ellerix.chatart.entity.GetChatRecordEvent
import com.ellerix.chatart.entity.RegisterSuccess
import com.ellerix.chatart.entity.SyncUserRightEvent
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneActivity
import com.ellerix.chatart.ui.user.forget.ForgetPwActivity
import com.ellerix.chatart.ui.user.login.bean.AuthCheckBody
import com.ellerix.chatart.ui.user.register.RegisterActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.other_login.facebook.FacebookLogin
import com.ellerix.other_login.facebook.FacebookLoginResultStatus
import com.ellerix.other_login.google.GoogleLogin
import com.ellerix.other_login.google.GoogleLoginData
import com.ellerix.other_login.google.GoogleLoginResultStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    private val TAG = "LoginActivity"

    /**
     * Scoped to this activity by viewModels(), so the loginSuccess collector and the uiState
     * observer both read the same instance.
     */
    private val vm: LoginViewModel by viewModels()

    private lateinit var auth: FirebaseAuth

    /**
     * Both helpers are created in initView through thirdLoginInit; the click handlers call them
     * with ?., so a null helper skips the sign-in request.
     */
    private var facebookLogin: FacebookLogin? = null
    private var googleLogin: GoogleLogin? = null
    override fun getLayoutID(): Int = R.layout.activity_login

    override val enableTitleBar: Boolean = false
    override val enableEvenState: Boolean
        get() = true

    companion object {

        const val LOGIN_LOSE_EFFICACY = "LOGIN_LOSE_EFFICACY"

    }

    /**
     * On mainland China builds the left title button is hidden, which together with the swallowed
     * back key in onKeyDown gives no way back from this screen.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        if (AreaGlobal.isCnMainland) {
            mTitleBar?.showLeftCtv(false)
        }
        setTitleView(mBinding.thirdPartyContainer)
    }

    override fun initView() {
        "LoginActivity initView".logd()
        mBinding.vm = vm
        mBinding.activity = this

        // When the caller sets this extra to true, the agreement text is replaced with another
        // string resource; the default is false, which keeps the layout's text.
        if (intent.getBooleanExtra(LOGIN_LOSE_EFFICACY, false)) {
            mBinding.agreementView.text = resString(R.string.LoginForEliteQuality)
        }

        mBinding.registerView.clickWithTrigger {
            "signUp".logd()
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        if (AreaGlobal.isCnMainland) {
            mBinding.togglePasswordIcon.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE, so the password container still takes up its space in the
        // layout.
        if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
            mBinding.passwordContainer.visibility = View.INVISIBLE
        }
        //权限协议头部点击事件
        mBinding.loginView.movementMethod= LinkMovementMethod.getInstance()
        // The region picks which confirmation string is passed to StringLinkHelper to build the
        // terms-and-policy text. The LinkMovementMethod set above makes the links in that text
        // respond to taps.
        val hint=if (AreaGlobal.isCnMainland){
            resString(R.string.CNPrivacyConfirm)
        }else{
            resString(R.string.PrivacyConfirm)
        }
        val   builder  = StringLinkHelper.getTermsAndPolicy(ChatArtApp.appCxt,hint)
        mBinding.loginView.text=builder
        auth = FirebaseAuth.getInstance()
        thirdLoginInit()
        // Emits GetChatRecordEvent on lifecycleScope each time initView runs.
        MutableFlowEvent.emitEvent(lifecycleScope, GetChatRecordEvent)
    }

    private fun thirdLoginInit() {
        googleLoginInit()
        facebookLoginInit()
    }

    /**
     * Hides the Google text view; setListener calls it once.
     */
    private fun GoogleloginTv() = mBinding.GoogleloginTv.hideView()


    override fun showBarStatus(): StatusBarMode  = StatusBarMode.Gradual

    override fun setListener() {
        super.setListener()

        mBinding.forgetPasswordView.clickWithTrigger {
            startActivity(Intent(this, ForgetPwActivity::class.java))
        }
        mBinding.showPasswordIcon.clickWithTrigger {
            // Toggles selection and uses it to switch between showing and masking the password.
            // The following setSelection moves the cursor back to the end of the text.
            it.isSelected = !it.isSelected
            mBinding.passwordEt.transformationMethod =
                if (it.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.passwordEt.setSelection(mBinding.passwordEt.length())
        }

        mBinding.emilEt.loseFocus {
            vm.emailVerify(mBinding.emilEt.text.toString())
        }
        mBinding.passwordEt.loseFocus {
            vm.passwordVerify(mBinding.passwordEt.text.toString())
        }

        // Validation runs in order: email, then password, then, on mainland China only, the
        // agreement checkbox. The first failure stops the click, and a failed agreement check
        // shows a toast. Only the email is trimmed before loginMember; the password is sent
        // exactly as typed.
        mBinding.sendCodeView.clickWithTrigger {
            if (!vm.emailVerify(mBinding.emilEt.text.toString())) {
                return@clickWithTrigger
            }

            if (!vm.passwordVerify(mBinding.passwordEt.text.toString())) {
                return@clickWithTrigger
            }

            // On mainland China togglePasswordIcon acts as the agreement checkbox, toggled in
            // protocolIvClick.
            if (AreaGlobal.isCnMainland && !mBinding.togglePasswordIcon.isSelected) {
                resString(R.string.LoginPrivacyPolicyToast).errorToast()
                return@clickWithTrigger
            }

            vm.loginMember(
                mBinding.emilEt.text.toString().trim(),
                mBinding.passwordEt.text.toString()
            )
        }

        //邮箱输入框改变
        mBinding.emilEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Every edit rechecks both fields, so the submit button's state always matches the
            // current text.
            override fun afterTextChanged(s: Editable) {
                setSummitState()
            }
        })

        //密码输入框改变
        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {
                setSummitState()

            }
        })
        // Any state other than Loading hides the dialog, so the dialog shown by the third-party
        // click handlers is closed by the next non-Loading state from the view model.
        vm.uiState.observe(this, {
            when (it) {
                is UiState.Loading -> toggleLoadingDialog(true)
                else -> toggleLoadingDialog(false)
            }
        })

        googleLoginLayoutClick()
        facebookLoginLayoutClick()
        protocolIvClick()
        loginSuccessCollect()
        GoogleloginTv()
        backIvClick()
    }

    private fun backIvClick() {
        mBinding.logoImage.clickWithTrigger {
            onBackPressed()
        }
    }

    /**
     * 登录成功
     */
    private fun loginSuccessCollect() {
        // The collector lives as long as lifecycleScope. Each emission ends in finish(): on
        // mainland China an empty Global.phoneNumber opens BindPhoneActivity first, and otherwise
        // SyncUserRightEvent is emitted. Other regions set RESULT_OK with an empty Intent.
        lifecycleScope.launch {
            vm.loginSuccess.collect {
                "Login loginSuccess".logd()
                if (AreaGlobal.isCnMainland) {
                    if (Global.phoneNumber.isEmpty()) {
                        startActivity(Intent(this@LoginActivity, BindPhoneActivity::class.java))
                    } else {
                        //已绑定手机号，同步用户权益
                        MutableFlowEvent.emitEvent(this@launch, SyncUserRightEvent)
                    }
                } else {
                    val data = Intent()
                    setResult(RESULT_OK, data)
                }
                finish()
            }
        }
    }

    private fun protocolIvClick() {
        // Uses a plain setOnClickListener rather than clickWithTrigger, so every tap flips the
        // selected state.
        mBinding.togglePasswordIcon.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    private fun facebookLoginLayoutClick() {
        mBinding.accountContainer.clickWithTrigger {
            toggleLoadingDialog(true)
            facebookLogin?.signInRequest(this)
        }
    }

    private fun googleLoginLayoutClick() {
        mBinding.codeContainer.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("Launch", "google_login")
            toggleLoadingDialog(true)
            googleLogin?.signInRequest(this)
        }
    }

    /**
     * On mainland China the back key is consumed (return true) and never reaches the default
     * handler; other regions and other keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (AreaGlobal.isCnMainland) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * Calls super first, then closes this screen once registration or account binding has finished
     * elsewhere; other events are ignored here.
     */
    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        when (event) {
            is RegisterSuccess, is BindAccountSuccess -> {
                "subscribeEvents Login".logd()
                finish()

            }
        }
    }

    private fun setSummitState() {
        val emailStr = mBinding.emilEt.text
        val pwStr = mBinding.passwordEt.text

        if (emailStr.trim().isNotEmpty() && pwStr.trim().isNotEmpty()) {
            mBinding.sendCodeView.isEnabled = true
            mBinding.sendCodeView.alpha = 1f
        } else {
            mBinding.sendCodeView.isEnabled = false
            mBinding.sendCodeView.alpha = 0.5f
        }
    }

    //---------------------------------google----------------------------------------------

    private var athCheckBody: AuthCheckBody? = null
    /**
     * Builds the AuthCheckBody only when the ID token and id are both non-null. Otherwise nothing
     * is sent and only the account JSON is logged. An ApiException is caught and its status code
     * is logged.
     */
    private fun handleSignInResult(account: GoogleLoginData) {
        try {
            val idToken = account.googleIdToken
            val id = account.id
            val openId = account.id
            if (idToken != null && id != null && openId != null) {
                // The last body built is kept in athCheckBody, which the Facebook callback also
                // overwrites, so the field holds whichever sign-in attempt ran most recently.
                athCheckBody = AuthCheckBody(
                    openId,
                    id,
                    provider = "google",
                    state = idToken,
                    firstName = account.familyName ?: "",
                    lastName = account.givenName ?: ""
                )
                vm.authCheckLogin(athCheckBody!!)
            }
            Log.e(TAG, "account--------------->>>" + Gson().toJson(account))
        } catch (e: ApiException) {
            Log.e(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * The result callback routes Success to handleSignInResult and Error to googleLoginFail. The
     * helper is initialised with this activity and then signed out, so every launch of this screen
     * starts without a signed-in Google session.
     */
    private fun googleLoginInit() {
        //google登录回调
        googleLogin = GoogleLogin { result ->
            when (result) {
                is GoogleLoginResultStatus.Success -> {
                    handleSignInResult(result.data)
                }
                is GoogleLoginResultStatus.Error -> {
                    googleLoginFail()
                }
            }
        }.apply {
            init(this@LoginActivity)
        }
        googleLogin?.signOut(this)
    }

    /**
     * Only hides the loading dialog that googleLoginLayoutClick showed; no error message is
     * displayed.
     */
    private fun googleLoginFail() {
        toggleLoadingDialog(false)
    }

    private fun facebookLoginInit() {
        // Success maps the Facebook data into an AuthCheckBody, using empty strings for a missing
        // email or name, and sends it to authCheckLogin. Any other status only hides the loading
        // dialog.
        facebookLogin = FacebookLogin { result ->
            when (result) {
                is FacebookLoginResultStatus.Success -> {
                    " facebookLoginInit $result".logd(TAG)
                    athCheckBody = AuthCheckBody(
                        result.data.open_id,
                        result.data.email ?: "",
                        state = result.data.state,
                        firstName = result.data.first_name ?: "",
                        lastName = result.data.last_name ?: "",
                        provider = "facebook"
                    )
                    vm.authCheckLogin(athCheckBody!!)
                }

                else -> {
                    toggleLoadingDialog(false)
                }
            }
        }.apply {
            init(this@LoginActivity)
        }
    }


}
