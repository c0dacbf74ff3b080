/*
 * Singleton Event with no fields, so every use shares one instance.
 */
package com.selrinor.chatai.entity

object UnCreateCollectEvent : Event()
