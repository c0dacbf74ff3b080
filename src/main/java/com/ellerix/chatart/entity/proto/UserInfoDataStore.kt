/*
 * Keeps the signed-in user's state, such as VIP flag, diamond balance, free-use counts, room,
 * text-to-speech mode, ad-viewing day and discount-dialog settings, in a proto DataStore reached
 * through the context's userInfoDataStore. Each writer runs one updateData transform that copies
 * the stored UserInfoProto through toBuilder, changes a few fields and builds the result, so
 * fields it does not touch keep their stored values. Readers either expose the data Flow or
 * suspend for its first value. A few older readers block the calling thread with runBlocking. One
 * flag is written to MMKV instead of the proto.
 */
package com.ellerix.chatart.entity.proto

import android.content.Context
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.chatart.ui.main.bean.DialogConfigBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.ReplaceWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import smb.kang.proto.DialogConfigProto
import smb.kang.proto.UserInfoProto

object UserInfoDataStore {
    /**
     * Day-only pattern so stored ad-viewing dates and today's date compare as equal strings on the
     * same calendar day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
    private val TAG = "UserInfoDataStore"

    suspend fun synchronizeData(context: Context, config: SetConfigInfoBean?) {
        // A null config leaves the store untouched; otherwise only its user_permissions reach the
        // overload below.
        if (config == null) return
        synchronizeData(context, config.user_permissions)
    }

    suspend fun updateRoomId(context: Context, roomId: Int) {
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder().setRoomId(roomId).build() // 创建新的 UserInfoProto 对象，并更新其中的 roomId
        }
    }

    suspend fun setVip(context: Context, isVip: Boolean) {
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder().setIsVip(isVip).build()
        }
    }

    /**
     * Switches reading replies aloud on or off and returns the stored user info.
     */
    suspend fun toggleTTSModel(context: Context): UserInfoProto? =
        context.userInfoDataStore.updateData { it.toBuilder().setIsTtsModel(!it.isTtsModel).build() }

    /**
     * Records that the subscription discount dialog has opened by itself.
     */
    suspend fun updateSubDiscountAuto(context: Context, shown: Boolean) {
        // Goes to MMKV under a fixed key rather than into UserInfoProto, so getUserInfoFlow never
        // reflects it.
        MMKVUtil.encode("SUB_DISCOUNT_AUTO", shown)
    }

    suspend fun setTtsModel(context: Context, isTtsModel: Boolean) {
        context
            .userInfoDataStore
            .updateData { userInfo ->
                userInfo
                    .toBuilder()
                    .setIsTtsModel(isTtsModel)
                    .build()
            }
    }

    suspend fun setDiamond(context: Context, diamond: Int) {
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder().setDiamond(diamond).build()
        }
    }

    suspend fun updateGptCount(context: Context, gpt35count: String, gpt4count: String) {
        // Both counts are written together or not at all, so one empty string skips the whole
        // update.
        if (gpt35count.isEmpty() || gpt4count.isEmpty()) {
            return
        }
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder()
                .setGtp3Count(gpt35count)
                .setGtp4Count(gpt4count)
                .build()
        }
    }

    suspend fun updateDialogConfig(context: Context, enable: Boolean) {
        context.userInfoDataStore.updateData { userInfo ->
            val dialogConfigBuilder =
                userInfo.dialogConfig.toBuilder().setEnable(if (enable) 1 else 0)
            userInfo.toBuilder()
                .setDialogConfig(dialogConfigBuilder)
                .build()
        }
    }

    suspend fun setDialogConfig(context: Context, config: DialogConfigBean) {
        // Starts from the stored dialogConfig, so any DialogConfigProto field not set below
        // survives the update.
        context.userInfoDataStore.updateData { userInfo ->
            val builder = userInfo
                .dialogConfig
                .toBuilder()
                .setTitle(config.title)
                .setEnable(config.enable)
                .setDialogBg(config.dialogBg)
                .setDiscountOff(config.discountOff)
                .setDesc(config.desc)
                .setInfo(config.info)
                .setButtonText(config.buttonText)
                .setButtonBg(config.buttonBg)
            userInfo.toBuilder().setDialogConfig(builder).build()
        }
    }

    /**
     * Emits the nested dialog config each time the whole user info changes.
     */
    fun getDialogConfigFlow(context: Context): Flow<DialogConfigProto> =
        context.userInfoDataStore.data.map { it.dialogConfig }

    /**
     * 会发生ANR,风险，使用getUserInfoFlow
     */
    @Deprecated(
        message = "会发生ANR,风险，使用getUserInfoFlow",
        replaceWith = ReplaceWith("UserInfoDataStore.getUserInfoFlow()")
    )
    /**
     * Suspends the caller's thread until DataStore emits its first value.
     */
    fun getUserInfoSynchronous(context: Context): UserInfoProto {
        return runBlocking {
            context.userInfoDataStore.data.first()
        }
    }

    fun getUserInfoFlow(context: Context): Flow<UserInfoProto> = context.userInfoDataStore.data

    /**
     * A Flow of the balance, where -1 means limitless (see isLimitlessDiamond).
     */
    fun getDiamond(context: Context) = context.userInfoDataStore.data.map { it.diamond }

    /**
     * 废弃中,会发生ANR,风险，使用getUserInfoFlow
     */
    @Deprecated(
        message = "废弃中,会发生ANR,风险，使用getUserInfoFlow"
    )
    fun getRoomId(context: Context) = getUserInfoSynchronous(context).roomId

    /**
     * 废弃中,会发生ANR,风险，使用getUserInfoFlow
     */
    @Deprecated(
        message = "废弃中,会发生ANR,风险，使用getUserInfoFlow"
    )
    fun isShowAds(context: Context): Boolean {
        val userInfo = getUserInfoSynchronous(context)
        // True only if setLookAds ran earlier on the same calendar day. A value written the
        // previous day no longer matches today's string.
        return userInfo.lookAdsTime == dateFormat.format(Date())
    }

    suspend fun setLookAds(context: Context) {
        context.userInfoDataStore.updateData { userInfo ->
            val currentDate = dateFormat.format(Date())
            userInfo.toBuilder().setLookAdsTime(currentDate).build()
        }
    }

    suspend fun isVipCoroutine(context: Context): Boolean {
        // Falls back to false when the flow ends without a value.
        return getUserInfoFlow(context).firstOrNull()?.isVip ?: false
    }

    suspend fun getSynUserInfo(context: Context): UserInfoProto? {
        return getUserInfoFlow(context).firstOrNull()
    }

    suspend fun getSyncDiamond(context: Context): Int {
        // Falls back to 0 when no user info is read.
        return getSynUserInfo(context)?.diamond ?: 0
    }

    fun isLimitlessDiamond(diamond: Int) = diamond == -1

    /**
     * A diamond of -1 gives the text of a string resource. Any other value is printed as its
     * number, so 25 gives "25".
     */
    fun getDiamondTx(diamond: Int): String {
        return if (isLimitlessDiamond(diamond)) {
            return resString(2131952498)
        } else {
            return "$diamond"
        }
    }

    suspend fun synchronizeData(
        context: Context, permissions: UserPermissions?
    ) {
        logd("synchronizeData $permissions", TAG)
        if (permissions == null) return
        context.userInfoDataStore.updateData { userInfo ->
            val builder = userInfo.toBuilder()
                .setIsVip(permissions.isVip())
            // VIP users get gtp3Count "-1" and a GPT-4 count from gpt4_pay_frees. Other users get
            // frees and gpt4_frees as strings.
            if (permissions.isVip()) {
                builder.gtp3Count = "-1"
                builder.gtp4Count = permissions.gpt4_pay_frees.toString()
            } else {
                builder.gtp3Count = permissions.frees.toString()
                builder.gtp4Count = permissions.gpt4_frees.toString()
            }
            // The totals and the image-to-video and video-extend free times are copied whatever
            // the VIP state is.
            builder.gpt35TotalFree = (permissions.gpt35_total_frees)
            builder.gpt4TotalFree = (permissions.gpt4_total_frees)
            builder.image2VideoFreeTimes = permissions.image2videoFreeTimes
            builder.image2VideoCustomFreeTimes = permissions.image2videoCustomFreeTimes
            builder.videoExtendCustomFreeTimes = permissions.videoExtendCustomFreeTimes
            // Only a diamond value that passes isLegalDiamond replaces the stored balance.
            // Otherwise the old balance stays.
            if (permissions.isLegalDiamond()) {
                builder.setDiamond(permissions.diamond)
            }
            builder.build()
        }
    }

    suspend fun updateDiamondAndFreeTimes(
        context: Context, diamond: Int, image2VideoFreeTimes: Int
    ) {
        // Balance and free times change in one transform, so readers never see one updated without
        // the other.
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder()
                .setDiamond(diamond)
                .setImage2VideoFreeTimes(image2VideoFreeTimes)
                .build()
        }
    }

    suspend fun updateImage2videoCustomFreeTimes(
        context: Context, diamond: Int, image2videoCustomFreeTimes: Int
    ) {
        // Writes the balance and the custom image-to-video free times in one update, like
        // updateDiamondAndFreeTimes.
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder()
                .setDiamond(diamond)
                .setImage2VideoCustomFreeTimes(image2videoCustomFreeTimes)
                .build()
        }
    }

    suspend fun videoExtendCustomFreeTimes(
        context: Context, diamond: Int, videoExtendCustomFreeTimes: Int
    ) {
        // Despite its noun-like name, this writes the balance and the video-extend free times
        // together.
        context.userInfoDataStore.updateData { userInfo ->
            userInfo.toBuilder()
                .setDiamond(diamond)
                .setVideoExtendCustomFreeTimes(videoExtendCustomFreeTimes)
                .build()
        }
    }
}
