/*
 * Runs a login screen that offers email and password login and Google sign-in, hands the work to
 * LoginViewModel, and closes once a login succeeds. Edits to the fields trigger validation when
 * focus is lost and switch the login button between enabled and disabled, and the button validates
 * again before it calls loginMember. Google sign-in starts through the LoginInstance helper and an
 * activity-result launcher, then goes through Firebase Auth, while onActivityResult has its own
 * route that builds an AuthCheckBody for authCheckLogin. When Global.isCnMainland() is true, the
 * screen hides the back arrow, consumes the Back key and requires the agreement icon to be
 * selected before login. The loginSuccess flow decides whether to open phone binding or emit a
 * follow-up event.
 */
package com.selrinor.chatai.ui.user.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityLoginBinding
import com.selrinor.chatai.entity.BindAccountSuccess
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.RegisterSuccess
import com.selrinor.chatai.entity.SyncUserRightEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.ui.user.bind.phone.BindPhoneActivity
import com.selrinor.chatai.ui.user.forget.ForgetPwActivity
import com.selrinor.chatai.ui.user.login.bean.AuthCheckBody
import com.selrinor.chatai.ui.user.register.RegisterActivity
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.ellerix.other_login.LoginInstance
import com.ellerix.other_login.OtherLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Scoped to this activity and shared by the data binding (mBinding.vm) and every listener
     * below.
     */
    private val vm:LoginViewModel by viewModels()
    override val enableEvenState: Boolean = true

    override fun getLayoutID(): Int = R.layout.activity_login

    override fun initTitleBar() {
        super.initTitleBar()
        // Hiding the left title-bar control works with onKeyDown to remove both ways of leaving
        // the screen in this region.
        if (Global.isCnMainland()){
            mTitleBar?.showLeftCtv(false)
        }
    }
    override fun initView() {
        logd("LoginActivity initView")
        mBinding.vm = vm
        // A lifecycle owner is needed so that LiveData bound in the layout updates the views.
        mBinding.lifecycleOwner = this
        // Despite the view's name, this opens RegisterActivity.
        mBinding.forgotPasswordText.clickWithTrigger {
            logd("signUp")
            this.startActivity(Intent(this, RegisterActivity::class.java))
        }
        // In this region passwordToggleIcon acts as the agreement checkbox whose selected state
        // gates login, and the register row is hidden but still takes up its space.
        if (Global.isCnMainland()){
            mBinding.passwordToggleIcon.visibility = View.VISIBLE
            mBinding.layoutRegister.visibility = View.INVISIBLE
        }
        // Without LinkMovementMethod the clickable spans in the terms text would not respond to
        // taps.
        mBinding.registerText.movementMethod = LinkMovementMethod.getInstance()
        val ss = StringLinkHelper.getTermsAndPolicy(App.appCxt, resString(R.string.u_agree_terms))
        mBinding.registerText.text = ss

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
        // The helper is initialised here, so login() must not run before initView, and signOut
        // runs on each initView before any sign-in request from this screen.
        google.init(this,"YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        google.signOut(this)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back in this region, so the key cannot dismiss the activity.
        if ((keyCode ==KeyEvent.KEYCODE_BACK) &&Global.isCnMainland()){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun setListener() {
        super.setListener()

        // registerHintText opens the forgotten-password screen.
        mBinding.registerHintText.clickWithTrigger {
            this.startActivity(Intent(this, ForgetPwActivity::class.java))
        }

        // accountClearIcon works as a show/hide toggle for the password: when selected the text is
        // shown plainly, and when unselected it is masked.
        mBinding.accountClearIcon.clickWithTrigger {
            it.isSelected =!it.isSelected
            mBinding.passwordEt.transformationMethod = if (it.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            }else{
                PasswordTransformationMethod.getInstance()
            }
            // Swapping transformationMethod moves the cursor, so it is put back at the end of the
            // text.
            mBinding.passwordEt.setSelection(mBinding.passwordEt.length())
        }

        // Validation runs when focus is lost so that errors appear before the button is pressed,
        // and the Boolean result is ignored here.
        mBinding.emilEt.loseFocus {
            vm.emailVerify(mBinding.emilEt.text.toString())
        }
        mBinding.passwordEt.loseFocus {
            vm.passwordVerify(mBinding.passwordEt.text.toString())
        }
        mBinding.loginButton.clickWithTrigger {
            if (!vm.emailVerify(mBinding.emilEt.text.toString())) {
                return@clickWithTrigger
            }
            if (!vm.passwordVerify(mBinding.passwordEt.text.toString())) {
                return@clickWithTrigger
            }
            if (Global.isCnMainland() && !mBinding.passwordToggleIcon.isSelected){
                errorToast(resString(R.string.u_agree_te_po_cn))
                return@clickWithTrigger
            }
            vm.loginMember(mBinding.emilEt.text.toString().trim(),
                mBinding.passwordEt.text.toString())
        }

        // Both watchers call setSummitState after every edit, so the button reflects the current
        // contents of both fields.
        mBinding.emilEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })
        mBinding.passwordEt.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })
        val uiState = vm.uiState
                // The loading dialog shows only for UiState.Loading, and any other state hides it.
                uiState.observe(this@LoginActivity){
                    toggleLoadingDialog(it is UiState.Loading)
                }
        googleLoginLayoutClick()
        protocolIvClick()
        loginSuccessCollect()

    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        // Only RegisterSuccess and BindAccountSuccess close this screen, and all other events go
        // to the base handler alone.
        when(event){
            is RegisterSuccess, is BindAccountSuccess -> {
                logd("subscribeEvents Login")
                finish()
            }
        }
    }

    private fun googleLoginLayoutClick(){
        mBinding.layoutLogin.clickWithTrigger {
            // The analytics event is logged before the sign-in request is launched.
            FirebaseAnalyticsHelper.logEvent("Launch", "google_login")
            login()
        }
    }
    /**
     * Assigned in initView, so getGoogleUserInfo depends on initView having run first.
     */
    private lateinit var auth: FirebaseAuth
    private val TAG = "LoginActivity"
    private val google = LoginInstance.getInstance(OtherLogin.Google) {}
    private fun login() {
        google.signInRequest(this,mActivityLauncher)
    }

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. Only RESULT_OK with a non-null Google ID token
     * continues, and a cancel or a missing token ends the flow silently.
     */
    private val mActivityLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        logd("result.resultCode ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            val googleSignInCredential = google.getSignInCredentialFromIntent(result.data)
            val idToken = googleSignInCredential.googleIdToken
            idToken?.let {
                getGoogleUserInfo(it)
            }
        }
    }


    private fun getGoogleUserInfo(idToken: String, providerId: String = "google.com") {
        // The Google ID token is turned into a Firebase credential, with no access token passed.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // On success, this requests a token for the signed-in user and then scans providerData for
        // the first entry whose providerId matches, which is "google.com" by default.
        auth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("tag", "signInWithCredential:success")
                val user = auth.currentUser

                user?.let { signedInUser ->
                    val currentUser = FirebaseAuth.getInstance(signedInUser.q0())
                    currentUser.b(signedInUser)?.addOnCompleteListener { getTokenTask ->
                        if (getTokenTask.isSuccessful) {
                            val firebaseToken = (getTokenTask.result as GetTokenResult).token
                            // Only whether the tokens are present is logged, never their values.
                            Log.d("tag", "IDToken received: ${idToken.isNotEmpty()}")
                            Log.d("tag", "IDToken received: ${firebaseToken != null}")
                            for (i in signedInUser.providerData) {
                                if (i.providerId == providerId) {
                                    i.B()
                                    val loginBody = AuthCheckBody(
                                        i.uid,
                                        i.a0().orEmpty(),
                                         null,
                                        idToken,
                                    )
                                    break
                                }
                            }
                        }
                    }
                }
            } else {
                // A failure is only logged, and the user receives no message.
                Log.w("tag", "signInWithCredential:failure", task.exception)
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed, and the catch below handles it.
            val account = completedTask.getResult(ApiException::class.java)
            val googleIdToken = account.idToken
            val email = account.email
            val userId = account.id
            // authCheckLogin runs only when the token, email and id are all non-null, and a
            // missing nickname or head image becomes an empty string.
            if (googleIdToken != null && email != null && userId != null) {
                val nickname = account.l ?: ""
                val headImg = account.k ?: ""
                val loginBody = AuthCheckBody(
                    userId,
                    email,
                    null,
                    googleIdToken,
                    nickname,
                    headImg,
                )
                vm.authCheckLogin(loginBody)
            }
            // This log runs even when a null field caused the login request to be skipped.
            Log.e(TAG, "account--------------->>> received")
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun loginSuccessCollect() {
        lifecycleScope.launch {
            // collect suspends for the lifetime of the lifecycleScope coroutine. For each emission
            // in the region, an empty phone number opens BindPhoneActivity and a stored number
            // emits SyncUserRightEvent. Outside the region it emits RefreshUserSettingEvent, and
            // the activity finishes in every case.
            vm.loginSuccess.collect{
                logd("Login loginSuccess")
                if(Global.isCnMainland()){
                    if (Global.getPhoneNumber().isEmpty()){
                        startActivity(Intent(this@LoginActivity, BindPhoneActivity::class.java))
                    }else{
                        MutableFlowEvent.emitEvent(this,SyncUserRightEvent)
                    }
                }else{
                    MutableFlowEvent.emitEvent(this,RefreshUserSettingEvent)
                }
                finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logd("requestCode $requestCode $resultCode")
        // Only request code 100 with any result other than RESULT_CANCELED (0) is passed to
        // handleSignInResult.
        if (requestCode == 100 && resultCode != 0) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun protocolIvClick(){
        // A plain click listener flips the selection state, which the login button checks as the
        // agreement state when in the region.
        mBinding.passwordToggleIcon.setOnClickListener {
            mBinding.passwordToggleIcon.isSelected = !mBinding.passwordToggleIcon.isSelected
        }
    }

    /**
     * The button is enabled at full alpha only when both fields contain non-blank text. For
     * example, an email of "  " with any password leaves it disabled at 0.5 alpha.
     */
    private fun setSummitState(){
        val isEmal = mBinding.emilEt.text.toString().isNotBlank()
        val isCode = mBinding.passwordEt.text.toString().isNotBlank()
        if (isEmal && isCode ){
            mBinding.loginButton.isEnabled = true
            mBinding.loginButton.alpha = 1f
        }else{
            mBinding.loginButton.isEnabled = false
            mBinding.loginButton.alpha = 0.5f
        }
    }
}
