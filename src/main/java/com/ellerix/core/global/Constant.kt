/*
 * Holds the mainland region name and the region read from app metadata, which AreaGlobal compares.
 */
package com.ellerix.core.global

import com.ellerix.core.CoreApp

object Constant {


    /**
     * 中国大陆
     */
    const val Mainland_China = "Mainland China"

    /**
     * 地区
     */
    val REGION = CoreApp.getAppMetaData("REGION") ?: ""

}
