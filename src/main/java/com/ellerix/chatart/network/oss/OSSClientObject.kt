package com.ellerix.chatart.network.oss

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.old.OssConfigData
import com.ellerix.chatart.global.Constant

/**
 * The object-storage client for voice recordings, built from the OSS config the server hands out
 * (stored by SetOssConfig). An object goes to "<fileDir>/<name>" in the bucket and is then
 * reachable at accessUrl + name.
 */
object OSSClientObject {

    private var config: OssConfigData? = OssConfigData.getOssConfigData()

    const val fileDir = Constant.VOICE_DIR

    val bucketName: String
        get() = config?.bucket ?: ""

    var accessUrl: String = buildAccessUrl()
        private set

    var ossClient: OSS = createClient()
        private set

    /**
     * Reads the stored config again and rebuilds the client, so an upload uses the latest
     * endpoint and keys.
     */
    fun reSetOssConfig() {
        config = OssConfigData.getOssConfigData()
        accessUrl = buildAccessUrl()
        ossClient = createClient()
    }

    @JvmStatic
    fun createCredentialProvider(): OSSCredentialProvider =
        OSSPlainTextAKSKCredentialProvider(config?.access_key ?: "", config?.access_secret ?: "")

    @JvmStatic
    fun buildAccessUrl(): String = "${config?.domain?.trimEnd('/') ?: ""}/$fileDir/"

    private fun createClient(): OSS =
        OSSClient(ChatArtApp.appCxt, config?.endpoint ?: "", createCredentialProvider())
}
