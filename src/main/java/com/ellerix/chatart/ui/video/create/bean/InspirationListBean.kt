/*
 * Makes the template list parcelable and cached: save writes it through MMkvBeanUtils under one
 * fixed key, and getBean reads it back from that key as a nullable result.
 */
package com.ellerix.chatart.ui.video.create.bean

import android.os.Parcelable
import com.ellerix.chatart.ui.home.bean.BaseBean
import com.ellerix.chatart.ui.home.bean.MMkvBeanUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class InspirationListBean(
    val list: List<InspirationBean>
):BaseBean(),Parcelable {
    companion object{

        /**
         * save and getBean both use this key, so changing it leaves earlier saved lists
         * unreadable.
         */
        private const val INSPIRATION_LIST_BEAN = "INSPIRATION_LIST_BEAN"
        fun save(bean: InspirationListBean) {
            MMkvBeanUtils.save(
                INSPIRATION_LIST_BEAN,
                bean
            )
        }

        fun getBean(): InspirationListBean?{
            return MMkvBeanUtils.getBean<InspirationListBean>(
                INSPIRATION_LIST_BEAN
            )
        }
    }
}
