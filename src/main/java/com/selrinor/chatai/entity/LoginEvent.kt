/*
 * Singleton Event with no fields, so the object's identity is its whole meaning.
 */
package com.selrinor.chatai.entity

object LoginEvent: Event()
