/*
 * Event that carries the MotionEvent it was built with to listeners.
 */
package com.selrinor.chatai.entity

import android.view.MotionEvent

class MainClickEvent(val ev: MotionEvent):Event()
