/*
 * Resolves a model code, logs it as a compare event, and saves it as the model in use.
 */
package com.ellerix.chatart.ui.chat.adapter

import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper

suspend fun ChatAdapter.saveCompareModel(modelCode: String) {
    val model = UseModelBean.filterModel(modelCode)
    FirebaseAnalyticsHelper.logEvent("compare", model.name)
    val useModelBean = model.toUseModelBean()
    UseModelBean.saveUseModel(useModelBean)

}
