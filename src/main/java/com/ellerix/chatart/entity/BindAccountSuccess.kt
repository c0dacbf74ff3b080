/*
 * Event class with no fields; each construction makes a separate instance.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class BindAccountSuccess : Event()
