/*
 * Parcelable record of one activity's type, use count, free-use allowance and status flag.
 */
package com.ellerix.chatart.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityListBean(
    val activity_type : Int, //活动类型
    val use_times : Int,  //使用次数
    val total_free_times : Int, //免费次数
    val user_activity_status : Boolean   //状态

) : Parcelable
