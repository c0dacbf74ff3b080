/*
 * Carries a story title, nested under base_info in StoryInfoBean.
 */
package com.ellerix.chatart.ui.create.result.story

data class StoryInfo(val title: String)
