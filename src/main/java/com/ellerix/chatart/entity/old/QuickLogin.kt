/*
 * Carries identity id, email and software login code as one value.
 */
package com.ellerix.chatart.entity.old

data class QuickLogin(
    val identity_id: String,
    val email: String,
    val software_login_code: String
) {

}
