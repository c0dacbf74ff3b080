package com.ellerix.chatart.ui.video.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The zoomable photo of the create-video screen, under the name its binding imports; it is the
 * app's [com.github.chrisbanes.photoview2.AppPhotoView].
 */
class AppPhotoView : com.github.chrisbanes.photoview2.AppPhotoView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)
}
