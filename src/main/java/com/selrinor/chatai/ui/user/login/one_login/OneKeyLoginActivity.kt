/*
 * Runs a one-tap phone login through the AliYun PhoneLogin SDK and OneLoginViewModel. initView
 * asks the SDK for a login token with the value 6000, and falls back to PhoneLoginActivity if the
 * user switches method. setListener sends each returned token to the view model. It also observes
 * the view model's state, which closes or keeps the SDK's loading view and page. onDestroy clears
 * the SDK callbacks.
 */
package com.selrinor.chatai.ui.user.login.one_login

import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityOneKeyLoginBinding
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.user.login.photo.OneLoginState
import com.selrinor.chatai.ui.user.login.photo.PhoneLoginActivity
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.phone_autho.PhoneLoginInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneKeyLoginActivity : OneKeyLoginBaseActivity<ActivityOneKeyLoginBinding>() {
    /**
     * Resolved lazily on first access, then reused for the activity's lifetime.
     */
    private val phoneLogin: PhoneLoginInterface by lazy { PhoneLoginInstance.getInstance(PhoneLogin.AliYun) }
    private val vm: OneLoginViewModel by viewModels()
    private val tag = OneKeyLoginActivity::class.java.simpleName

    override fun getLayoutID() = R.layout.activity_one_key_login


    override fun initView() {
        super.initView()
        logd("OneKeyLoginActivity ")
        phoneLogin.getLoginToken(this@OneKeyLoginActivity, 6000)
            .switchOtherLogin {
                logd("switchOtherLogin ", tag)
                startActivity(Intent(this, PhoneLoginActivity::class.java))
                // Finishing here removes this screen, so going back from the phone-code screen
                // does not return to it.
                finish()
            }
    }

    override fun setListener() {
        super.setListener()
        oneLoginReturnToken()
        oneLoginStateObserver()
    }

    //oneLoginReturnToken and oneKeyLogin
    private fun oneLoginReturnToken() {
        phoneLogin.setReturnToken {
            logd("oneLoginReturnToken $it")
            vm.oneKeyLogin(OneKeyLoginBody(reqToken = it))
        }
    }


    //oneKeyLogin interface request flow
    private fun oneLoginStateObserver() {
        vm.oneLoginState.observe(this) { loginState ->
            when (loginState) {
                //oneKeyLoginInterfaceRequestSuccess
                is OneLoginState.Success -> {
                    // On success, the loading view and the SDK login page are both closed before
                    // this activity finishes.
                    phoneLogin.hideLoginLoading().quitLoginPage()
                    finish()
                }
                //showInterfaceRequestError
                is OneLoginState.Fail -> {
                    // On failure, only the loading view is hidden, and the SDK login page stays
                    // shown.
                    phoneLogin.hideLoginLoading()
                }

                //interfaceRequesting
                is OneLoginState.Load -> {
                }
            }
        }
    }

    //handle back event
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so it cannot close this screen; every other key gets the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //do nothing
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Clears the SDK callbacks, whose lambdas capture this activity, before destruction
        // continues.
        phoneLogin.onClearCallback()
        super.onDestroy()
    }

    override val enableTitleBar: Boolean = false

    override fun showBarStatus() = StatusBarMode.Gradual
}
