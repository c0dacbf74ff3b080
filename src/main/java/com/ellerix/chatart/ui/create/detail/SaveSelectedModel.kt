/*
 * Finds the model matching gptType, converts it to a use-model entry and persists it as the chosen
 * model.
 */
package com.ellerix.chatart.ui.create.detail

import com.ellerix.chatart.ui.chat.bean.UseModelBean

internal suspend fun saveSelectedModel(gptType: String) {
    val useModelBean = UseModelBean.
    filterModel(gptType).
    toUseModelBean()
    UseModelBean.Companion.saveUseModel(useModelBean)
}
