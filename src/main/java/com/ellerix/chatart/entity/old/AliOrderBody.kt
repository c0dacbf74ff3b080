/*
 * Groups order request fields; pay_type, good_id, user_email and product_id have no defaults, so
 * every caller must supply them.
 */
package com.ellerix.chatart.entity.old

data class AliOrderBody(
    val pay_type: Int,
    val good_id: String,
    val user_id: String = "",
    val user_email: String,
    val product_id: String,
    val pt_id:String = "202",//固定

    val source_site: String = "",
)
