/*
 * Holds Parcelable first-order data plus an optional alert flag, mapped by Gson names and
 * persisted in MMKV. The companion caches the stored copy once, when it is first loaded; save
 * updates that cache, the festivity flag and storage together.
 */
package com.ellerix.chatart.ui.main.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class  FirstOrderListBean (
    @SerializedName("first_order_info")
    val firstOrderInfo: LoginData.FirstOrderInfo,
    @SerializedName("alert_enable")
    var   alertEnable : Int? = null,
    ):Parcelable{
    companion object {

        var firstOrderListBean = bean

        /**
         * Has no backing field, so it decodes storage afresh on each access.
         */
        val bean: FirstOrderListBean?
            get() = MMKVUtil.decodeParcelable(FIRST_ORDER_LIST_BEAN, FirstOrderListBean::class.java)

        private const val FIRST_ORDER_LIST_BEAN = "191FIRST_ORDER_LIST_BEAN"
        fun save(bean: FirstOrderListBean) {
            firstOrderListBean = bean
            LoginData.FirstOrderInfo.setFestivityEnable(bean.firstOrderInfo.enable == 1)
            MMKVUtil.encodeParcelable(FIRST_ORDER_LIST_BEAN, bean)
        }
    }
}
