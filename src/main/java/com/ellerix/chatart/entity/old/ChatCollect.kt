/*
 * Holds one collected exchange of a sent and a received message, with optional file, playback
 * progress, length, picture and search results, plus helpers for binding views.
 */
package com.ellerix.chatart.entity.old

import android.view.View
import com.ellerix.core.ext.loge

data class ChatCollect(
    val id: String,
    var sendMsg: String,
    var receiveMsg: String,
    val tiem: String,
    var isCollect:Int,
    var file_url:String = "",
    var voicePlayProgress:Int = 0,
    val length:Int = 0,
    val pictureUrl: String = "",
    var searchList: MutableList<ChatRecord.SearchContent>? = null
) {
    /**
     * Logs the URL length on every call, then returns false for the default empty file_url.
     */
    fun fileUrlisNotEmpty():Boolean{
        loge("fileUrlisNotEmpty ${file_url.length}")
        return file_url.isNotEmpty()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    fun isShowView(isShow: Boolean): Int {
        return if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Overrides the data-class default and prints every field in declaration order; searchList
     * prints as null when it was never set.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ChatCollect(id=").append(id).append(", sendMsg=").append(sendMsg)
            .append(", receiveMsg=").append(receiveMsg).append(", tiem=").append(tiem)
            .append(", isCollect=").append(isCollect).append(", file_url=").append(file_url)
            .append(", voicePlayProgress=").append(voicePlayProgress).append(", length=")
            .append(length).append(", pictureUrl=").append(pictureUrl).append(", ")
            .append("searchList=").append(searchList).append(")")
        return sb.toString()
    }


}
