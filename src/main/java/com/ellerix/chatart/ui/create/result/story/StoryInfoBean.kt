/*
 * Gson-mapped wrapper whose base_info JSON object becomes a StoryInfo.
 */
package com.ellerix.chatart.ui.create.result.story

import com.google.gson.annotations.SerializedName

data class StoryInfoBean(@SerializedName("base_info") val info: StoryInfo)
