/*
 * Order fields; user_id and source_site default to empty and pt_id to "202" when omitted.
 */
package com.selrinor.chatai.entity

data class AliOrderBody(
    val pay_type: Int,
    val good_id: String,
    val user_id: String = "",
    val user_email: String,
    val product_id: String,
    val pt_id: String = "202",
    val source_site: String = ""
)
