/*
 * Turns a Graph API response into FaceBookLoginData. It returns null on a response error, a
 * missing JSON body or a blank id, and turns any other missing field into an empty string.
 */
package com.ellerix.other_login.facebook

import com.facebook.GraphResponse
import org.json.JSONObject

fun GraphResponse.buildUserInfo(): FaceBookLoginData? {
    if (error != null) {
        return null
    }

    val data = jsonObject ?: return null
    val id = data.getStringOrBlank("id")
    if (id.isBlank()) return null
    val name = data.getStringOrBlank("name")
    val email = data.getStringOrBlank("email")
    val firstName = data.getStringOrBlank("first_name")
    val lastName = data.getStringOrBlank("last_name")
    val avatar = data.getHeadPic()
    return FaceBookLoginData(
        open_id = id,
        username = name,
        state = request.accessToken!!.token,
        email = email.ifBlank { name },
        head_photo = avatar,
        first_name = firstName,
        last_name = lastName,
    )
}

/**
 * Reads picture.data.url, and a missing object or key at any level yields an empty string.
 */
private fun JSONObject.getHeadPic(): String {
    try {
        return this.getJSONObject("picture").getJSONObject("data").getString("url")
    } catch (e: Exception) {
        return ""
    }
}

private fun JSONObject.getStringOrBlank(key: String): String {
    try {
        return this.getString(key)
    } catch (e: Exception) {
        return ""
    }
}
