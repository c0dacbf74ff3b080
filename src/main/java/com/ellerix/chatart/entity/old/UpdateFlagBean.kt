/*
 * Keeps an id and version code pair in MMKV under one fixed key, and the companion property reads
 * and writes it through the get and set helpers.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateFlagBean(
    var id: String,
    var versionCode: Int
) : Parcelable {
    companion object {
        fun getUpdateFlagBean(): UpdateFlagBean? {
            return MMKVUtil.decodeParcelable("UPDATE_FLAGBEAN191", UpdateFlagBean::class.java)
        }

        fun setUpdateFlagBean(updateFlagBean: UpdateFlagBean) {
            MMKVUtil.encodeParcelable("UPDATE_FLAGBEAN191", updateFlagBean)
        }

        /**
         * Each read decodes from storage again, so it reflects the latest write.
         */
        var updateFlagBean: UpdateFlagBean?
            @JvmName("updateFlagBeanValue") get() = getUpdateFlagBean()
            @JvmName("updateFlagBeanValue") set(value) {
                // Assigning null is ignored, so the stored value is kept rather than cleared.
                value?.let { setUpdateFlagBean(it) }
            }
    }
}
