/*
 * A PhoneLoginInterface that does nothing: it reports phone login as unavailable and ignores the
 * context, secret, timeout and every callback without calling them. The chaining methods return
 * the same instance, so call chains still run.
 */
package com.ellerix.phone_autho

import android.content.Context

class NoLoginInterface : PhoneLoginInterface {

    override fun init(context: Context, secretInfo: String) {
    }


    override fun enablePhoneLogin(): Boolean {
        return false
    }

    override fun setReturnToken(token: ((String) -> Unit)?) {

    }

    override fun getLoginToken(context: Context, timeOut: Int): NoLoginInterface {
        return this
    }

    override fun quitLoginPage() {

    }

    override fun onClearCallback() {
    }

    override fun switchOtherLogin(switchLogin: (() -> Unit)): NoLoginInterface {
        return this
    }

    override fun cancelLogin(call: () -> Unit) {

    }

    override fun hideLoginLoading(): NoLoginInterface {
        return this
    }
}
