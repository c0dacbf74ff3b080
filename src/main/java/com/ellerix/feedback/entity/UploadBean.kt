/*
 * Holds a single location string and has no other fields or behaviour.
 */
package com.ellerix.feedback.entity

data class UploadBean(
    val location: String
)
