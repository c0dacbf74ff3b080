/*
 * Singleton Event subclass with no state; all uses share it.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

object MainLoginFinishAfterEvent: Event()
