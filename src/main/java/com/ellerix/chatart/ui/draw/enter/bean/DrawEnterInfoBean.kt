/*
 * Describes the draw-entry payload of banners, style cards and a model profile, read from JSON
 * under the Gson names and passed between screens as Parcelable. The companion keeps one
 * MMKV-cached copy and seeds a StateFlow from it when first loaded. save() updates the flow and
 * storage only when the content has changed.
 */
package com.ellerix.chatart.ui.draw.enter.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DrawEnterInfoBean(

    @SerializedName("banners")
    val banners: List<Banner>,

    @SerializedName("styleList")
    val styleList: List<Style>,

    @SerializedName("model_profile")
    val modelProfile: ModelProfile,

    ) : AllResBean(), Parcelable {

    /**
     * Kotlin defaults apply only when a Style is built in code without those arguments.
     */
    @Keep
    @Parcelize
    data class Style(
        @SerializedName("prompt")
        val description: String = "Let's create your artwork now",// 文生图需要使用的
        @SerializedName("imageUrl")
        val imageUrl: String = "https://assets.example/app-activity-bg/christmas/button.png",// 背景图需要使用的
        @SerializedName("styleId")
        val styleId: Int = 0, // 风格id
        @SerializedName("title")
        val title: String = "Create Avatar",// 风格标题
    ) : Parcelable

    @Keep
    @Parcelize
    data class Banner(
        @SerializedName("prompt")
        val description: String = "Let's create your artwork now",// banner prompt
        @SerializedName("imageUrl")
        val imageUrl: String = "https://assets.example/app-activity-bg/christmas/button.png",// 背景图需要使用的
        @SerializedName("styleId")
        val styleId: Int = 0, // 风格
        val title: String,
        @SerializedName("activity_desc")
        val activityDesc: String,
    ): Parcelable

    @Keep
    @Parcelize
    data class ModelProfile(
        val title: String,
        val content: List<ModelDescContent>,
    ): Parcelable

    @Keep
    @Parcelize
    data class ModelDescContent(
        val title: String,
        val image: String,
    ): Parcelable

    companion object {

        /**
         * Storage key for the cached bean; changing it means the previously saved copy is no
         * longer read.
         */
        private const val DRAW_ENTER_INFO_BEAN: String = "191releaseDRAW_ENTER_INFO_BEAN"

        fun getInfo(): DrawEnterInfoBean? = MMKVUtil.decodeParcelable(DRAW_ENTER_INFO_BEAN, DrawEnterInfoBean::class.java)

        /**
         * Read from MMKV once, when the companion is first touched, so observers start with the
         * last saved bean or null.
         */
        private val _drawEnterInfoBeanState =
            MutableStateFlow<DrawEnterInfoBean?>(getInfo())

        fun getDrawEnterInfoBeanState(): StateFlow<DrawEnterInfoBean?> = _drawEnterInfoBeanState.asStateFlow()

        fun save(infoBean: DrawEnterInfoBean) {

            // Data-class toString covers every nested field, so identical content skips both the
            // emit and the disk write; a null state prints as "null" and never matches.
            if (_drawEnterInfoBeanState.value.toString() == infoBean.toString()) {
                return
            }

            // The flow is set before persisting, so collectors see the new bean even if encoding
            // follows later.
            _drawEnterInfoBeanState.value = infoBean

            MMKVUtil.encodeParcelable(
                DRAW_ENTER_INFO_BEAN,
                infoBean
            )
        }
    }
}
