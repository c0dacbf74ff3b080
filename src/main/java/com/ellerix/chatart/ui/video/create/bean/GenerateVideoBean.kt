/*
 * Gson model of a video-generation response, holding the question and answer records, a balance
 * and free-use counters. @Keep stops code shrinking from removing or renaming these classes.
 */
package com.ellerix.chatart.ui.video.create.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenerateVideoBean(
    @SerializedName("answer_info") val answerInfo: AnswerInfo?,
    @SerializedName("balance") val balance: Int?,
    @SerializedName("image2video_free_times") val image2videoFreeTimes: Int? = 0,
    @SerializedName("image2video_custom_free_times") val image2videoCustomFreeTimes: Int? = 0,
    @SerializedName("video_extend_custom_free_times") val videoExtendCustomFreeTimes: Int? = 0,
    @SerializedName("question_info") val questionInfo: QuestionInfo?
) {
    /**
     * Same fields as QuestionInfo below: content, id and role, all typed non-null.
     */
    @Keep
    data class AnswerInfo(
        @SerializedName("content") val content: String,
        @SerializedName("id") val id: Int,
        @SerializedName("role") val role: String
    )

    @Keep
    data class QuestionInfo(
        @SerializedName("content") val content: String,
        @SerializedName("id") val id: Int,
        @SerializedName("role") val role: String
    )
}
