/*
 * Singleton Event subtype; every use refers to the same instance.
 */
package com.selrinor.chatai.entity

object RePaySuccess : Event()
