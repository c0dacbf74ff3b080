/*
 * Parcelable, Gson-mapped record for one chat history entry, where the JSON key msg_type_key fills
 * msgTypeRoleId and helper methods turn integer flags into booleans.
 */
package com.ellerix.chatart.ui.chat.history.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatHistoryBean(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("is_chatting")
    val isChatting: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("msg_type")
    val msgType: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("updated_at")
    val updatedAt: Int,
    @SerializedName("gpt_type")
    val gptType: String,
    @SerializedName("ai_search")
    val aiSearch: Int,
    @SerializedName("msg_type_key")
    val msgTypeRoleId: Int,
) : Parcelable {

    fun isVoice(): Boolean {
        // Any msgType other than 1 counts as voice, so MSG_CHAT (0) and MSG_CALL_PHONE (3) both
        // return true.
        return msgType != 1
    }

    fun isChatting():Boolean{
        // Only the value 1 means chatting, so 0 or 2 returns false.
        return isChatting == 1
    }

    companion object{
        const val MSG_CHAT = 0
        const val MSG_VOICE = 2
        const val MSG_CALL_PHONE = 3
    }


}
