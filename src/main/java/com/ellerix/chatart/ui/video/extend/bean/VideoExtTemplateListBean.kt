/*
 * Wraps every template category in one parcelable bean and caches it in MMKV under a single fixed
 * key, so save writes the entry that getBean later reads back.
 */
package com.ellerix.chatart.ui.video.extend.bean

import android.os.Parcelable
import com.ellerix.chatart.ui.home.bean.BaseBean
import com.ellerix.chatart.ui.home.bean.MMkvBeanUtils
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoExtTemplateListBean(
    val list: List<VideoExtTemplateList>
) : BaseBean(), Parcelable {
    companion object {
        /**
         * Both save and getBean use this key, so changing it leaves any list cached under the old
         * key unread.
         */
        private const val VIDEO_EXT_TEMPLATE_LIST_BEAN = "VIDEO_EXT_TEMPLATE_LIST_BEAN"

        // Reads the cached template list from MMKV, or null if none is stored.
        fun getBean(): VideoExtTemplateListBean? {
            return MMKVUtil.decodeParcelable(
                VIDEO_EXT_TEMPLATE_LIST_BEAN, VideoExtTemplateListBean::class.java
            )
        }

        /**
         * Hands the bean to MMkvBeanUtils under the same key that getBean decodes from.
         */
        fun save(bean: VideoExtTemplateListBean) {
            MMkvBeanUtils.save(VIDEO_EXT_TEMPLATE_LIST_BEAN, bean)
        }
    }
}
