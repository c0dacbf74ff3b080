/*
 * Pairs the first-order info with an optional alert flag, mapped from JSON keys through Gson, and
 * stores it in MMKV as a Parcelable under one fixed key.
 */
package com.selrinor.chatai.ui.main.bean

import android.os.Parcelable
import com.selrinor.chatai.entity.LoginData
import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstOrderListBean(
    @SerializedName("first_order_info")
    val firstOrderInfo: LoginData.FirstOrderInfo,

    @SerializedName("alert_enable")
    var alertEnable: Int? = null,
): Parcelable {
    companion object {

        private const val FIRST_ORDER_LIST_BEAN = "102FIRST_ORDER_LIST_BEAN"

        /**
         * Reads back whatever save last wrote under that key.
         */
        fun getBean(): FirstOrderListBean? =
            MMKVUtil.decodeParcelable(FIRST_ORDER_LIST_BEAN, FirstOrderListBean::class.java)

        fun save(bean: FirstOrderListBean) {
            // The festivity flag is set true only when enable is exactly 1, so 0 or 2 both turn it
            // off, and this happens before the bean is written.
            LoginData.FirstOrderInfo.setFestivityEnable(bean.firstOrderInfo.enable == 1)
            MMKVUtil.encodeParcelable(FIRST_ORDER_LIST_BEAN, bean)
        }
    }
}
