/*
 * An Event subclass whose only payload is a language string.
 */
package com.selrinor.chatai.entity

class ChangeLanguageEvent(val language:String): Event()
