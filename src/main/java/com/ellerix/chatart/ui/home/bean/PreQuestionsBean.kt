/*
 * Holds the preset model, assistant and role questions, whose fields map to JSON names for Gson.
 * The whole bean is cached in MMKV as a Parcelable under one fixed key. It is not a BaseBean, so
 * its companion save and getBean do the storing instead of MMkvBeanUtils.
 */
package com.ellerix.chatart.ui.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreQuestionsBean(
    @SerializedName(value = "model_questions")
    val modelQuestions: List<String>,
    @SerializedName(value = "assistant_questions")
    val assistantQuestions: List<AssistantQuestion>,
    @SerializedName(value = "role_questions")
    val roleQuestions: List<AssistantQuestion>,
) : Parcelable {
    companion object {
        /**
         * Every save uses this one key, so each save replaces the single cached copy. Changing the
         * key string leaves earlier saves unread.
         */
        const val PRE_QUESTION_BEAN = "PRE_QUESTION_BEAN191"

        fun save(bean: PreQuestionsBean) {
            MMKVUtil.encodeParcelable(PRE_QUESTION_BEAN, bean)
        }

        fun getBean(): PreQuestionsBean? {
            return MMKVUtil.decodeParcelable(PRE_QUESTION_BEAN, PreQuestionsBean::class.java)
        }
    }
}
