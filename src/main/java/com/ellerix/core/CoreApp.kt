/*
 * CoreApp holds the Application and two debug flags set by init, and reads string meta-data from
 * the app manifest; init must run before getAppMetaData, since reading the lateinit app before
 * assignment throws.
 */
package com.ellerix.core

import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils

object CoreApp {
    /**
     * 程序入口
     */
    lateinit var app: Application
    //是否是测试环境
    var isDebug = true
    //是否控制台输出log
    var logDebug = false

    /**
     * Returns null for an empty or null-like key, a missing package, absent meta-data or a value
     * that is not a string, so callers only need a null check.
     */
    fun getAppMetaData(key: String): String? {
        if (TextUtils.isEmpty(key)) {
            return null
        }
        return try {
            val packageManager = app.applicationContext.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    app.applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
                applicationInfo?.metaData?.getString(key)
            } else null
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Must be called once at startup before any member reads app.
     */
    fun init(app: Application, isDebug: Boolean, logDebug: Boolean) {
        this.app = app
        this.isDebug = isDebug
        this.logDebug = logDebug
    }
}
