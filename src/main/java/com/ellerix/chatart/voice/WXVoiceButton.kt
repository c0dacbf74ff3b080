package com.ellerix.chatart.voice

import android.content.Context
import android.util.AttributeSet

/**
 * The hold-to-talk button of the voice call screen; it records the same way as [RecordButton].
 */
class WXVoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecordButton(context, attrs)
