/*
 * Gives PhotoView an open subclass with three view constructors, each passing its arguments
 * straight to the matching superclass constructor.
 */
package com.github.chrisbanes.photoview2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

@SuppressLint("AppCompatCustomView", "ResourceType")
open class AppPhotoView : PhotoView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)
}
