/*
 * Event subclass carrying a single integer height, fixed at construction.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class PromptFragmentHeightEvent(val height: Int): Event()
