/*
 * Gson-mapped survey entry with a url and an is_show flag. It extends BaseBean, so it can be
 * passed to MMkvBeanUtils.
 */
package com.ellerix.chatart.ui.home.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyBean(val url: String, @SerializedName(value = "is_show") var isShow: Int) :
    BaseBean(), Parcelable {
    companion object {
        const val SURVEY_BEAN = "SURVEY_BEAN191"
    }
}
