/*
 * Holds the signed-in member's account data, read from JSON through Gson names and passed around
 * as a Parcelable. The companion keeps one instance in memory and persists it to MMKV under a
 * fixed key. setUser writes the memory cache, then storage, then derives a MemberUserBean from it.
 * getUser reads from the cache first, then from storage. The nested Parcelable classes model
 * first-order promotion display data, and FirstOrderInfo's companion exposes a festival-atmosphere
 * flag as a StateFlow.
 */
package com.ellerix.chatart.ui.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ExceptionHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class LoginData(
    val email: String,
    val failure_time: Long?=null,
    val member_id: String,
    val member_email: String,
    val member_token: String,
    @SerializedName("tourists_code")
    val touristsCode: String?,
    @SerializedName("user_permissions")
    val userPermissions: UserPermissions? = null,
    @SerializedName("assistant_live_status")
    val assistantLiveStatus: Int
) : Parcelable {

    /**
     * Process-wide cache shared by getUser and setUser, which is empty again after a process
     * restart.
     */
    companion object {
        /**
         * 登录数据
         */
        private var loginData: LoginData? = null

        /**
         * Returns the cached instance when set; otherwise it decodes from MMKV without storing the
         * result in the cache, so until setUser runs, each call reads storage again.
         */
        fun getUser(): LoginData? {
            try {
                if (loginData != null) {
                    return loginData
                }
                return MMKVUtil.decodeParcelable(
                    "USERDATA191",
                    LoginData::class.java
                )
            } catch (e: Exception) {
                // Deleting the key after a decode failure means the next call finds nothing and
                // returns null instead of failing on the same stored bytes.
                MMKVUtil.removeKey("USERDATA191")
                ExceptionHandle.recordException(e)
            }
            return null
        }

        /**
         * The order matters: the cache is set before storage is written, so getUser returns this
         * instance even if encoding is slow. Member info is then derived from the same object.
         */
        fun setUser(userData: LoginData) {
            logd("setUser ${userData.touristsCode}","LoginData")
            loginData = userData
            MMKVUtil.encodeParcelable("USERDATA191", userData)

            userData.saveMemberInfo()
        }
    }
    fun saveMemberInfo(){
        // The member email is blanked when it equals the login email. For example, "a@x" and "a@x"
        // gives "", while "a@x" and "b@x" keeps "b@x".
        val email = if (this.email == member_email) "" else member_email
        val memberUserBean = MemberUserBean(
            memberEmail = email,
            memberId = member_id,
            memberToken = getUserToken()
        )
        MemberUserBean.Companion.setMemberUser(memberUserBean)
    }
    @Parcelize
    data class TitleColors(
        @SerializedName("start_color")
        val startColor: String,
        @SerializedName("end_color")
        val endColor: String,
    ) : Parcelable

    /**
     * Returns member_token unchanged, and saveMemberInfo reads the token through here.
     */
    fun getUserToken(): String {
        return member_token
    }

    @Parcelize
    data class Button(
        @SerializedName("bg_url")
        val bgUrl: String,
        val content: String,
        @SerializedName("button_tag")
        val buttonTag: String,
        @SerializedName("bg_select_icon")
        val festivalIcon: String?,
        @SerializedName("sku_tag_text_color")
        val skuTagTextColor: String,
        @SerializedName("sku_tag_bg_start_color")
        val skuTagBgStartColor: String,
        @SerializedName("sku_tag_bg_end_color")
        val skuTagBgEndColor: String,
    ) : Parcelable

    @Parcelize
    data class TextContent(
        val icon: String?,
        val content: String?,
    ) : Parcelable

    @Parcelize
    data class TextTitle(
        val content: String?,
        val point: String?,
    ) : Parcelable

    @Parcelize
    data class OrderFirstPage(
        @SerializedName("border_color")
        val borderColor: String,
        @SerializedName("discountOff_icon")
        val discountOffIcon: String,
        @SerializedName("search_icon_left")
        val searchIconLeft: String,
        @SerializedName("search_icon_right")
        val searchIconRight: String,
    ) : Parcelable

    @Parcelize
    data class SkuPage(
        @SerializedName("bg_url")
        val bgUrl: String,
        val content: String,
        @SerializedName("discount_end_time")
        val discountEndTime: Int,
        @SerializedName("countdown_style_color")
        val countdownColor: String,
    ) : Parcelable

    /**
     * enable is a var, so it can change after parsing, but the festival flag below does not follow
     * it.
     */
    @Parcelize
    data class FirstOrderInfo(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("text")
        val textList: List<TextContent>?,
        @SerializedName("sku_desc")
        val skuDesc: String,
        @SerializedName("sku_list")
        val skuList: List<SetMealBean.SetMealSku>,
        @SerializedName("title_colors")
        val titleColors: TitleColors,
        @SerializedName("text_title")
        val textTitle: List<TextTitle>,
        @SerializedName("text_icon")
        val textIcon: String,
        @SerializedName("mini_icon")
        val miniIcon: String,
        @SerializedName("hot_bg")
        val hotBg: SetMealBean.HotBg,
        @SerializedName("select_border_colors")
        val selectBorderColors: SetMealBean.SelectBorderColors,
        @SerializedName("select_bg_colors")
        val selectBgColors: SetMealBean.SelectBgColors,
        val button: Button,
        var enable: Int,
        @SerializedName("sku_page")
        val skuPage: SkuPage,
        @SerializedName("order_first_page")
        val orderFirstPage: OrderFirstPage,
    ) : Parcelable {
        companion object {
            /**
             * Computed once, when the companion first initializes, from FirstOrderListBean.bean.
             * It is true only when enable equals 1 and false when the bean or its info is null.
             * After that, only setFestivityEnable changes it.
             */
            private val _festivityEnable = MutableStateFlow(
                FirstOrderListBean.bean?.firstOrderInfo?.enable == 1
            ) //是否有 节日氛围: 1是 0否
            /**
             * Read-only view of the flag, so collectors cannot set the value directly.
             */
            val festivityEnable: StateFlow<Boolean>
                get() = _festivityEnable.asStateFlow()
            /**
             * Assigning an equal value does not notify collectors, because a StateFlow only emits
             * on change.
             */
            fun setFestivityEnable(value: Boolean) {
                _festivityEnable.value = value
            }

        }
    }
}
