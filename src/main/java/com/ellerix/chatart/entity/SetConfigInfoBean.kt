/*
 * Holds the app's configuration as a parcelable record and answers feature questions from it. The
 * instance checks read activity_list and user_permissions of that object. The companion checks
 * first load the copy saved through MMKVUtil under SET_CONFIG_INFO, so they reflect only what was
 * last stored there. The companion property's getter and setter route to the same load and save
 * functions.
 */
package com.ellerix.chatart.entity

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetConfigInfoBean(
    val system_language_type: String,
    val service_email: String,
    val update_type: String?=null,
    val logo: String?=null,
    val product_info: String,
    val version: String,
    var version_new: String?=null,
    val update_info: String?=null,
    val create_at: String?=null,
    val updated_at: String?=null,
    val deleted_at: String?=null,
    var force_update_version: String?=null,
    var out_language:String?=null,
    var out_language_name:String?=null,
    var user_permissions:UserPermissions?=null,
    val activity_list: List<ActivityListBean>?=null
) : Parcelable {

    fun isShowRedemption():Boolean{
      return  isShowItem(1)
    }

    fun isShowShare():Boolean{
        return  isShowItem(2)
    }

    fun isShowAds():Boolean{
      return  isShowItem(3)
    }

    fun isShowGoodReview():Boolean{//7好评有礼
        return  isShowItem(7)
    }

    // Status of the first activity of the given type; false when none matches
    private fun isShowItem(status:Int):Boolean{
        val isShow=false
        if (activity_list.isNullOrEmpty()) return isShow
        activity_list.forEach {
            if (it.activity_type==status){
                // This is a non-local return: forEach is inline, so it exits isShowItem at the
                // first match and later activities of the same type are ignored.
                return it.user_activity_status
            }
        }
        return isShow
    }

    fun isVip(): Boolean {
        // Only a non-null vip_type other than "0", such as "2", counts as VIP; a missing
        // user_permissions or vip_type yields false.
        return user_permissions?.vip_type?.let {
            it!="0"
        }?:false
    }

    companion object {
        fun setConfigInfoBean(configInfo: SetConfigInfoBean){
            MMKVUtil.encodeParcelable("SET_CONFIG_INFO",configInfo)
        }

        fun getConfigInfoBean():SetConfigInfoBean?{
           return MMKVUtil.decodeParcelable("SET_CONFIG_INFO",SetConfigInfoBean::class.java)
        }

        /**
         * The stored config; setting null is not stored.
         */
        var configInfoBean: SetConfigInfoBean?
            @JvmName("configInfoBeanValue") get() = getConfigInfoBean()
            @JvmName("configInfoBeanValue") set(value) {
                value?.let { setConfigInfoBean(it) }
            }

        /**
         * Returns false when nothing is stored or sku_id equals 1, and true otherwise, including
         * when user_permissions is null. Example: sku_id 1 passes takeIf and maps to false, while
         * sku_id 2 fails takeIf and the elvis gives true.
         */
        fun isHaveRight(): Boolean {
            val configInfoBean = getConfigInfoBean()
            return configInfoBean?.let {
                it.user_permissions?.takeIf {
                    it.sku_id==1
                }?.let { false }?:true
            }?:false
        }

        val isLimitDiamondVip: Boolean
            @JvmName("limitDiamondVip") get() = isLimitDiamondVip()

        /**
         * Returns true only when a stored config exists and its limitDiamondVip equals 1; each
         * call decodes the stored copy again.
         */
        fun isLimitDiamondVip(): Boolean {
            val configInfoBean = getConfigInfoBean()
            return configInfoBean?.let {
                it.user_permissions?.takeIf {
                    it.limitDiamondVip==1
                }?.let { true }?:false
            }?:false
        }
    }
}
