/*
 * Parcelable activity entry with a used count, a total free count and an availability flag.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityListBean(
    val activity_type:Int,//活动类型
    val use_times:Int,//已使用次数
    val total_free_times:Int,//总次数
    val user_activity_status:Boolean,//当前活动是否可用

):Parcelable{
}
