package com.ellerix.chatart.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The crop frame of the image editor: the snap-and-solve module's crop frame (setRect,
 * getFrameRect, drag to move or resize), under the name the chat layouts use.
 */
class FrameOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.ellerix.snapsolve.widget.FrameOverlayView(context, attrs)
