/*
 * Describes a titled group of model entries read from JSON, where the SerializedName annotations
 * map snake_case keys onto the Kotlin fields, and all of it is Parcelable so it can be passed
 * between Android components. The companion keeps two user choices in MMKV storage, a default
 * model code and a picture-recognition model, each under its own key. Reading the default model
 * code falls back to Global when nothing usable is stored.
 */
package com.selrinor.chatai.ui.search.bean

import android.os.Parcelable
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelsBean(
    val title: String,
    val list: List<ModelBean>,
) : Parcelable {
    @Parcelize
    data class ModelBean(
        val name: String,
        @SerializedName("icon_src")
        val iconSrc: String,
        @SerializedName("model_code")
        val modelCode: String,
        @SerializedName("word_limit")
        val wordLimit: Int,
        val desc: String,
        val ability: Int,
        @SerializedName("small_icon")
        val smallIcon: String,
        @SerializedName("point_action")
        val pointAction: String,
        val default: Int
    ) : Parcelable {

        companion object {
            const val RECOGNITION_MODEL_ACTIVITY = 1
            private const val DEFAULT_MODEL_CODE = "DEFAULT_MODEL_CODE"

            private const val PICTURE_RECOGNITION_MODEL = "PICTURE_RECOGNITION_MODEL"

            fun getDefaultModelCode(): String {
                val defaultModelCode = MMKVUtil.decodeString(DEFAULT_MODEL_CODE)
                // Any empty value triggers the fallback, so saving an empty code behaves like
                // never having saved one.
                if (defaultModelCode.isEmpty()) {
                    return Global.defaultModel()// 未保存时使用 Global defaultModel方法 返回的模型
                }
                return defaultModelCode
            }

            fun saveDefaultModelCode(modelCode: String) {
                MMKVUtil.encode(DEFAULT_MODEL_CODE, modelCode)
            }

            /**
             * The result is nullable, so callers must handle having no stored recognition model.
             */
            fun getRecognizeModel(): ModelBean? {
                return MMKVUtil.decodeParcelable(PICTURE_RECOGNITION_MODEL, ModelBean::class.java)
            }

            /**
             * The whole ModelBean is stored as a Parcelable, which relies on ModelBean
             * implementing Parcelable.
             */
            fun saveRecognizeModel(model: ModelBean) {
                MMKVUtil.encodeParcelable(PICTURE_RECOGNITION_MODEL, model)
            }
        }
    }
}
