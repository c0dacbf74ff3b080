/*
 * Models the diamond store listing: a parcelable list of SKUs, the total diamond count and a price
 * description, with a shared observable copy kept in a companion. SKUs from the server can have
 * their price, symbol and currency replaced by Google Play data matched on sku_id.
 * setDiamondListBean updates the flow first and then persists the bean with MMKV.
 * getCachedDiamondListBean only reads storage and never pushes into the flow, so callers must
 * publish a cached bean themselves.
 */
package com.ellerix.chatart.ui.draw.purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiamondListBean(
    var sku_list: MutableList<DiamondSku>,
    val total_diamond: Int,
    @SerializedName("price_desc")
    val priceDesc: String
) : Parcelable {

    @Parcelize
    data class DiamondSku(
        val automatically_subscribe: String,
        val buy_url: String,
        val desc: String,
        val diamond_count: Int,
        val discount_off_tag: String,
        val license_id: String,
        val name: String,
        var price: String,
        val sku_id: String,
        val tag_type: Int,
        var unit_symbols: String,
        val virtual: String,
        private var is_checked: Int = 0,
        var select:Int  = 0,
        var currency:String? = null,
        var isUpdatePrice: Boolean = false
    ) : Parcelable {
        /**
         * True only when automatically_subscribe is exactly "1"; any other value, such as "true"
         * or an empty string, counts as false.
         */
        val isSubscribe: Boolean
            get() = automatically_subscribe == "1"

        /**
         * Falls back to USD while currency is null, which holds until setGooglePrice finds a
         * matching SkuBean.
         */
        val currencyCode: String
            get() = currency ?: "USD"

        fun is_checked(): Int {
            return is_checked
        }

        fun set_checked(i: Int) {
            this.is_checked = i
        }

        fun priceToString(): String {
            return "price='" + this.price + "',unitSymbols='" + this.unit_symbols + "'"
        }

        /**
         * Leaves out price, unit_symbols, select, currency and isUpdatePrice; priceToString covers
         * the two price fields.
         */
        override fun toString(): String {
            return "DiamondSku(automatically_subscribe='$automatically_subscribe', buy_url='$buy_url', desc='$desc', " +
                "diamond_count=$diamond_count, discount_off_tag='$discount_off_tag', license_id='$license_id', " +
                "name='$name', sku_id='$sku_id', tag_type=$tag_type, virtual='$virtual', is_checked=$is_checked)"
        }

        companion object {
            // Copies the Google Play price details onto the SKU with the matching id.
            fun setGooglePrice(
                googleProductSku: MutableList<SkuBean>,
                diamondSku: DiamondSku
            ): DiamondSku {
                // Every entry is checked with no break, so if two SkuBeans share the id, the last
                // one wins.
                for (bean in googleProductSku) {
                    if (diamondSku.sku_id == bean.skuId) {
                        logd("setGooglePrice $bean")
                        // priceAmount is scaled by 0.01 and rounded to two decimals, so 1999
                        // becomes "19.99"; the default locale sets the decimal separator.
                        diamondSku.price = String.format(
                            "%.2f",
                            bean.priceAmount * 0.01
                        )
                        diamondSku.unit_symbols = bean.symbol
                        diamondSku.currency = bean.currency
                        diamondSku.isUpdatePrice = true
                    }
                }
                // Returns the same mutated instance; if no id matches, price is untouched and
                // isUpdatePrice stays false.
                return diamondSku
            }
        }
    }
    companion object {
        private const val DIAMOND_LIST_BEAN = "DIAMOND_LIST_BEAN191"

        /**
         * Starts as null and stays null in this process until setDiamondListBean is called.
         */
        private val _diamondListBean = MutableStateFlow<DiamondListBean?>(null)
        val diamondListBean: StateFlow<DiamondListBean?> = _diamondListBean.asStateFlow()
        fun setDiamondListBean(bean: DiamondListBean){
            _diamondListBean.value = bean
            MMKVUtil.encodeParcelable(DIAMOND_LIST_BEAN, bean)
        }

        fun getCachedDiamondListBean(): DiamondListBean? {
            return MMKVUtil.decodeParcelable(DIAMOND_LIST_BEAN, DiamondListBean::class.java)
        }
    }
}
