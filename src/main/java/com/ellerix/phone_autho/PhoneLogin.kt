/*
 * Names the phone-login provider passed to PhoneLoginInstance.getInstance; one value is defined.
 */
package com.ellerix.phone_autho

enum class PhoneLogin {
    AliYun,
}
