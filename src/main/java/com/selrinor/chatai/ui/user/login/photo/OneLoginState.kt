/*
 * The three login states that OneLoginViewModel emits.
 */
package com.selrinor.chatai.ui.user.login.photo

sealed class OneLoginState {
    class Load: OneLoginState()
    class Fail: OneLoginState()
    class Success: OneLoginState()

}
