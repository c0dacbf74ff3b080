/*
 * Gson maps the JSON array "words_result" onto this list of fragments.
 */
package com.ellerix.chatart.ui.chat.bean

import com.google.gson.annotations.SerializedName

data class WordListBean(
    @SerializedName("words_result")
    val words: List<WordBean>
)
