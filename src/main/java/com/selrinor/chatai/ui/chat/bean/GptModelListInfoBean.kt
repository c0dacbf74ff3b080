/*
 * Caches the model group list in MMKV as one parcel and reads it back. Before storing, save seeds
 * the user's default model from the first group when the stored word limit is zero or below.
 * getDatas returns null both when nothing is cached and when the cached wrapper holds a null list.
 */
package com.selrinor.chatai.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.selrinor.chatai.App
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GptModelListInfoBean(
    val data: List<GptModelListBean>?
) : Parcelable {

    companion object {
        // Cache key is scoped to the current base URL
        private val CHAT_GPT_MODEL_LIST =
            "gpt_model_list102${EnvConstant.BASE_URL.hashCode()}"

        fun getDatas(): List<GptModelListBean>? {
            val modelListBeanList =
                MMKVUtil.decodeParcelable(CHAT_GPT_MODEL_LIST, GptModelListInfoBean::class.java)
                    ?: return null
            if (modelListBeanList.data == null) return null
            return modelListBeanList.data
        }

        suspend fun save(gptModelListBeanList: List<GptModelListBean>) {
            var list = gptModelListBeanList
            if (UserInfoDataStore.getCurrentLimitWord(App.appCxt) <= 0 && list.isNotEmpty()) {
                val bean = list[0]
                // Requires the first group to have at least one submodel; an empty subModels list
                // makes index 0 throw.
                val modelCode = bean.subModels[0].modelCode
                val modelName = bean.subModels[0].modelName
                val wordLimit = bean.wordLimit
                UserInfoDataStore.setGptInfo(App.appCxt, modelCode, modelName, wordLimit)
            }
            MMKVUtil.encodeParcelable(CHAT_GPT_MODEL_LIST, GptModelListInfoBean(list))
        }
    }
}
