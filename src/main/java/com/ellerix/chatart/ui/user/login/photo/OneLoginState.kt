/*
 * Three outcomes of a one-key login: loading, failed, succeeded.
 */
package com.ellerix.chatart.ui.user.login.photo

sealed class OneLoginState {
    class Fail : OneLoginState()
    class Success : OneLoginState()
    class Load : OneLoginState()
}
