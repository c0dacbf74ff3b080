/*
 * Holds one user's permission, quota and membership record. It is parcelable so it can be passed
 * between Android components. Gson maps the snake_case JSON keys named in SerializedName onto the
 * camelCase fields. Helper methods turn the raw codes into membership checks.
 */
package com.ellerix.chatart.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPermissions(
    val identity_id: String,              // 登录ID
    val email: String? = null,            // 邮箱地址
    val sku_id: Int,                      // 商品ID
    val permissions_name: String,         // 权限类型名称
    val pid: Int,                         // 权限ID
    val status: Int,                      // 状态
    val frees: Int,                      // 免费次数
    val gpt4_frees: Int = 0,              // GPT4免费次数 默认为0
    val pay_channel: Int? = null,         // 付费渠道 18:Google
    val automatically_subscribe: Int,     // 是否自动续费
    val vip_type: String? = null,         // 会员类型
    @SerializedName("vip_name")
    val vipName: Int? = null,             // 会员等级
    val failure_time: String? = null,     // 到期时间
    val order_time: String? = null,       // 开通时间 -1:永久会员
    val gpt35_total_frees: Int = 10,      // GPT3.5总次数 默认为10
    val gpt4_total_frees: Int = 3,        // GPT4总次数 默认为3
    val gpt4_pay_frees: Int = 0,          // GPT4付费使用次数
    val diamond: Int = -100,              // 钻石余额
    val license_id: Int = 0,              // 许可ID
    @SerializedName("image2video_free_times")
    val image2videoFreeTimes: Int = 0,    // 免费图生视频次数
    @SerializedName("image2video_custom_free_times")
    val image2videoCustomFreeTimes: Int = 0, // 免费图生视频次数(自定义)
    @SerializedName("video_extend_custom_free_times")
    val videoExtendCustomFreeTimes: Int = 0, // 免费延长时间次数(自定义)
    @SerializedName("limit_diamond_vip")
    val limitDiamondVip: Int = 0,         // 钻石码会员等级
    val subscription_page_status: Boolean = false // 订阅页面状态
) : Parcelable {
    // Any non-null, non-zero tier counts as VIP, so null and 0 both give false and vipName 3 gives
    // true.
    fun isVip(): Boolean = vipName != null && vipName != 0

    // Only tiers 3 and 4 match, so every SVIP also passes isVip, but not the reverse.
    fun isSVip(): Boolean = vipName == 3 || vipName == 4

    // This is an exact string match, so a null order_time or any real date gives false.
    fun isLifeVip(): Boolean = order_time == "-1"

    // Only code 18 matches; a null pay_channel gives false.
    fun isGooglePayChannel(): Boolean = pay_channel == 18

    //-100 为默认的无效钻石值
    fun isLegalDiamond():Boolean{
        // Any value except the -100 default passes, including 0 and other negative balances.
        return diamond != -100
    }
}
