/*
 * Holds a titled list of model entries, cached in MMKV under one fixed key. save writes the whole
 * bean and getModel reads it back, so both must use that key. Each nested ModelBean maps JSON
 * fields and converts to a chat-side UseModelBean.
 */
package com.ellerix.chatart.ui.search.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelsBean(
    val title: String? = null, val list: List<ModelBean>
) : Parcelable {

    companion object {

        private const val MODELS_BEAN = "191ModelsBean"


        /**
         * Logs only whether info is null, then stores it under MODELS_BEAN, replacing whatever
         * that key held.
         */
        fun save(info: ModelsBean?) {
            "ModelsBean save ${info == null}".logd()
            MMKVUtil.encodeParcelable(MODELS_BEAN, info)
        }


        //从缓存获取
        fun getModel(): ModelsBean? {
            // Decodes what save stored under the same key, as a ModelsBean parcel.
            return MMKVUtil.decodeParcelable(MODELS_BEAN, ModelsBean::class.java)
        }


    }


    /**
     * Properties with SerializedName take their JSON key from the annotation, and the rest use the
     * property name.
     */
    @Parcelize
    data class ModelBean(
        val name: String,

        @SerializedName("icon_src")
        val iconSrc: String = "", @SerializedName("model_code")
        val modelCode: String,

        @SerializedName("word_limit")
        val wordLimit: Int,


        val desc: String = "", val ability: Int = 0,

        @SerializedName("small_icon")
        val smallIcon: String = "",

        @SerializedName("point_action")
        val pointAction: String = "", val default: Int = 0
    ) : Parcelable {

        companion object {
            const val RECOGNITION_MODEL_ACTIVITY = 1
        }


        /**
         * Copies five fields: modelCode becomes code, smallIcon (not iconSrc) becomes icon, and
         * ability becomes recognise; desc, pointAction and default are not carried over.
         */
        fun toUseModelBean(): UseModelBean {
            return UseModelBean(
                name = name,
                code = modelCode,
                icon = smallIcon,
                wordLimit = wordLimit,
                recognise = ability
            ).apply {
                "toUseModelBean ${this}".logd()
            }

        }

    }


}
