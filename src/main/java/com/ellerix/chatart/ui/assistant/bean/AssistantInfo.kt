/*
 * Describes an assistant as read from JSON and passed between Android components as a Parcelable.
 * Nested Info holds the avatar, colour, text and chat settings, and is parcelled along with the
 * outer object.
 */
package com.ellerix.chatart.ui.assistant.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson matches each property to the JSON key in its SerializedName; type has none, so its key is
 * the property name. Keep stops shrinking from renaming these fields.
 */
@Keep
@Parcelize
data class AssistantInfo(
    @SerializedName("app_type")
    val appType: Int,
    @SerializedName("create_at")
    val createAt: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("identity_id")
    val identityId: String,
    @SerializedName("info")
    val info: Info,
    @SerializedName("name")
    val name: String,
    @SerializedName("recently")
    val recently: Boolean,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("updated_at")
    val updatedAt: Int,
    val type: Int,
) : Parcelable {
    /**
     * liveChat, like type, is matched by its property name; modelCode and liveChat may be null.
     */
    @Keep
    @Parcelize
    data class Info(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("avatar_background")
        val avatarBackground: String,
        @SerializedName("color1")
        val color1: String,
        @SerializedName("color1_gradient")
        val color1Gradient: String,
        @SerializedName("color2")
        val color2: String,
        @SerializedName("color2_gradient")
        val color2Gradient: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("famous_person")
        val famousPerson: String,
        @SerializedName("greeting")
        val greeting: String,
        @SerializedName("lang")
        val lang: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("profession")
        val profession: String,
        @SerializedName("sex")
        val sex: Int,
        @SerializedName("ask_info")
        val askInfo: String,
        @SerializedName("point_action")
        val pointAction:String,
        @SerializedName("model_code")
        val modelCode: String? = null,
        @SerializedName("image_recognition")
        val imageRecognition: Int,
        val liveChat: Int? = null
    ) : Parcelable

    /**
     * Declared in the body, so Parcelize leaves it out of the parcel and a copy read back has it
     * false; data class equals and copy ignore it too.
     */
    var isCollect = false
}
