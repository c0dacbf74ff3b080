/*
 * Event subclass holding one MotionEvent reference in ev, fixed at construction.
 */
package com.ellerix.chatart.entity

import android.view.MotionEvent
import com.ellerix.core.entity.Event

class MainClickEvent(val ev: MotionEvent): Event()
