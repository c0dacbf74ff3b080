/*
 * Defines the MMKV key for the cached app config and an extension that saves a config under that
 * key.
 */
@file:JvmName("AppConfigBeanKt")

package com.ellerix.chatart.ui.main.bean

import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.getCacheDataKey

internal val APPCONFIG_MMKV_KEY = getCacheDataKey("AppConfigBean")

fun AppConfigBean.saveCache(){
    MMKVUtil.encodeParcelable(APPCONFIG_MMKV_KEY, this)
}
