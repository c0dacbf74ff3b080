/*
 * Singleton Event subtype with no fields of its own; one shared instance.
 */
package com.selrinor.chatai.entity

object RefreshUserSettingEvent : Event()
