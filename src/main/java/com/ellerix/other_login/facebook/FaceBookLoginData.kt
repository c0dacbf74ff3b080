/*
 * Facebook user profile record; @Keep preserves its field names, and software_code alone is
 * mutable, defaulting to empty.
 */
package com.ellerix.other_login.facebook

import androidx.annotation.Keep

@Keep
data class FaceBookLoginData(
    val open_id: String,
    val username: String,
    val state: String,
    val email: String?,
    val head_photo: String?,
    val first_name: String?,
    val last_name: String?,
    var software_code: String = ""

){

}
