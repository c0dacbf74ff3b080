/*
 * Applies a chat model to the chat fragment by rendering its description as markdown into the
 * binding's L view and storing its code, name, limit and icon. A model bean that is passed in is
 * used directly. Otherwise the model whose code equals gptType is looked up in the global search
 * info, and if that fails a default model is stored.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.search.bean.ModelsBean
import com.selrinor.chatai.ui.search.bean.SearchInfoBean

import io.noties.markwon.syntax.TextMarkDown

suspend fun setModelCoroutine(
    fragment: ChatFragment,
    modelBean: ModelsBean.ModelBean?,
    gptType: String
) {
    if (modelBean != null) {
        TextMarkDown.setMarkdownText(appCxt(), fragment.mBinding.L, modelBean.desc)
        UserInfoDataStore.setGptInfo(
            fragment.requireContext(),
            modelBean.modelCode,
            modelBean.name,
            modelBean.wordLimit,
            modelBean.smallIcon
        )
    } else {
        // With no global info loaded, the lookup is skipped. The default path stores the model but
        // leaves the L view's text as it was.
        SearchInfoBean.info?.let { globalInfo ->
            logd("model.list " + globalInfo.model.list, fragment.TAG)
            // run is inline, so the return below leaves the whole function and skips the default;
            // without it, a found model would be overwritten.
            run {
                // Every entry whose code equals gptType is kept; if codes repeat, the first in
                // list order wins.
                val findFirst =
                    globalInfo.model.list.filter { it.modelCode == gptType }

                if (findFirst.isNotEmpty()) {
                    val model = findFirst.first()
                    TextMarkDown.setMarkdownText(
                        appCxt(),
                        fragment.mBinding.L,
                        model.desc
                    )
                    UserInfoDataStore.setGptInfo(
                        fragment.requireContext(),
                        model.modelCode,
                        model.name,
                        model.wordLimit,
                        model.smallIcon
                    )
                    return
                }
            }
        }
        // No matching model found: fall back to the default model
        UserInfoDataStore.setGptInfo(
            fragment.requireContext(),
            Global.defaultModel(),
            Global.defaultModelText(),
            2500
        )
    }
}
