/*
 * Parcelable init config holding case and keyword lists, cached in MMKV and exposed as a
 * StateFlow. The flow takes the stored value when the companion first loads. save pushes a new
 * value to the flow before writing it to storage.
 */
package com.ellerix.chatart.ui.draw

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawCastAndKeywordBean(
    @SerializedName("case_list")
    val caseList: List<Case>,
    @SerializedName("keyword_list")
    val keywordList: List<Keyword>
) : Parcelable {
    companion object {
        private const val DRAW_CAST_AND_KEYWORD_BEAN = "DRAW_CAST_AND_KEYWORD_BEAN191"

        /**
         * Decodes from MMKV on each access instead of caching the result.
         */
        val bean: DrawCastAndKeywordBean?
            get() = MMKVUtil.decodeParcelable(
                DRAW_CAST_AND_KEYWORD_BEAN,
                tClass = DrawCastAndKeywordBean::class.java
            )

        /**
         * Seeded once with the stored value, which can be null before the first save.
         */
        private val _drawCastAndKeywordBeanFlow = MutableStateFlow(bean)

        var drawCastAndKeywordBeanFlow = _drawCastAndKeywordBeanFlow.asStateFlow()

        fun save(bean: DrawCastAndKeywordBean) {
            _drawCastAndKeywordBeanFlow.value = bean
            MMKVUtil.encodeParcelable(key = DRAW_CAST_AND_KEYWORD_BEAN, bean)
        }
    }
}
