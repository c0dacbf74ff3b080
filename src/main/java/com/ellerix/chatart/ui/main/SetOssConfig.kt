/*
 * Decrypts the encrypted OSS config text, parses it with Gson into OssConfigData and stores the
 * result as the shared config.
 */
package com.ellerix.chatart.ui.main

import com.google.gson.Gson
import com.ellerix.chatart.entity.old.OssConfigBean
import com.ellerix.chatart.entity.old.OssConfigData
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.AESUtil

internal suspend fun setOssConfig(bean: OssConfigBean) {
    val decrypt = AESUtil.decrypt(base64EncodedCipherText = bean.config)
    logd("getOssSetting $decrypt")
    val ossConfigData: OssConfigData? = Gson().fromJson(
        decrypt,
        OssConfigData::class.java
    )
    // A null parse result, such as from empty decrypted text, throws here.
    OssConfigData.setOssConfigData(ossConfigData!!)
}
