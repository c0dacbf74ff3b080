/*
 * Holds a saved send/receive message pair, with helpers that check whether file_url is non-empty
 * and map a boolean to VISIBLE or GONE.
 */
package com.selrinor.chatai.entity

import android.view.View
import com.selrinor.chatai.ext.loge

data class ChatCollect(
    val id: String,
    var sendMsg: String,
    var receiveMsg: String, val tiem: String, var isCollect: Int,var file_url: String = "",var voicePlayProgress:Int=0,val length:Int=0,val pictureUrl:String = ""){
    fun fileUrlisNotEmpty():Boolean{
        // This logs the URL length on every call.
        loge("fileUrlisNotEmpty "+ file_url.length)
        return file_url.length>0
    }
    /**
     * false gives GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    fun isShowView(isShow: Boolean): Int {
        return if(isShow) View.VISIBLE else View.GONE
    }
}
