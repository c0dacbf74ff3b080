/*
 * Stateless singleton Event subclass, so every use shares one instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object LanguageAfterEvent: Event()
