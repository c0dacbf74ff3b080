/*
 * Gson model of one chat history entry, made Parcelable through @Parcelize; two derived flags
 * interpret its integer codes.
 */
package com.selrinor.chatai.ui.chat.history.bean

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
	val gptType: String
): Parcelable {
	/**
	 * True only when is_chatting is exactly 1; 0 or any other value gives false.
	 */
	val isChattingNow: Boolean
		get() = isChatting == 1
	/**
	 * Any msg_type other than 1, such as 0 or 2, counts as voice.
	 */
	val isVoice: Boolean
		get() = msgType != 1
}
