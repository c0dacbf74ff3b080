/*
 * Holds one purchasable SKU as a parcelable record and turns a list of them into SubsrcbePriceBean
 * display items. The companion converter walks the input in order and matches each sku_id against
 * pairs of ids to pick display text, flags and a formatted previous-price string. It keeps only
 * entries that end up with a non-empty name. Derived properties turn recommend into a view
 * visibility and renew into a subscription flag.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.utils.ActivityUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuInfo(
    val sku_id:Int,
    val sku_name:String,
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
    val renew:String,
    val recommend:Boolean,
):Parcelable{
    /**
     * Maps recommend to a View visibility constant: true shows the view, and false removes it from
     * layout (GONE, not INVISIBLE).
     */
    val recomentVisibility:Int
        get() = if(recommend) View.VISIBLE else View.GONE
    val isSelect:Boolean
        get() = true
    /**
     * True only for the exact lowercase string "yes", so any other renew value, such as "Yes",
     * counts as not a subscription.
     */
    val isSubscribe:Boolean
        get() = "yes" == renew
    companion object {
        /**
         * Reads the input list without changing it and builds a new list, keeping the input order.
         */
        fun skuInfoListConverSubsrcbePriceList(skuInfoList : MutableList<SkuInfo>):MutableList<SubsrcbePriceBean> {
            val list = mutableListOf<SubsrcbePriceBean>()
            for(skuInfo in skuInfoList){
                val price = skuInfo.price
                val virtual = skuInfo.virtual
                val average = skuInfo.average
                var  discountOff = skuInfo.discount_off
                loge("start discountOff:  ${discountOff}","DTO")
                // These defaults stay in place for any sku_id not matched below, so an unmatched
                // SKU keeps an empty name and is dropped.
                var  name = ""
                var  title = ""
                var  icon  = false
                var  recommond = false
                var last_price = ""
                when(skuInfo.sku_id){
                    // This group sets an empty name, so its entries never reach the returned list.
                    6007017,6008425 -> {
                        name = ""
                        title =""
                        discountOff = if(discountOff <= 0) 0f else discountOff
                        icon = false
                    }
                    // Only this group sets recommond to true.
                    6007018,6008426 -> {
                        name =  resString(R.string.ceshi_content_1)
                        title =  resString(R.string.ceshi_title_2)
                        icon = false
                        // The integer is the format argument of the ago_jqe resource, which is
                        // resolved through the top activity rather than through resString.
                        last_price = ActivityUtil.getTopActivity().getString(R.string.ago_jqe,10)
                        recommond = true
                        // A discount of zero or below becomes -1f here, so 0f gives -1f while 0.3f
                        // passes unchanged; the later groups keep the raw value.
                        discountOff = if(discountOff <= 0) -1f else discountOff
                    }
                    6007019,6008427 ->  {
                        name =  resString(R.string.ceshi_content_2)
                        title =  resString(R.string.ceshi_title_2)
                        icon = false
                        last_price = ActivityUtil.getTopActivity().getString(R.string.ago_jqe,15)
                        recommond = false
                    }
                    6007020,6008428 ->  {
                        name =  resString(R.string.ceshi_content_3)
                        title =  resString(R.string.ceshi_title_2)
                        // This is the only group with icon set to true.
                        icon = true
                        last_price = ActivityUtil.getTopActivity().getString(R.string.ago_jqe,20)
                    }
                    6007237,6008649 ->  {
                        name =  resString(R.string.ceshi_content_6)
                        title =  resString(R.string.ceshi_title_2)
                        icon = false
                        last_price = ActivityUtil.getTopActivity().getString(R.string.ago_jqe,25)
                    }
                    6007302,6008762 ->  {
                        name =  resString(R.string.ceshi_content_5)
                        title =  resString(R.string.ceshi_title_2)
                        icon = false
                        last_price = ActivityUtil.getTopActivity().getString(R.string.ago_jqe,5)
                    }
                }
                    loge("end discountOff:  ${discountOff}","DTO")
                    loge("name.isNotEmpty() ${name.isNotEmpty()}")
                    // SKUs without a display name are left out of the list
                    if(name.isNotEmpty()){
                        // The arguments are positional, so their order must match the
                        // SubsrcbePriceBean constructor.
                        list.add(SubsrcbePriceBean(
                            discountOff,
                            name,
                            icon,
                            price,
                            virtual,
                            average,
                            recommond,
                            skuInfo.sku_id,
                            title,
                            last_price,
                            skuInfo.isSubscribe

                        ))
                    }

            }
            // Empty input yields an empty list.
            return  list
        }
    }

}
