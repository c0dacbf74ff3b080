/*
 * Event carrying a language string given at construction and never changed.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class ChangeLanguageEvent(val language: String) : Event()
