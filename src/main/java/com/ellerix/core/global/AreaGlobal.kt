/*
 * Decides whether the app counts as running in mainland China, using either the build's region
 * metadata or a true flag stored through MMKVUtil.
 */
package com.ellerix.core.global

import com.ellerix.core.utils.MMKVUtil

object AreaGlobal {

    private const val IP_IS_CN_MAINLAND = "IP_IS_CN_MAINLAND"
    val ipIsCnMainland get() = MMKVUtil.decodeBoolean(IP_IS_CN_MAINLAND)

    /**
     * 中国大陆
     */
    val isCnMainland get() = Constant.REGION == Constant.Mainland_China || ipIsCnMainland

    fun setIpIsCnMainland() {
        MMKVUtil.encode(IP_IS_CN_MAINLAND, true)
    }

}
