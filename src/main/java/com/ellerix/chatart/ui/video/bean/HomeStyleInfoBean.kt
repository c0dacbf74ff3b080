/*
 * Holds the home screen's video configuration as parsed from JSON (banners, style categories,
 * video model options with cost tables, example prompts and video-extension options), and makes
 * every part Parcelable. The outer companion keeps one process-wide copy in a StateFlow backed by
 * MMKV: getInfo fills it from disk on first use, and save replaces it and writes it back.
 * VideoModel's companion keeps the selected model value in a second flow with its own MMKV key,
 * and save re-checks that selection against each new model list. Both getCostPoint methods read
 * this cached copy to turn a model, duration and quality into a point cost, falling back to fixed
 * values when nothing matches.
 */
package com.ellerix.chatart.ui.video.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ui.video.create.bean.VideoPromptBean
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeStyleInfoBean(
    /**
     * banner列表
     */
    @SerializedName("banner_list")
    val banners: List<Banner>,
    /**
     * 画风列表
     */
    @SerializedName("style_list")
    var styleList: List<Style>,
    @SerializedName("model_config")
    val modelConfig: ModelConfig,
    @SerializedName("demo_list")
    val promptList: List<ExamplePrompt>,
    @SerializedName("video_extend_config")
    val videoExtendConfig: VideoExtendConfig,
) : Parcelable {

    /**
     * Options for video extension. VideoExtPointRule.getCostPoint only ever reads the first entry
     * of list, together with pointRules.
     */
    @Keep
    @Parcelize
    data class VideoExtendConfig(
        val list: List<VideoExtModel>,
        /**
         * 计费规则
         */
        @SerializedName("point_rule")
        val pointRules: List<VideoExtPointRule>
    ) : Parcelable

    /**
     * The VIP flags are 0/1 integers, and the shown cost code only tests isUdVipFree == 1. A rule
     * in pointRules matches this model by its code.
     */
    @Keep
    @Parcelize
    data class VideoExtModel(
        /**
         * 图生视频多模型展示名称
         */
        @SerializedName("model_name")
        val name: String,
        @SerializedName("model_code")
        val code: String,
        /**
         * 视频拓展模型是否是vip
         */
        @SerializedName("is_need_vip")
        val isNeedVip: Int,
        /**
         * 高级会员是否优先享受权益
         */
        @SerializedName("is_ud_vip_free")
        val isUdVipFree: Int,
        /**
         * 模型描述
         */
        val desc: String,
        /**
         * 模型可选时长
         */
        @SerializedName("support_durations")
        val durations: List<VideoExtDuration>,
    ) : Parcelable

    /**
     * The JSON key "code" is read into duration, which holds the same kind of value that
     * VideoExtPointRule.duration is compared against.
     */
    @Keep
    @Parcelize
    data class VideoExtDuration(
        /**
         * 时长描述
         */
        val name: String,
        /**
         * 时长
         */
        @SerializedName("code")
        val duration: Int,
        /**
         * 是否需要vip 是否可用
         */
        @SerializedName("is_need_vip")
        val isNeedVip: Int,
        val desc: String,
    ) : Parcelable

    /**
     * One row of the extension cost table. A row applies when both its model and its duration
     * match.
     */
    @Keep
    @Parcelize
    data class VideoExtPointRule(
        /**
         * 模型code
         */
        val model: String,

        /**
         * 时长
         */
        val duration: Int,

        /**
         * 视频消耗点数
         */
        val point: Int,
    ) : Parcelable {
        companion object {
            private const val TAG = "VideoExtPointRule"
            /**
             * Returns 100 when no configuration is cached or the extension model list is empty. It
             * returns 0 for users covered by the free rule, otherwise the first rule whose
             * duration matches and whose model equals the first model's code, otherwise 100.
             * Example: first model code "m", rules (m,5,30) and (m,10,60): a duration of 10 gives
             * 60 and a duration of 7 gives 100.
             */
            fun getCostPoint(duration: Int): Int {
                val info = getInfo() ?: return 100
                val model = info.videoExtendConfig.list.firstOrNull() ?: return 100
                "getCostPoint $model".logd(TAG)
                // The free check runs before the table lookup, so a qualifying user gets 0 even
                // when a priced rule exists.
                if (model.isUdVipFree == 1 && SetConfigInfoBean.isLimitDiamondVip()) {
                    return 0
                }

                // forEach is inline, so the return inside the lambda leaves getCostPoint itself,
                // and the first matching rule wins over any later duplicates.
                info.videoExtendConfig.pointRules.forEach {
                    if (duration == it.duration && it.model == model.code) {
                        return it.point
                    }
                }


                return 100
            }
        }
    }

    /**
     * Example prompts from "demo_list", with the same prompt, duration, quality, model and
     * reference-image fields that Banner carries.
     */
    @Keep
    @Parcelize
    data class ExamplePrompt(
        /**
         * 提示词
         */
        val prompt: String,
        /**
         * 时长
         */
        val duration: Int,
        /**
         * 质量
         */
        val quality: String,
        /**
         * 模型
         */
        @SerializedName("model_code")
        val modelCode: String,
        /**
         * 参考urls
         */
        @SerializedName("ref_img_urls")
        val refImgUrls: List<String>,
    ) : Parcelable

    /**
     * A banner can also hold a ready-made prompt setup, which toVideoPromptBean hands to the
     * creation flow. isNew comes from the server; the local "already shown" mark is kept apart in
     * MMKV.
     */
    @Keep
    @Parcelize
    data class Banner(
        /**
         * banner样式
         */
        @SerializedName("banner_style")
        val style: Int,
        /**
         * 类型
         */
        val type: Int,
        /**
         * icon url
         */
        val src: String,
        /**
         * 图url
         */
        @SerializedName("image_src")
        val imageSrc: String,
        /**
         * 描述
         */
        val desc: String,
        /**
         * 标题
         */
        val title: String,

        /**
         * 点击跳转事件
         */
        @SerializedName("point_action")
        val pointAction: String,
        @SerializedName("feature_type")
        val featureType: Int,
        val prompt: String,
        val duration: Int,
        val quality: String,
        @SerializedName("ref_img_urls")
        val refImgUrls: List<String>,
        @SerializedName("model_code")
        val modelCode: String,
        @SerializedName("is_new")
        val isNew: Int
    ) : Parcelable {
        companion object {
            private const val BANNER_ITEM_NEW_TAG = "BANNER_ITEM_NEW_TAG"
            const val BANNER_IMAGE_TO_VIDEO_TYPE = 1
        }
        /**
         * Stores the mark under a key made of the prefix plus type, e.g. type 3 gives
         * "BANNER_ITEM_NEW_TAG3". All banners with the same type therefore share one mark.
         */
        fun alreadyShow() {
            MMKVUtil.encode("$BANNER_ITEM_NEW_TAG$type", true)
        }

        /**
         * Reads the mark written by alreadyShow for this banner's type.
         */
        fun isShow(): Boolean {
            return MMKVUtil.decodeBoolean("$BANNER_ITEM_NEW_TAG$type")
        }

        /**
         * The arguments are positional, so their order (prompt, quality, duration, modelCode,
         * refImgUrls) must match VideoPromptBean's constructor.
         */
        fun toVideoPromptBean(): VideoPromptBean {
            return VideoPromptBean(prompt, quality, duration, modelCode, refImgUrls)
        }
    }

    /**
     * A style category holding its items in data. isShowAll falls back to false when built through
     * the Kotlin constructor without that argument.
     */
    @Keep
    @Parcelize
    data class Style(
        /**
         * 类目列表
         */
        @SerializedName("data")
        val data: List<Info>,
        @SerializedName("is_hot")
        val isHot: Int,
        /**
         * 类目名称
         */
        @SerializedName("title")
        val title: String,
        /**
         *  ga标题
         */
        @SerializedName("title_ga")
        val titleGa: String,
        @SerializedName("class_id")
        val type: Int,
        @SerializedName("list_type")
        val listType: Int,
        @SerializedName("is_show_all")
        val isShowAll: Boolean = false,
    ) : Parcelable {

        /**
         * One style or video template inside a category. The JSON defaults on materialKey,
         * detailDesc, isShowBuy and the ids only apply when the Kotlin constructor is called
         * without those arguments.
         */
        @Keep
        @Parcelize
        data class Info(
            /**
             * 内容文案
             */
            @SerializedName("content")
            val content: String,
            /**
             * ga 标记
             */
            @SerializedName("content_ga")
            val contentGa: String,
            /**
             * 详情图或视频地址
             */
            @SerializedName("detail_url")
            val detailUrl: String,
            /**
             * 详情视频的首帧图
             */
            @SerializedName("detail_first_frame_url")
            val detailFirstFrameUrl: String,
            @SerializedName("gender")
            val gender: Int,
            /**
             * 画风ID
             */
            @SerializedName("gpt_type")
            val gptType: String,
            /**
             * 画风值
             */
            @SerializedName("group_type")
            val groupType: Int,
            @SerializedName("guide_type")
            val guideType: Int,
            /**
             * webp动图或视频地址
             */
            @SerializedName("icon_url")
            val iconUrl: String,
            /**
             * 列表视频的首帧图
             */
            @SerializedName("icon_first_frame_url")
            val iconFirstFrameUrl: String,
            /**
             * 图片风格需要的图片的数量
             */
            @SerializedName("image_num")
            val imageNum: Int,
            @SerializedName("video_ratio")
            val videoRatio: VideoRatio,
            @SerializedName("is_hot")
            val isHot: Int,
            /**
             * 视频样式ID
             */
            @SerializedName("template_id")
            val templateId: String,
            /**
             * 视频预览图素材key
             */
            @SerializedName("material_key")
            val materialKey: String? = "",
            /**
             * 详情描述
             */
            @SerializedName("detail_desc")
            val detailDesc: String = "",
            /**
             * 是否展示购买 0是不展示  1为展示
             */
            @SerializedName("is_show_buy")
            val isShowBuy: Int = 0,
            @SerializedName("buy_url")
            val buyUrl: String,
            @SerializedName("video_type")
            val videoType: Int = 0,
            /**
             * 类目类型
             */
            @SerializedName("class_id")
            val classId: Int = 0,
            @SerializedName("video_id")
            val videoId: Int = 0,

            @SerializedName("config_type")
            val configType: Int,
            /**
             * 是否为会员视频 0 不是  1 是
             */
            @SerializedName("is_vip")
            val isVip: Int,
            /**
             * 点位扣点数值
             */
            @SerializedName("points_num")
            val pointsNum: Int,

            @SerializedName("is_collection")
            val isCollect: Int,
        ) : Parcelable {

            // This is computed and has no backing field, so @Parcelize does not write it and
            // data-class equality ignores it. With isShowBuy 0 it is "", and with any other value,
            // e.g. 1, it is buyUrl.
            val buyBgImageUrl: String
                get() = if (isShowBuy == 0) {
                    ""
                } else {
                    buyUrl
                }
        }
    }

    /**
     * The models the user can pick from, plus the cost table that PointRule.getCostPoint searches.
     */
    @Keep
    @Parcelize
    data class ModelConfig(
        val list: List<VideoModel>,
        /**
         * 计费规则
         */
        @SerializedName("point_rule")
        val pointRules: List<PointRule>
    ) : Parcelable


    /**
     * A duration option a model supports; isNeedVip is a 0/1 flag.
     */
    @Keep
    @Parcelize
    data class Duration(
        /**
         * 时长的描述
         */
        val name: String,
        /**
         * 时长code
         */
        val code: Int,
        /**
         * 时长描述信息
         */
        val desc: String,
        /**
         * 是否是VIP
         */
        @SerializedName("is_need_vip")
        val isNeedVip: Int,
    ) : Parcelable


    /**
     * A quality option a model supports, keyed by a string code.
     */
    @Keep
    @Parcelize
    data class Quality(
        /**
         * 质量的描述
         */
        val name: String,
        /**
         * 质量code
         */
        val code: String,
        /**
         * 质量描述
         */
        val desc: String,
        /**
         * 是否是VIP
         */
        @SerializedName("is_need_vip")
        val isNeedVip: Int,
    ) : Parcelable


    /**
     * value is the identifier that is saved as the selection and compared with PointRule.model.
     * isDefault == 1 marks the model that selectModelReset falls back to.
     */
    @Keep
    @Parcelize
    data class VideoModel(
        /**
         * 模型名称
         */
        @SerializedName("model_name")
        val name: String,
        /**
         * 模型logo
         */
        val logo: String,
        /**
         * 模型描述
         */
        val desc: String,
        /**
         * 模型值
         */
        val value: String,
        /**
         * 是否是默认模型1是，0否
         */
        @SerializedName("is_default")
        val isDefault: Int,
        /**
         * 模型标签
         */
        @SerializedName("tag_style")
        val tag: String,
        /**
         * 模型点亮申请url（web）
         */
        @SerializedName("lit_web_value")
        val litWebValue: String,
        /**
         * 模型点亮申请url（app）
         */
        @SerializedName("lit_app_value")
        val litAppValue: String,
        /**
         * 是否是VIP
         */
        @SerializedName("is_need_vip")
        val isNeedVip: Int,
        /**
         * 高级会员是否优先享受/积分抵扣
         */
        @SerializedName("is_ud_vip_free")
        val isUdVipFree: Int,
        /**
         * 当前模型支持的时长
         */
        @SerializedName("support_durations")
        val durationList: List<Duration>,
        /**
         * 当前模型支持的质量
         */
        @SerializedName("support_qualitys")
        val qualityList: List<Quality>,
        /**
         * 该模型可用于视频创作的场景
         */
        @SerializedName("usage_tips")
        val usageTips: String,
        @SerializedName("is_audio")
        val isAudio: Int,
    ) : Parcelable {
        companion object {

            /**
             * MMKV key that keeps the selected model value across restarts.
             */
            private const val SELECT_VIDEO_MODEL = "SELECT_VIDEO_MODEL_191"

            /**
             * Set from MMKV when this companion is first loaded, so observers start with the last
             * saved selection before any configuration arrives.
             */
            private val _selectModelValueFlow = MutableStateFlow(getModelValue())

            /**
             * Reads _beanFlow.value directly rather than getInfo, so it returns null until getInfo
             * or save has filled the cache. It also returns null when the saved value matches no
             * model in the current list, e.g. a model the server has since dropped.
             */
            fun getModel(): VideoModel? {
                _beanFlow.value?.run {
                    if (modelConfig.list.isEmpty()) {
                        return null
                    }

                    return modelConfig.list.firstOrNull { it.value == _selectModelValueFlow.value }
                }

                return null
            }

            /**
             * Read-only view so that only saveModelValue can change the selection.
             */
            fun getSelectModelValueFlow(): StateFlow<String> {
                return _selectModelValueFlow.asStateFlow()
            }

            fun getModelValue(): String {
                return MMKVUtil.decodeString(SELECT_VIDEO_MODEL)
            }

            /**
             * The flow is updated before the write, so collectors see the new model at once.
             * Passing "" clears the selection.
             */
            fun saveModelValue(value: String) {
                _selectModelValueFlow.value = value
                MMKVUtil.encode(SELECT_VIDEO_MODEL, value)
            }

            /**
             * `?.modelConfig.let` runs even when no configuration is cached, and then `it` is
             * null. If the cached list is non-empty, a selection that still resolves is kept;
             * otherwise it switches to the first isDefault == 1 model, or the first model.
             * Example: models a (isDefault 0) and b (isDefault 1) with "x" saved: getModel is
             * null, so "b" is saved. With no configuration or an empty list, the selection is
             * cleared to "".
             */
            fun selectModelReset() {
                _beanFlow.value?.modelConfig.let {
                    if (it != null && it.list.isNotEmpty()) {
                        val default = it.list.firstOrNull { m -> m.isDefault == 1 } ?: it.list.first()
                        if (getModel() == null) {
                            saveModelValue(default.value)
                        }
                    } else {
                        saveModelValue("")
                    }
                }
            }
        }

    }

    /**
     * Video width and height as sent by the server, used for each item's dimensions.
     */
    @Keep
    @Parcelize
    data class VideoRatio(
        @SerializedName("height")
        val height: Int,
        @SerializedName("width")
        val width: Int,
    ) : Parcelable

    /**
     * A standalone video material record with the same media fields as Style.Info plus a sort
     * position.
     */
    @Keep
    @Parcelize
    data class VideoMaterialInfo(
        @SerializedName("class_id")
        val classId: Int,
        /**
         * 内容文案
         */
        @SerializedName("content")
        val content: String,
        /**
         * ga标签
         */
        @SerializedName("content_ga")
        val contentGa: String,
        /**
         * 详情视频的首帧图
         */
        @SerializedName("detail_first_frame_url")
        val detailFirstFrameUrl: String,
        /**
         * 详情视频
         */
        @SerializedName("detail_url")
        val detailUrl: String,
        /**
         * 列表视频首帧图
         */
        @SerializedName("icon_first_frame_url")
        val iconFirstFrameUrl: String,
        /**
         * 列表视频
         */
        @SerializedName("icon_url")
        val iconUrl: String,
        /**
         * 排序
         */
        @SerializedName("sort")
        val sort: Int,
        /**
         * 视频ID
         */
        @SerializedName("video_id")
        val videoId: Int,
        /**
         * 视频尺寸
         */
        @SerializedName("video_ratio")
        val videoRatio: VideoRatio,
        @SerializedName("video_type")
        val videoType: Int,
        /**
         * 配置类型
         */
        @SerializedName("config_type")
        val configType: Int,

        /**
         * 图片数量
         */
        @SerializedName("image_num")
        val imageNum: Int,

        /**
         * 是否是VIP
         */
        @SerializedName("is_vip")
        val isVip: Int,
        /**
         * 点位扣点数
         */
        @SerializedName("points_num")
        val pointsNum: Int,
    ) : Parcelable

    /**
     * One row of the model cost table; it applies only when model, duration and quality all match.
     */
    @Keep
    @Parcelize
    data class PointRule(
        /**
         * 模型
         */
        val model: String,

        /**
         * 时长
         */
        @SerializedName("duration")
        val duration: Int,

        @SerializedName("point")
        val point: Int,

        /**
         * 质量
         */
        @SerializedName("quality")
        val quality: String,

        ) : Parcelable {
        companion object {
            /**
             * Returns 100 when no configuration can be loaded, but 0 when there is no resolvable
             * selected model. It returns 0 under the free rule, otherwise the point of the first
             * rule matching quality, duration and the selected value, otherwise 100. getInfo runs
             * first, so the cache is filled before getModel reads it. Example: "m1" selected and
             * rule (m1,5,30,"hd"): ("hd",5) gives 30 and ("sd",5) gives 100.
             */
            fun getCostPoint(quality: String, duration: Int): Int {
                val info = getInfo() ?: return 100
                val model = VideoModel.getModel() ?: return 0
                "getCostPoint ${model.isUdVipFree}".logd()
                if (model.isUdVipFree == 1 && SetConfigInfoBean.isLimitDiamondVip()) {
                    return 0
                }
                info.modelConfig.pointRules.forEach {
                    // The selection is looked up again for each rule, so each comparison uses the
                    // current value of the selection flow.
                    if (it.quality == quality && duration == it.duration && it.model == VideoModel.getModel()?.value) {
                        return it.point
                    }
                }

                return 100
            }
        }

    }

    /**
     * Process-wide cache of the configuration shared by all nested helpers.
     */
    companion object {
        /**
         * MMKV key under which the whole configuration is stored as a Parcelable.
         */
        private const val DRAW_ENTER_INFO_BEAN = "191releaseHomeStyleInfoBean"

        /**
         * Null until getInfo loads from disk or save stores a new configuration.
         */
        private val _beanFlow = MutableStateFlow<HomeStyleInfoBean?>(null)

        fun getBeanFlow(): StateFlow<HomeStyleInfoBean?> {
            return _beanFlow.asStateFlow()
        }

        /**
         * The decoded result is put in the flow even when it is null. The flow then stays null, so
         * the next call decodes from MMKV again.
         */
        fun getInfo(): HomeStyleInfoBean? {
            return if (_beanFlow.value != null) {
                _beanFlow.value
            } else {
                MMKVUtil.decodeParcelable(
                    DRAW_ENTER_INFO_BEAN,
                    HomeStyleInfoBean::class.java
                ).run {
                    _beanFlow.value = this
                    this
                }
            }
        }

        /**
         * Skips the work when nothing has changed; otherwise it publishes the new configuration,
         * persists it and re-checks the model selection.
         */
        fun save(infoBean: HomeStyleInfoBean) {
            "save ${infoBean.toString() == _beanFlow.value.toString()}".logd("HomeStyleInfoBean")
            // Data-class toString includes every constructor property, nested ones too, so equal
            // strings mean equal content. When the cache is still null, "null" never matches, so
            // the first save always goes through.
            if (infoBean.toString() == _beanFlow.value.toString()) {
                return
            }

            // The flow must hold the new configuration before selectModelReset runs, because that
            // method and getModel read _beanFlow.value.
            _beanFlow.value = infoBean
            MMKVUtil.encodeParcelable(DRAW_ENTER_INFO_BEAN, infoBean)

            VideoModel.selectModelReset()
        }


        private fun getLocalInfo() = ""
    }

}
