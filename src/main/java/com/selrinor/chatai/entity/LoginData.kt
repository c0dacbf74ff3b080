/*
 * Holds the login response that Gson fills from JSON. @SerializedName maps the snake_case keys,
 * and fields without it are matched by property name. @Parcelize makes each class Parcelable, so
 * the object can be passed in an Intent or Bundle. A companion flow on FirstOrderInfo lets
 * observers track whether the first-order offer is switched on.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

/**
 * The nullable fields with null defaults may be left out when this object is built in Kotlin code.
 */
@Parcelize
data class LoginData(
    val email: String,
    val failure_time: Long?=null,
    val member_id: String,
    val member_email: String,
    val member_token: String,
    @SerializedName("tourists_code") val touristsCode: String?,
    @SerializedName("first_order_info") val firstOrderInfo: FirstOrderInfo,
    @SerializedName("alert_enable") var alertEnable: Int? = null,
    val mobile: String?=null,
    @SerializedName("user_permissions") val userPermissions: UserPermissions? = null,
):Parcelable{
    /**
     * Returns member_token exactly as it was parsed.
     */
    fun getUserToken() = member_token

    @Parcelize
    data class FirstOrderInfo(
        @SerializedName("icon_url") val iconUrl: String,
        @SerializedName("text") val textList: List<String>,
        @SerializedName("sku_desc") val skuDesc: String,
        @SerializedName("sku_list") val skuList: List<SetMealBean.SetMealSku>,
        @SerializedName("title_colors") val titleColors: TitleColors,
        @SerializedName("text_icon") val textIcon: String,
        @SerializedName("mini_icon") val miniIcon: String,
        @SerializedName("hot_bg") val hotBg: SetMealBean.HotBg,
        @SerializedName("select_border_colors") val selectBorderColors: SetMealBean.SelectBorderColors,
        @SerializedName("select_bg_colors") val selectBgColors: SetMealBean.SelectBgColors,
        val button: Button,
        var enable: Int,
        @SerializedName("sku_page") val skuPage: SkuPage,
        @SerializedName("order_first_page") val orderFirstPage: OrderFirstPage,
    ):Parcelable{
        /**
         * The flow's first value is read once, when the companion is first used. It is true only
         * when FirstOrderListBean.bean has a firstOrderInfo whose enable is 1. A null bean, a null
         * info, or any other number such as 0 or 2 gives false. Later changes to the enable field
         * do not reach the flow, so only setFestivityEnable updates it.
         */
        companion object {

            // 定义 MutableStateFlow 并设置初始值
            private val _festivityEnable = MutableStateFlow(
                FirstOrderListBean.bean?.firstOrderInfo?.enable == 1
            )

            // 公开的 StateFlow，供订阅者使用
            val festivityEnable: StateFlow<Boolean>
                get() = _festivityEnable.asStateFlow()

            // 更新 _festivityEnable 的值
            fun setFestivityEnable(enable: Boolean) {
                // Subscribers are notified only when the new value differs from the current one,
                // because StateFlow ignores values equal to the one it holds.
                _festivityEnable.value = enable
            }
        }
    }

    @Parcelize
    data class TitleColors(
        @SerializedName("start_color") val startColor: String,
        @SerializedName("end_color") val endColor: String
    ):Parcelable

    @Parcelize
    data class Button(
        @SerializedName("bg_url") val bgUrl: String,
        val content: String
    ):Parcelable

    @Parcelize
    data class SkuPage(
        @SerializedName("bg_url") val bgUrl: String,
        val content: String
    ):Parcelable

    @Parcelize
    data class OrderFirstPage(
        @SerializedName("border_color") val borderColor: String,
        @SerializedName("discountOff_icon") val discountOffIcon: String,
        @SerializedName("search_icon_left") val searchIconLeft: String,
        @SerializedName("search_icon_right") val searchIconRight: String
    ):Parcelable
}
