/*
 * Attachment record holding a URL, a file name and a type code that matches IMAGE_TYPE or
 * VIDEO_TYPE.
 */
package com.ellerix.feedback.entity

data class FeedbackFile(
    var file_url: String,
    var file_name: String,
    var fileType: Int
) {
    companion object{
         const val IMAGE_TYPE = 0
         const val VIDEO_TYPE = 1
    }
}
