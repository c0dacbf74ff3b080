/*
 * Wraps a Proto DataStore of UserInfoProto, obtained through context.getUserInfoDataStore(), in a
 * singleton. Writes go through updateData transactions, and reads come either as Flows or by
 * blocking on the first emitted value. Each write copies the stored message into a builder,
 * changes some fields and builds a new message, so fields it doesn't touch keep their stored
 * values. The blocking readers use runBlocking, so they hold the calling thread until the store
 * yields its current value. Server permissions are copied in through synchronizeData, and ad
 * viewing is tracked as a stored date string.
 */
package com.selrinor.chatai.entity.proto

import android.content.Context

import com.selrinor.chatai.entity.SetConfigInfoBean
import com.selrinor.chatai.entity.UserPermissions
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.main.bean.DialogConfigBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import smb.kang.proto.DialogConfigProto
import smb.kang.proto.UserInfoProto

object UserInfoDataStore {

    private val TAG = "UserInfoDataStore"

    suspend fun setDiamond(context: Context, diamond: Int) {
        context.getUserInfoDataStore().updateData {
            it.toBuilder().setDiamond(diamond).build()
        }
    }

    fun getDiamond(context: Context): Flow<Int> {
        return context.getUserInfoDataStore().data.map { it.diamond }
    }

    /**
     * Blocks the caller, because it goes through getUserInfoSynchronous.
     */
    fun getSyncDiamond(context: Context) = getUserInfoSynchronous(context).diamond

    suspend fun setCurrentGptType(context: Context, currentGptType: String) {
        context.getUserInfoDataStore().updateData {
            it.toBuilder().setCurrentGptType(currentGptType).build()
        }
    }

    /**
     * An empty gptType keeps the stored type, and an empty gptName keeps the stored name.
     * modelIcon and limitWord are always written, so leaving modelIcon at its default stores an
     * empty icon.
     */
    suspend fun setGptInfo(context: Context, gptType: String = "", gptName: String = "", limitWord: Int, modelIcon: String = "") {
        logd("setGpt3Count gptType $gptType $gptName  userCount $gptName $modelIcon", TAG)
        context.getUserInfoDataStore().updateData {
            val currentGptType = gptType.takeIf { it.isNotEmpty() } ?: it.currentGptType
            it.toBuilder().apply {
                setCurrentGptType(currentGptType)
                if (gptName.isNotEmpty()) {
                    setCurrentGptName(gptName)
                }
                setCurrentGptIcon(modelIcon)
                setCurrentLimitWord(limitWord)
            }
                .build()
        }
    }

    suspend fun synchronizeData(context: Context, config: SetConfigInfoBean?) {
        // A null config, or a config whose permissions are null, leaves the store unchanged.
        config ?: return
        synchronizeData(context, config.user_permissions)
    }

    suspend fun synchronizeData(context: Context, permissions: UserPermissions?) {
        logd("synchronizeData $permissions", TAG)
        permissions ?: return
        context.getUserInfoDataStore().updateData {
            // For VIP users, the GPT-3 count becomes "-1" and the GPT-4 count comes from
            // gpt4_pay_frees. Other users get frees and gpt4_frees; for example, frees = 5 stores
            // "5". The totals and the diamond count are copied in both cases.
            it.toBuilder().setIsVip(permissions.isVip).apply {
                if (permissions.isVip) {
                    // vip用户就展示无限
                    setGtp3Count("-1")
                    setGtp4Count(permissions.gpt4_pay_frees.toString())
                } else {
                    setGtp3Count(permissions.frees.toString())
                    setGtp4Count(permissions.gpt4_frees.toString())
                }
                setGpt35TotalFree(permissions.gpt35_total_frees)
                setGpt4TotalFree(permissions.gpt4_total_frees)

                //设置钻石数量
                setDiamond(permissions.diamond)
            }.build()
        }
    }


    suspend fun updateGptCount(context: Context, gpt35count: String, gpt4count: String) {
        // If either string is empty, the whole update is skipped, so the two counts change
        // together or not at all.
        if (gpt35count.isEmpty() || gpt4count.isEmpty()) return

        context.getUserInfoDataStore().updateData {
            it.toBuilder().setGtp3Count(gpt35count).setGtp4Count(gpt4count).build()
        }
    }

    fun getCurrentGptCount(context: Context): Flow<String> {
        return context.getUserInfoDataStore().data.map {
            // Only the exact type "4" selects the GPT-4 count. Any other value, including "35" or
            // an empty string, yields gtp3Count.
            if (it.currentGptType == "4") {
                it.gtp4Count
            } else {
                it.gtp3Count
            }
        }
    }

    fun getCurrentGptTypeSynchronous(context: Context) = runBlocking {
        context.getUserInfoDataStore().data.first().run {
            // A stored empty type is reported as "35", which matches the non-"4" branch of
            // getCurrentGptCount.
            currentGptType.takeIf { it.isNotEmpty() } ?: "35"
        }
    }

    /**
     * Blocks until the store emits, then returns the stored limit word count.
     */
    fun getCurrentLimitWord(context: Context) = runBlocking {
        context.getUserInfoDataStore().data.first().currentLimitWord
    }

    suspend fun setVip(context: Context, isVip: Boolean) {
        context.getUserInfoDataStore().updateData {
            it.toBuilder().setIsVip(isVip).build()
        }
    }

    suspend fun setTtsModel(context: Context, isTtsModel: Boolean) {
        context.getUserInfoDataStore().updateData {
            it.toBuilder().setIsTtsModel(isTtsModel).build()
        }
    }

    suspend fun setDialogConfig(context: Context, config: DialogConfigBean) {
        context.getUserInfoDataStore().updateData {
            // The builder starts from the stored dialog config, so the listed fields are
            // overwritten and any others are kept.
            val builder = it.dialogConfig.toBuilder()
                .setTitle(config.title)
                .setEnable(config.enable)
                .setDialogBg(config.dialogBg)
                .setDiscountOff(config.discountOff)
                .setDesc(config.desc)
                .setInfo(config.info)
                .setButtonText(config.buttonText)
                .setButtonBg(config.buttonBg)
            it.toBuilder().setDialogConfig(builder).build()
        }
    }

    suspend fun updateDialogConfig(context: Context, enable: Boolean) {
        context.getUserInfoDataStore().updateData {
            // The proto stores enable as an integer, so true becomes 1 and false becomes 0. Only
            // that field changes.
            val config = it.dialogConfig.toBuilder().setEnable(if (enable) 1 else 0)
            it.toBuilder().setDialogConfig(config).build()
        }
    }

    fun getDialogConfigFlow(context: Context): Flow<DialogConfigProto> {
        return context.getUserInfoDataStore().data.map { it.dialogConfig }
    }

    suspend fun updateRoomId(context: Context, roomId: Int) {
        context.getUserInfoDataStore().updateData {
            it.toBuilder().setRoomId(roomId).build()
        }
    }

    fun getRoomId(context: Context) = getUserInfoSynchronous(context).roomId

    /**
     * first() takes the store's current value, and runBlocking suspends the calling thread until
     * it arrives.
     */
    fun getUserInfoSynchronous(context: Context) = runBlocking {
        context.getUserInfoDataStore().data.first()
    }

    fun getUserInfoFlow(context: Context): Flow<UserInfoProto> {
        return context.getUserInfoDataStore().data
    }

    /**
     * Both isShowAds and setLookAds use this one instance, so they compare day strings in the same
     * yyyy-MM-dd pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))

    fun isShowAds(context: Context): Boolean {
        // Returns true only when the stored lookAdsTime equals today's formatted date, meaning
        // setLookAds ran earlier on the same day. An empty or older value returns false.
        return getUserInfoSynchronous(context).lookAdsTime == dateFormat.format(Date())
    }

    suspend fun setLookAds(context: Context) {
        context.getUserInfoDataStore().updateData {
            // The date is formatted inside the transaction, so the stored day is the day the write
            // ran.
            val format = dateFormat.format(Date())
            it.toBuilder().setLookAdsTime(format).build()
        }
    }
}
