package com.ellerix.chatart.ui.video.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The picture-slot row of the create-video screen.
 */
class CreateVideoLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
