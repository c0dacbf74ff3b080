/*
 * Singleton Event with no payload; every use shares the same instance.
 */
package com.selrinor.chatai.entity

object UnLoginEvent : Event()
