/*
 * Maps a JSON response holding a question record, its answer record and a diamond count, with
 * @Keep preserving names so Gson's reflective field matching survives shrinking.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves diamondCounts at 0 when its key is absent, and can leave the non-null object fields
 * null, since it skips Kotlin's constructor checks.
 */
@Keep
data class HalloweenGenerateBean(
    @SerializedName("answer_info")
    val answerInfo: AnswerInfo,
    @SerializedName("diamond_counts")
    val diamondCounts: Int,
    @SerializedName("question_info")
    val questionInfo: QuestionInfo
) {
    @Keep
    data class AnswerInfo(
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("role")
        val role: String
    )

    /**
     * Same three keys as AnswerInfo.
     */
    @Keep
    data class QuestionInfo(
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("role")
        val role: String
    )
}
