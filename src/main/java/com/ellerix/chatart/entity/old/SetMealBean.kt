/*
 * Models the rows of a plan-purchase list: each subclass passes one companion type constant to
 * SetMealBean, so a consumer can branch on itemType to choose a layout. SetMealSku is read from
 * JSON through its SerializedName keys and is Parcelable so it can be passed between screens. Its
 * backend price is later overwritten in place by updateSkuPrice when store product data with the
 * same skuId arrives.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.pay.google.SkuBean
import kotlinx.parcelize.Parcelize

/**
 * itemType is fixed at construction by each subclass; SetMealIntroduce and SetMealPermissionList
 * both pass PERMISSION_TYPE, so itemType alone does not tell them apart.
 */
open class SetMealBean(val itemType: Int) {
    data class SetMealPowerText(
        val content: String,
        val iconId: Int,
        val isShowSupportIv: Boolean = false
    ) : SetMealBean(POWER_TEXT_TYPE)

    @Parcelize
    data class SetMealSku(
        @SerializedName("automatically_subscribe")
        val automaticallySubscribe: String,//自动续订标识
        var tag:String, //套餐的标记： week ，month等
        @SerializedName("buy_url")
        val buyUrl: String,//套餐规则页
        @SerializedName("sku_id")
        var skuId: String,
        @SerializedName("license_id")
        val licenseId: String,
        val name: String,
        var price: Float,
        @SerializedName("virtual")
        var virtual: String,//原价
        val unit: String,
        @SerializedName("discount_ratio")
        var discountRatio: Float,//折扣
        @SerializedName("unit_symbols")
        var unitSymbols: String,
        @SerializedName("average_payment")
        val averagePayment: String,//折合价格（原来的显示）
        @SerializedName("is_check")
        var isCheck: Int,//0:否 1:是
        @SerializedName("promotional_labels")
        val promotionalLabels: Int, //0：不显示,1：热门
        @SerializedName("promotional_labels_text")
        val promotionalLabelsText: String,//热门标签
        @SerializedName("usage_scenarios")
        val usageScenarios: Int,  //checkOut样式：0默认，1为显示滚动类型
        @SerializedName("point_action")
        private val _pointAction: String?,
        var isSelect: Int?,//0:否 1:是
        @SerializedName("total_weeks")
        val totalWeeks: Int?,//一年多少周
        @SerializedName("unit_week")
        val unitWeek: String?,//单位周期文案
        var averagePrice:String?,
        var currency:String?,
        /**
         * 普通状态下，已经加载后台数据，但是没有收到google play 的回调，是否显示提示
         */
        var isUpdatePrice: Boolean = false,
    ):SetMealBean(SKU_TYPE),Parcelable {
        // Falls back to an empty string when point_action is absent, so callers never see null.
        val pointAction: String
            get() = _pointAction.orEmpty()
        // Reads "USD" while currency is null, which lasts until updateSkuPrice copies a currency
        // from a matching store product.
        val currencyCode: String
            get() = currency ?: "USD"

        fun priceToString():String{
            return "price='$price',unitSymbols='$unitSymbols'"
        }

        // Only the exact string "1" counts as auto-renewing; "0", empty or any other value means a
        // one-time plan.
        fun isSubscribe():Boolean{
            // true： 自动续订，false：一次性套餐
            return automaticallySubscribe == "1"
        }

        // Leaves out price, unitSymbols, isSelect, currency and isUpdatePrice; priceToString gives
        // the price pair.
        override fun toString(): String {
            return "SetMealSku(automaticallySubscribe='$automaticallySubscribe', tag='$tag', buyUrl='$buyUrl', " +
                "skuId='$skuId', licenseId='$licenseId', name='$name', virtual=$virtual, unit='$unit', " +
                "discountRatio=$discountRatio, averagePayment='$averagePayment', isCheck=$isCheck, " +
                "promotionalLabels=$promotionalLabels, promotionalLabelsText='$promotionalLabelsText', " +
                "usageScenarios=$usageScenarios, _pointAction=$_pointAction, totalWeeks=$totalWeeks, " +
                "unitWeek=$unitWeek, averagePrice=$averagePrice)"
        }

        companion object{
            const val LIFETIME_PLAN = "3"

            /**
             * Mutates the given objects and returns the same list. Every plan is checked against
             * every product; if two products share a skuId the later one wins, and unmatched plans
             * keep their backend price with isUpdatePrice false.
             */
            fun updateSkuPrice(
                skuList: List<SetMealSku>,
                productSkus: List<SkuBean>
            ): List<SetMealSku> {
                skuList.forEach {
                    productSkus.forEach { SkuBean ->
                        if(it.skuId == SkuBean.skuId) {

                            // Scales the amount by a hundredth, so a priceAmount of 999 becomes
                            // 9.99.
                            it.price = SkuBean.priceAmount * 0.01f
                            it.unitSymbols =
                                SkuBean.symbol
                            it.currency = SkuBean.currency
                            it.isUpdatePrice = true
                        }
                    }
                }
                return skuList
            }

        }
    }

    /**
     * Converts 8 density units to whole pixels when constructed, truncating: at density 2.75 the
     * height is 22.
     */
    class SetMealDivide(val height: Int = (8 * ChatArtApp.resources.displayMetrics.density).toInt()) : SetMealBean(DIVIDE_TYPE)
    class SetMealFreeTrial : SetMealBean(FREE_TRIAL_TYPE)
    class SetMealIntroduce(
        val index: Int,
        val data1: String = "",
        val data2: String = "",
        val data3: String = ""
    ) : SetMealBean(PERMISSION_TYPE)

    class SetMealPermissionList(var permissionList: List<PermissionInfo>? = null) :
        SetMealBean(PERMISSION_TYPE)

    /**
     * Use counts default to null, so an entry built without arguments carries only an empty icon
     * string.
     */
    @Parcelize
    data class PermissionInfo(
        var advanceUseTimes: Int? = null,
        val baseUseTimes: Int? = null,
        val title: String? = null,
        val icon: String = ""
    ) : Parcelable


    @Parcelize
    data class SelectBorderColors(//是否选择的边框色值
        @SerializedName("select_color")
        val selectColor: String,
        @SerializedName("unselect_color")
        val unselectColor: String
    ) : Parcelable

    @Parcelize
    data class SelectBgColors(//是否选择的背景色值
        @SerializedName("select_color")
        val selectColor: String,
        @SerializedName("select_end_color")
        val selectEndColor: String,
        @SerializedName("unselect_color")
        val unselectColor: String,
        @SerializedName("unselect_end_color")
        val unselectEndColor: String
    ) : Parcelable

    @Parcelize
    data class HotBg(
        @SerializedName("start_color")
        val startColor: String,
        @SerializedName("end_color")
        val endColor: String,
    ) : Parcelable


    companion object {
        const val POWER_TEXT_TYPE = 0
        const val SKU_TYPE = 1
        const val DIVIDE_TYPE = 2
        const val FREE_TRIAL_TYPE = 4
        const val PERMISSION_TYPE = 5
    }
}
