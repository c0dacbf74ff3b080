/*
 * Singleton Event subtype declaring no fields; all references share one instance.
 */
package com.selrinor.chatai.entity

object RecreateEvent : Event()
