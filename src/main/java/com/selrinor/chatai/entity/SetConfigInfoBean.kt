/*
 * Holds parcelable configuration data, mostly as nullable optional fields, and derives VIP status
 * and per-activity visibility flags from the permissions and activity list.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetConfigInfoBean(
    val system_language_type: String,
    val service_email: String,
    val update_type: String? = null,
    val logo: String? = null,
    val product_info: String,
    val version: String,
    var version_new: String? = null,
    val update_info: String? = null,
    val create_at: String? = null,
    val updated_at: String? = null,
    val deleted_at: String? = null,
    var force_update_version: String? = null,
    var out_language: String? = null,
    var out_language_name: String? = null,
    var user_permissions: UserPermissions? = null,
    val activity_list : List<ActivityListBean>? = null
) : Parcelable {


    /**
     * Returns user_activity_status of the first entry whose activity_type matches, and false when
     * the list is null, empty or has no match.
     */
    private fun isShowItem(type : Int): Boolean {
        if(activity_list.isNullOrEmpty()) return false
        // This return is non-local and leaves isShowItem itself, so later entries with the same
        // type are never read.
        activity_list.forEach {
            if(it.activity_type == type) return it.user_activity_status
        }
        return false
    }
    /**
     * Missing permissions or vip_type count as non-VIP, and any other value, for example "1",
     * counts as VIP.
     */
    fun isVip(): Boolean {
        val user_permissions = this.user_permissions ?: return false
        val vip_type = user_permissions.vip_type ?: return false
        // "0" marks a user without VIP
        return "0" != vip_type
    }

    // activity types: 1 redemption, 2 share, 3 ads, 7 good review
    fun isShowRedemption():Boolean{
        return isShowItem(1)
    }
    fun isShowShare():Boolean{
        return isShowItem(2)
    }
    fun isShowAds():Boolean {
        return isShowItem(3)
    }
    fun isShowGoodReview():Boolean {
        return isShowItem(7)
    }
}
