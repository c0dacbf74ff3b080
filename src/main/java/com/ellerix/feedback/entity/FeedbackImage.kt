/*
 * Image entry with an optional id, local File and Uri, each null by default.
 */
package com.ellerix.feedback.entity

import android.net.Uri

import java.io.File

data class FeedbackImage(
    var id: Int? = null,
    var file: File? = null,
    val url: Uri? = null
)
