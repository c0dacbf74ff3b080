/*
 * Holds a Parcelable, Gson-mapped config of eight fields, persisted in MMKV under one fixed key.
 * Nothing is cached: each get decodes storage afresh and each set overwrites the stored copy.
 * Because enable and goApp are mutable, changes to a loaded instance stay in memory only until it
 * is set again.
 */
package com.ellerix.chatart.ui.main.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InAppInfoBean(
    @SerializedName("info")
    val info: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("enable")
    var enable: Int,
    @SerializedName("go_app")
    var goApp: Int,
    @SerializedName("buttonBg")
    val buttonBg: String,
    @SerializedName("dialogBg")
    val dialogBg: String,
    @SerializedName("buttonText")
    val buttonText: String
): Parcelable {

    companion object{
        private const val In_App_Info_Bean = "In_App_Info_Bean"
        fun getInAppInfoBean() : InAppInfoBean?{
            return MMKVUtil.decodeParcelable(In_App_Info_Bean,InAppInfoBean::class.java)
        }

        fun setInAppInfoBean(inAppInfoBean: InAppInfoBean){
            MMKVUtil.encodeParcelable(In_App_Info_Bean,inAppInfoBean)
        }
    }
}
