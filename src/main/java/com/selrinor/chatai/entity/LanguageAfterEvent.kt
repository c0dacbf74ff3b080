/*
 * Single-instance Event with no state, so receivers can match it by identity.
 */
package com.selrinor.chatai.entity

object LanguageAfterEvent : Event()
