/*
 * Holds one search result entry, read from JSON under its SerializedName keys and passed between
 * components as a Parcelable, and opens the screen that entry leads to. enterPage switches on type
 * to one of three launchers. Each launcher builds an Intent against ActivityUtil.topActivity,
 * copies some of the bean's fields into extras and starts the activity. The mutable isCollect flag
 * is declared outside the constructor, so Parcelize does not write it to the parcel.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.content.Intent
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.ext.logd

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInfoBean(
    val desc: String,
    val greeting: String,
    val icon: String,
    val id: Int,
    @SerializedName("parent_id")
    val parentId: Int,
    val type: Int,
    @SerializedName("image_recognition")
    val imageRecognition: Int,
    val liveChat: Int,
    val name: String,
    @SerializedName("model_code")
    val modelCode: String,
    @SerializedName("point_action")
    val pointAction: String,
    @SerializedName("special_text_status")
    val specialTextStatus: Int,
) : Parcelable {

    /**
     * A parceled copy starts again at false, because only constructor properties are parceled.
     */
    var isCollect: Boolean = false

    /**
     * A type other than CHAT_TYPE, ASSISTANT_TYPE or CREATE_TYPE falls through the when, and
     * nothing is opened.
     */
    fun enterPage() {
        when (type) {
            CHAT_TYPE -> {
                enterChat()
            }
            ASSISTANT_TYPE -> {
                enterAssistant()
            }
            CREATE_TYPE -> {
                enterCreate()
            }
        }
    }


    private fun enterChat() {
        // Without an explicit model code, derive the model from the name
        val model = modelCode.ifEmpty {
            // Only an exactly empty modelCode triggers the lookup; a code made of spaces is passed
            // on unchanged.
            UseModelBean.filterNameModel(name).modelCode
        }
        val topActivity = ActivityUtil.topActivity
        val intent = Intent(topActivity, ChatActivity::class.java)
        intent.putExtra("CHAT_GPT_TYPE", model)
        topActivity.startActivity(intent)
    }

    /**
     * Public so that callers can open the assistant screen directly, whatever the type.
     */
    fun enterAssistant(enterAssist: Boolean = false) {
        val modelJson = modelCode
        // VIP users use the model from the shared search data
        val model = if (UserInfoDataStore.getUserInfoSynchronous(ChatArtApp.appCxt).isVip) {
            // A missing bean or a null code gives an empty string, which is still sent as
            // CHAT_GPT_TYPE.
            SearchDataBean.getBean()?.modelCode.orEmpty()
        } else {
            modelJson
        }
        val topActivity = ActivityUtil.topActivity
        val intent = Intent(topActivity, AssistantAdviceActivity::class.java)
        intent.putExtra("assistant_id", id)
        intent.putExtra("greeting", greeting)
        intent.putExtra("title", name)
        intent.putExtra("CHAT_HEAD_PHOTO", icon)
        intent.putExtra("POINT_ACTION", pointAction)
        intent.putExtra("CHAT_GPT_TYPE", model)
        " imageRecognition $imageRecognition".logd()
        // Only the value 1 adds the two picture extras; any other value leaves them unset.
        if (imageRecognition == 1) {
            intent.putExtra("CHAT_PICTURE_SELECT", true)
            intent.putExtra("CHAT_PICTURE_TYPE", 4)
        }
        topActivity.startActivity(intent)
    }

    private fun enterCreate() {
        val topActivity = ActivityUtil.topActivity
        val intent = Intent(topActivity, CreateDetailActivity::class.java)
        "enterCreate parentId $parentId".logd()
        // parentId goes out under firstType and this entry's own id under type.
        intent.putExtra("firstType", parentId)
        intent.putExtra("type", id)
        intent.putExtra("title", name)
        intent.putExtra("SPECIAL_TEXT_STATUS", specialTextStatus)
        topActivity.startActivity(intent)
    }


    /**
     * Compares the twelve constructor properties and ignores isCollect, so two entries that differ
     * only in collected state are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchInfoBean) return false

        if (desc != other.desc) return false
        if (greeting != other.greeting) return false
        if (icon != other.icon) return false
        if (id != other.id) return false
        if (parentId != other.parentId) return false
        if (type != other.type) return false
        if (imageRecognition != other.imageRecognition) return false
        if (liveChat != other.liveChat) return false
        if (name != other.name) return false
        if (modelCode != other.modelCode) return false
        if (pointAction != other.pointAction) return false
        if (specialTextStatus != other.specialTextStatus) return false

        return true
    }

    /**
     * Folds the same twelve properties in the same order as equals, so equal objects get equal
     * hashes. Int fields are added as they are and strings through hashCode. For example, with
     * desc hashing to 2 and greeting to 3, the result after two steps is 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = desc.hashCode()
        result = 31 * result + greeting.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + id
        result = 31 * result + parentId
        result = 31 * result + type
        result = 31 * result + imageRecognition
        result = 31 * result + liveChat
        result = 31 * result + name.hashCode()
        result = 31 * result + modelCode.hashCode()
        result = 31 * result + pointAction.hashCode()
        result = 31 * result + specialTextStatus
        return result
    }

    /**
     * The first three values are what enterPage matches type against; SPECIAL_TEXT_TURN_CHAT is a
     * value of specialTextStatus.
     */
    companion object {
        // 对话
        const val CHAT_TYPE = 1

        // 助手
        const val ASSISTANT_TYPE = 2

        // 创作
        const val CREATE_TYPE = 3

        // 特殊句式只有一种句式 对话状态
        const val SPECIAL_TEXT_TURN_CHAT = 1
    }
}
