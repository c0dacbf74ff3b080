/*
 * Keeps the current member as a Parcelable in MMKV under MEMBER_USER and mirrors it in a
 * StateFlow. The flow is seeded from storage when the companion loads, and setMemberUser updates
 * the flow, then storage, then the task count.
 */
package com.ellerix.chatart.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberUserBean(
    @SerializedName("member_email")
    val memberEmail: String,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("member_token")
    var memberToken: String,
    val mobile: String? = "",
    @SerializedName("user_permissions")
    val userPermissions: UserPermissions? = null,
) : Parcelable {
    companion object {

        /**
         * Only setMemberUser writes this after seeding, so direct MMKV writes bypass observers.
         */
        private val _memberUserBeanFlow:MutableStateFlow<MemberUserBean?> = MutableStateFlow(getMemberUser())
        val memberUserBeanFlow : StateFlow<MemberUserBean?>
            get() = _memberUserBeanFlow.asStateFlow()


        fun getMemberUser(): MemberUserBean? {
            return MMKVUtil.decodeParcelable(
                "MEMBER_USER",
                MemberUserBean::class.java,
            )
        }

        /**
         * JvmName avoids clashing with getMemberUser and setMemberUser; reads decode storage each
         * time.
         */
        var memberUser: MemberUserBean?
            @JvmName("memberUserValue") get() = getMemberUser()
            @JvmName("memberUserValue") set(value) = setMemberUser(value)

        /**
         * Renamed because the property getter already compiles to getMemberUserBeanFlow.
         */
        @JvmName("memberUserFlow")
        fun getMemberUserBeanFlow(): StateFlow<MemberUserBean?> = memberUserBeanFlow

        /**
         * Default argument null, so a bare call sets the flow to null.
         */
        fun setMemberUser(menberUser: MemberUserBean? = null) {
            _memberUserBeanFlow.value=menberUser
            MMKVUtil.encodeParcelable("MEMBER_USER", menberUser)
            TaskUnCheckCountManager.update()
        }
    }
}
