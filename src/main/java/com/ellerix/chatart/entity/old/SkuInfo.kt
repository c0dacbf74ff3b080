/*
 * Carries one purchasable plan with both string prices and Float amounts, made parcelable so it
 * can move between Android components, and turns a list of plans into SubsrcbePriceBean rows for
 * display. The converter walks the list in order and picks the name, cycle text, limit text and
 * flags from each sku_id. It rewrites the discount for some ids and emits a row only when a name
 * was chosen. Known ids read strings through resString and the current top activity, so one must
 * be available when converting.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import android.view.View
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuInfo(
    val sku_id:Int,
    val sku_name: String,
    val price_usd:String,
    val price_cnh:String,
    val virtual_usd:String,
    val virtual_cnh:String,
    val average_usd:String,
    val average_cnh:String,
    val discount_off:Float,
    val price:Float,
    val virtual:Float,
    val average:Float,
    val renew: String,
    val recommend:Boolean

) : Parcelable {
    fun isSelect(): Boolean {
        return true
    }

    /**
     * Maps recommend to a view visibility constant so a layout can bind it directly; false hides
     * the view without keeping its space.
     */
    val  recomentVisibility: Int get() = if( recommend) View.VISIBLE else View.GONE

    /**
     * True only for the exact string yes; any other value, including Yes, counts as not a
     * subscription.
     */
    val  isSubscribe: Boolean get() =  "yes" == renew


    companion object {
        /**
         * Returns a new list, empty for empty input, with at most one row per input entry, kept in
         * input order.
         */
        fun skuInfoListConverSubsrcbePriceList(skuInfoList: List<SkuInfo>): List<SubsrcbePriceBean> {

            val result = ArrayList<SubsrcbePriceBean>()
            skuInfoList.forEach {

                val price = it.price

                val virtual = it.virtual

                val average = it.average

                // Declared var because some branches rewrite it before it becomes the row's type.
                var discountOff=it.discount_off

                loge("start discountOff:  $discountOff","DTO")

                var name= ""

                var cycle = ""

                var limitCnt = ""

                var recomend: Boolean =  false

                var isVip: Boolean =  false

                // Each plan exists under two SKU ids; unknown ids leave the name empty and are skipped
                when(it.sku_id){

                    6007302, 6008762 -> {
                        cycle = resString(2131952279)
                        // The second argument fills the format placeholder of the limit string,
                        // for example 5 here versus 20, 15, 25 or 10 in the other groups.
                        limitCnt =  ActivityUtil.topActivity.getString(2131952281, 5)
                        name = resString(2131952825)
                    }

                    6007020, 6008428 -> {
                        recomend =  true
                        cycle = resString(2131952279)
                        limitCnt = ActivityUtil.topActivity.getString(2131952281, 20)
                        name = resString(2131952617)
                    }


                    6007019, 6008427 -> {
                        cycle = resString(2131952279)
                        limitCnt = ActivityUtil.topActivity.getString(2131952281, 15)
                        name = resString(2131952616)
                    }
                    6007237, 6008649 -> {
                        cycle = resString(2131952279)
                        limitCnt = ActivityUtil.topActivity.getString(2131952281, 25)
                        name = resString(2131952824)
                    }

                    6007018, 6008426 -> {
                        isVip = true
                        cycle = resString(2131952279)
                        limitCnt = ActivityUtil.topActivity.getString(2131952281, 10)
                        name = resString(2131952615)


                        // A non-positive discount becomes -1, so 0.0 is stored as -1 while 0.3
                        // passes through; this plan is also the one marked selected.
                        discountOff = if (discountOff > 0) {
                            discountOff
                        } else {
                            -1f
                        }
                    }
                    6007017, 6008425 ->{
                        discountOff = if (discountOff > 0) {
                            discountOff
                        } else {
                            0f
                        }

                        cycle = ""

                        limitCnt = ""


                    }
                }


                loge("end discountOff:  $discountOff","DTO")
                loge("name.isNotEmpty() ${name.isNotEmpty()}")
                if (name.isNotEmpty()) {
                    // price takes the Float price, not the price_cnh string; the string price
                    // fields are not passed on.
                    result.add(SubsrcbePriceBean(type = discountOff, tiem = name,
                        select = isVip, price = price, rowPrice = virtual,
                        averagePrice = average, recommend = recomend,skuId = it.sku_id,gpt3UserCount=cycle,
                        gpt4UserCount=limitCnt,isSubscribe=it.isSubscribe))
                }


            }
            return result
        }
    }

}
