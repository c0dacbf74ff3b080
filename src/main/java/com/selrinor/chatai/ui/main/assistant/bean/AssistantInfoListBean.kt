/*
 * Wraps a JSON list of AssistantInfo under the data key, extending AllResBean.
 */
package com.selrinor.chatai.ui.main.assistant.bean

import com.selrinor.chatai.entity.AllResBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssistantInfoListBean(
    val data: List<AssistantInfo>
) : AllResBean()
