/*
 * Gson writes source_site and tourists_code under these keys; unless passed, both default from
 * Global, with touristsCode() called anew per instance.
 */
package com.ellerix.chatart.ui.user.bind.bean

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global

data class AuthBindEmailBody(
    val email: String,
    val password: String,
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("tourists_code")
    val touristsCode: String =Global.touristsCode(),
    val state: String,
)
