/*
 * Parcelable account-permission record whose fields Gson fills from JSON, covering plan, quota,
 * diamond and payment data. Computed properties derive lifetime, VIP, SVIP and Google-channel
 * flags from those raw fields.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPermissions(
	val identity_id: String,
	val email: String? = null,
	val sku_id: Int,
	val permissions_name: String,
	val pid: Int,
	val status: Int,
	val frees: Int,
	val gpt4_frees: Int = 0,
	val pay_channel: Int? = null, //18为google
	val automatically_subscribe: Int,	// 是否自动续费
	val vip_type: String? = null,
	@SerializedName("vip_name")
	val vipName: Int? = null,			// 套餐Id
	val failure_time: String? = null,	// 套餐失效时间
	val order_time: String? = null,		// 套餐生效时间
	val gpt35_total_frees: Int = 10,	//gpt-3.5可问次数
	val gpt4_total_frees: Int = 3,	//gpt-4总问次数
	val gpt4_pay_frees: Int = 0,	//gpt-4付费可问次数
	val diamond: Int = 0,	//豆豆数量
	val license_id: Int = 0,
	// 订阅页面显示状态
	val subscription_page_status: Boolean = false
): Parcelable {
	
	// 是否终身会员
	val isLifeVip: Boolean get() {
		// A null order_time means not lifetime; only the exact string "-1" marks a lifetime plan.
		if (order_time == null) return false
		return "-1" == order_time
	}
	
	// 是否VIP用户
	val isVip: Boolean get() {
		// A null or 0 vipName counts as non-VIP; any other id, such as 1, is VIP.
		if (vipName == null) return false
		return vipName != 0
	}

	// 是否SVIP用户
	val isSVip: Boolean get() {
		// Only plan ids 3 and 4 are SVIP; a null vipName compares false.
		return vipName == 3 || vipName == 4
	}

	// 是否使用Google支付渠道
	val isGooglePayChannel: Boolean get() {
		return pay_channel != null && pay_channel == 18
	}
}
