/*
 * Object storage connection settings, made Parcelable so the companion can persist them in MMKV
 * under one fixed key and read them back as a nullable value.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

/**
{"endpoint":"<ENDPOINT>","access_key":"<ACCESS_KEY>","access_secret":"<ACCESS_SECRET>" ,"bucket":"<BUCKET>","domain":"https:\/\/cdn.example"}
 */


@Parcelize
data class OssConfigData(
   val access_key: String,
   val access_secret: String,
   val bucket: String,
   val endpoint: String,
   val domain:String
):Parcelable{
    companion object {

        /**
         * The setter and getter share this key, so each set call replaces whatever config was
         * stored before.
         */
        private const val OSS_CONFIG_DATA = "OSS_CONFIG_DATA"

        fun setOssConfigData(
            ossConfigData: OssConfigData
        ) {
            MMKVUtil.encodeParcelable(OSS_CONFIG_DATA, ossConfigData)
        }

        fun getOssConfigData(): OssConfigData? {
            return MMKVUtil.decodeParcelable(OSS_CONFIG_DATA, OssConfigData::class.java)
        }
    }
}
