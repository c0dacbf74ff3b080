/*
 * Parcelable carrier of a video URL, prompt and duration for Bundle transfer.
 */
package com.ellerix.chatart.ui.video.extend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoExtendInput(
    val videoUrl: String,
    val prompt: String,
    val duration: Int
) : Parcelable
