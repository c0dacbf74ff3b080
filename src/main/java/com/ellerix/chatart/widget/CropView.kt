package com.ellerix.chatart.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The picture cropper of the image editor: the snap-and-solve module's cropper (load a file,
 * rotate, crop a screen rectangle), under the name the chat layouts use.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.ellerix.snapsolve.widget.CropView(context, attrs)
