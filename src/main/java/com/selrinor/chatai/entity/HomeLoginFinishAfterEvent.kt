/*
 * Singleton Event subtype with no fields, so every reference shares one instance.
 */
package com.selrinor.chatai.entity

object HomeLoginFinishAfterEvent: Event()
