/*
 * Names the two external sign-in providers, Google and Facebook.
 */
package com.ellerix.other_login

enum class OtherLogin(){
    Google,
    Facebook
}
