/*
 * Holds an error message and its code, with the code kept as a string.
 */
package com.ellerix.chatart.entity.old

data class ErrorDrawBean(
    val message: String,
    val code: String,
)
