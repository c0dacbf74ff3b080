/*
 * Holds the home page configuration that Gson fills from JSON using the SerializedName keys, and
 * keeps the latest copy both in MMKV storage and in a process-wide StateFlow. The flow starts from
 * whatever bean MMKV holds when the companion first loads. save updates the flow and the stored
 * copy together, so code that collects homePageInfoBeanState and code that reads bean see the same
 * value.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageInfoBean(
    // 主推荐模型
    val model: ModelsBean,
    // 首页banner
    val banners: List<Banner>,

    // 高级功能
    @SerializedName("advanced_functions")
    val advancedFunctions: AdvancedFunctions,

    // AI助手
    @SerializedName("ai_assistants")
    val aiAssistants: AiAssistants,

    // 模型开关
    @SerializedName("model_enable")
    var modelEnable: Int,

    // 视觉开关
    @SerializedName("vision_enable")
    var visionEnable: Int,

    // 模型风险开关
    @SerializedName("reputation_alert_enable")
    var reputationAlertEnable: Int,

    // 模型风险文案
    @SerializedName("reputation_alert_desc")
    val reputationAlertDesc: String?,

    // 套餐AB测试上报
    val abPackageReport: String,

    // SKU AB测试状态
    @SerializedName("sku_AB_test_status")
    val skuABTestStatus: Int?,

    // V400页面AB测试
    @SerializedName("v400_page_ab_test")
    val v400PageAbTest: V400PageAbTest,

    // 折扣AB测试上报
    @SerializedName("discount_ab_report")
    val discountAbReport: String,

    // 展示打点事件
    @SerializedName("show_action_point")
    private val _showActionPoint: String?,

    // 订阅更多点击打点事件
    @SerializedName("subscribe_more_click_action_point")
    private val _subscribeMoreClickActionPoint: String?,

    // 是否更新记录
    var isUpdateRecord: Boolean = false,

    // 春节活动开关
    @SerializedName("spring_festival_activity_switch")
    val springFestival: Int

): Parcelable {
    companion object {
        private const val HOME_PAGE_INFO_BEAN = "HOME_PAGE_INFO_BEAN191"

        /**
         * Seeded by reading the bean getter once, when the companion initializes, so it starts as
         * null if MMKV returns no stored bean.
         */
        private val _homePageInfoBeanState = MutableStateFlow(bean)
        val homePageInfoBeanState: StateFlow<HomePageInfoBean?> =
            _homePageInfoBeanState.asStateFlow()

        /**
         * Has no backing field, so each access decodes from MMKV again rather than reading the
         * flow's current value.
         */
        val bean: HomePageInfoBean?
            get() = MMKVUtil.decodeParcelable(HOME_PAGE_INFO_BEAN, HomePageInfoBean::class.java)

        fun save(info: HomePageInfoBean) {
            // Emits before persisting. StateFlow skips the emission when info equals the current
            // value under data-class equality, but MMKV is still written.
            _homePageInfoBeanState.value = info
            MMKVUtil.encodeParcelable(HOME_PAGE_INFO_BEAN, info)
        }
    }

    /**
     * A null value from the parsed JSON becomes an empty string, so callers always get a non-null
     * event name.
     */
    val showActionPoint: String
        get() = _showActionPoint ?: ""
    val subscribeMoreClickActionPoint: String
        get() = _subscribeMoreClickActionPoint ?: ""
}
