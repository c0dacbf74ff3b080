/*
 * Wraps a single id that Gson maps to the JSON key novel_id.
 */
package com.ellerix.chatart.ui.create.result.story

import com.google.gson.annotations.SerializedName

data class NovelBody(@SerializedName("novel_id") val id: Int)
