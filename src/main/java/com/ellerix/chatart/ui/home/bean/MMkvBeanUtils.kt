/*
 * Stores and loads BaseBean subclasses in MMKV under a tag the caller chooses.
 */
package com.ellerix.chatart.ui.home.bean

import com.ellerix.chatart.utils.MMKVUtil

object MMkvBeanUtils {

    // 保存 bean
    fun save(tag: String, bean: BaseBean) {
        MMKVUtil.encodeParcelable(tag, bean)
    }

    // 取出 bean
    inline fun <reified T : BaseBean> getBean(tag: String): T? {
        return MMKVUtil.decodeParcelable(tag, T::class.java)
    }
}
