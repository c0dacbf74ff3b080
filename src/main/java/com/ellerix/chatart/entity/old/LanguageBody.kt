/*
 * Holds a single required language string, with no default value.
 */
package com.ellerix.chatart.entity.old

data class LanguageBody(
    val language: String
)
