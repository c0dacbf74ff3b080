package com.ellerix.chatart.ui.video.create.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Description:提示词实体类
 */
@Parcelize
data class VideoPromptBean(
    val prompt: String,
    val quality: String,
    val duration: Int,
    val modelCode: String,
    val refImgUrls: List<String>
): Parcelable
