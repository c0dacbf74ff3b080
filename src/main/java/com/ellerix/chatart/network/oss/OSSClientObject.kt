package com.ellerix.chatart.network.oss

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.old.OssConfigData

/**
 * The object-storage client for voice uploads, built from the storage settings that the server
 * hands out (OssConfigData, saved at start). An object is put at fileDir/<name> in the bucket and
 * read back at accessUrl + name.
 */
object OSSClientObject {

    /** The bucket folder that uploads go into. */
    const val fileDir = "voice"

    private var config: OssConfigData? = null
    private var client: OSSClient? = null

    private val ossConfig: OssConfigData
        get() = config ?: OssConfigData.getOssConfigData()?.also { config = it }
            ?: throw IllegalStateException("no object storage settings saved yet")

    val bucketName: String
        get() = ossConfig.bucket

    val accessUrl: String
        get() = buildAccessUrl()

    val ossClient: OSSClient
        get() = client ?: OSSClient(ChatArtApp.appCxt, ossConfig.endpoint, createCredentialProvider())
            .also { client = it }

    val OSSClient: OSSClient
        get() = ossClient

    /**
     * Reads the saved settings again, so the next upload uses the server's current ones.
     */
    fun reSetOssConfig() {
        config = null
        client = null
    }

    @JvmStatic
    fun createCredentialProvider(): OSSCredentialProvider =
        OSSPlainTextAKSKCredentialProvider(ossConfig.access_key, ossConfig.access_secret)

    /** The public address of the upload folder, ending in "/". */
    @JvmStatic
    fun buildAccessUrl(): String = ossConfig.domain.trimEnd('/') + "/" + fileDir + "/"
}
