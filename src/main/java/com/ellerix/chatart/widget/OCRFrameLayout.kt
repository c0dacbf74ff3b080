package com.ellerix.chatart.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The frame that holds the image editor's cropper and its crop frame: the snap-and-solve module's
 * frame, under the name the chat layouts use.
 */
class OCRFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.ellerix.snapsolve.widget.OcrFrameLayout(context, attrs)
