/*
 * Stores the GPT model list in MMKV and exposes it through a state flow. datas, greeting and
 * getQuestions read storage on each call, while the flow is seeded from storage once and later
 * changed only by save, which also picks a default used model.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GptModelListInfoBean(
    val data: List<GptModelListBean>?
) : Parcelable {

    companion object {
        /**
         * Prefixing the base URL hash gives each server environment its own stored list.
         */
        private val CHAT_GPT_MODEL_LIST = "${EnvConstant.BASE_URL.hashCode()}gpt_model_list191"
        val datas : List<GptModelListBean>?
            get() {
            val mmkvDatas = MMKVUtil.decodeParcelable(
                CHAT_GPT_MODEL_LIST, GptModelListInfoBean::class.java
            )
                // A missing entry and a stored bean whose list is null both give null.
                return if (mmkvDatas == null) {
                    null
                } else {
                    logd("getDatas $mmkvDatas")
                    mmkvDatas.data ?: return null
                }
            }


        private val _gptModelListInfoListState = MutableStateFlow<List<GptModelListBean>?>(datas)
        val gptModelListInfoListState
            get() = _gptModelListInfoListState.asStateFlow()

        /**
         * Empty when there is no stored model, sub model or greeting.
         */
        val greeting : List<String>
            get() = datas?.firstOrNull()
                ?.subModels?.firstOrNull()?.greeting ?: listOf()

        // Questions of the first sub model whose code matches, searched across all models
        fun getQuestions(modelCode : String): List<String> {
            datas?.forEach { bean ->
                bean.subModels!!.forEach { submodels ->
                    if (submodels.modelCode == modelCode) {
                        return submodels.questions
                    }
                }
            }
            return listOf()
        }


        suspend fun save(gptModelListBeanList: List<GptModelListBean>) {

            // Observers see the new list before it is written to MMKV.
            _gptModelListInfoListState.value = gptModelListBeanList

            val useModel = UseModelBean.useModel

            // A word limit of zero or less counts as no saved choice, so the first model's first
            // sub model and that model's word limit become the used model.
            if (useModel.wordLimit <= 0 && gptModelListBeanList.isNotEmpty()) {
                //没有存过使用的模型 存
                UseModelBean.saveUseModel(
                    gptModelListBeanList[0].let {
                        UseModelBean(
                            it.subModels!![0].modelName,
                            it.subModels!![0].modelCode,
                            it.subModels!![0].iconSrc,
                            it.wordLimit,
                            0
                        )
                    }
                )
            }

            MMKVUtil.encodeParcelable(
                CHAT_GPT_MODEL_LIST, GptModelListInfoBean(
                    gptModelListBeanList
                )
            )
        }

    }
}
