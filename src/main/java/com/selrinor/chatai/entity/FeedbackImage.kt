/*
 * Holds an optional id, file and url, all defaulting to null, plus a required issurpass flag.
 */
package com.selrinor.chatai.entity

import java.io.File

data class FeedbackImage(
    var id: Int? = null, var file: File? = null, val issurpass: Boolean, val url: String? = null
)
