/*
 * Runs a one-key phone login through the AliYun PhoneLoginInterface. initView asks for a login
 * token with a 6000 timeout. setListener passes each returned token to OneLoginViewModel and
 * watches its oneLoginState. Success closes the login page and this activity, and onDestroy clears
 * the login callbacks.
 */
package com.ellerix.chatart.ui.user.login.one_login

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityOneKeyLoginBinding
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.logd
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.phone_autho.PhoneLoginInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneKeyLoginActivity : Hilt_OneKeyLoginActivity<ActivityOneKeyLoginBinding>() {
    override val enableTitleBar: Boolean = false
    private val tag = "OneKeyLoginActivity"
    private val phoneLogin: PhoneLoginInterface by lazy { PhoneLoginInstance.getInstance(PhoneLogin.AliYun) }
    private val vm: OneLoginViewModel by viewModels()

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override fun getLayoutID() = R.layout.activity_one_key_login

    override fun initView() {
        super.initView()
        logd("OneKeyLoginActivity ")
        // If the user chooses another login method, this activity replaces itself with
        // PhoneLoginActivity, so pressing back does not return here.
        phoneLogin.getLoginToken(this, 6000).switchOtherLogin {
            logd("switchOtherLogin ", tag)
            startActivity(Intent(this, PhoneLoginActivity::class.java))
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        oneLoginReturnToken()
        oneLoginStateObserver()
    }

    private fun oneLoginReturnToken() {
        // The token goes to the view model as accessMobileToken, and the observer below reacts to
        // the login result.
        phoneLogin.setReturnToken {
            logd("oneLoginReturnToken $it")
            vm.oneKeyLogin(OneKeyLoginBody(accessMobileToken = it))
        }
    }

    private fun oneLoginStateObserver() {
        vm.oneLoginState.observe(this) { it ->
            val finish: () -> Unit = {
                phoneLogin.hideLoginLoading().quitLoginPage()
                finish()
            }
            // Fail only hides the loading indicator and leaves the login page open for another
            // try, while Load does nothing.
            when (it) {
                is OneLoginState.Success -> {
                    finish.invoke()
                }

                is OneLoginState.Fail -> {
                    phoneLogin.hideLoginLoading()
                }
                is OneLoginState.Load->{}
            }
        }
    }

    override fun onDestroy() {
        // Clears the callbacks registered on phoneLogin, which capture this activity.
        phoneLogin.onClearCallback()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so it cannot close this screen, and other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
