/*
 * Checks Google Play for a newer build of the app and, depending on whether the server's update
 * data marks it as forced, runs either an immediate update flow or a flexible one that downloads
 * and then installs. Both paths query the AppUpdateManager asynchronously and act only in its
 * success listener, and only when an update is available and the chosen update type is allowed.
 * Each such lookup stores the available version code in newVersionCode, which saveNewVersionCode
 * later copies into the bean held in UpdateFlagBean.updateFlagBean.
 */
package com.ellerix.chatart.pay.google

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.old.UpdateFlagBean
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.utils.ActivityUtil
import java.lang.reflect.InvocationTargetException

object GooglePlayInnerAppHelper {

    /**
     * Passed to startUpdateFlowForResult on both paths, so the host activity receives the flow's
     * outcome in onActivityResult under this code.
     */
    const val UPDATE_REQUEST_CODE = 1

    private var newVersionCode: Int = 0
    /**
     * After launching the IMMEDIATE flow it calls ActivityUtil.finishAllActivity at once, without
     * waiting for the flow's result; if no update is available or IMMEDIATE is not allowed,
     * nothing happens.
     */
    private fun innerAppForceUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(ChatArtApp.appCxt)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                newVersionCode = appUpdateInfo.availableVersionCode()
                //flag是否支持当前更新类型
                //AppUpdateType.IMMEDIATE应用内强制更新
                //AppUpdateType.FLEXIBLE应用内灵活更新
                val flag = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                if (flag) {
                    //拉起弹框
                    appUpdateManager
                        .startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            UPDATE_REQUEST_CODE
                        )
                    ActivityUtil.finishAllActivity()
                }
            }
        }
    }

    /**
     * @param activity
     * @param info 服务器给的更新数据
     * @param isHaveNewVersion 是否有新的版本（不为null时只回调结果，不拉起更新）
     */
    fun innerAppSmartUpdate(
        activity: Activity,
        info: UpdateInfoBean,
        isHaveNewVersion: ((Boolean) -> Unit)? = null
    ) {
        if (info.isForcedUpdate()) {//强制更新
            innerAppForceUpdate(activity)
        } else {//灵活更新
            val appUpdateManager = AppUpdateManagerFactory.create(ChatArtApp.appCxt)
            //检测更新信息(info)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // Nothing is reported if the lookup fails or no update is available, so
            // isHaveNewVersion is never called with false.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    newVersionCode = appUpdateInfo.availableVersionCode()
                    val flag = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    if (flag) {
                        // Tracks the flexible download; once the status reaches DOWNLOADED it
                        // unregisters itself and calls completeUpdate to install the update and
                        // restart the app.
                        val installListener = object : InstallStateUpdatedListener {
                            override fun onStateUpdate(installState: InstallState) {
                                if (InstallStatus.DOWNLOADING == installState.installStatus()) {
                                    val bytesDownloaded = installState.bytesDownloaded()
                                    val totalBytesToDownload = installState.totalBytesToDownload()
                                } else if (InstallStatus.DOWNLOADED == installState.installStatus()) {
                                    appUpdateManager.unregisterListener(this)
                                    appUpdateManager.completeUpdate()
                                }
                            }
                        }
                        // This branch runs only when the update is not forced, so it goes on when
                        // info.updateStatus is true or a callback was supplied; a supplied
                        // callback just gets true, and no listener or flow is started.
                        if (info.updateStatus || info.isForcedUpdate() || isHaveNewVersion != null) {
                            if (isHaveNewVersion != null) {
                                isHaveNewVersion.invoke(true)
                            } else {
                                // Registered before the flow starts so that no state update is
                                // missed; if startUpdateFlowForResult throws, the exception is
                                // only printed and the listener stays registered.
                                appUpdateManager.registerListener(installListener)
                                try {
                                    appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.FLEXIBLE,
                                        activity,
                                        UPDATE_REQUEST_CODE
                                    )
                                } catch (e: InvocationTargetException) {
                                    println("异常：InvocationTargetException 抛出")
                                    val targetException = e.targetException
                                    targetException.printStackTrace()
                                    val cause = targetException.cause
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the version code of the update last found available, or 0 if no update lookup has
     * found one yet.
     */
    fun saveNewVersionCode() {
        // Reads the bean persisted under this key; when none exists, a new one is built with "1"
        // and the current newVersionCode, otherwise only its versionCode is overwritten.
        var updateFlagBean: UpdateFlagBean? =
            MMKVUtil.decodeParcelable("UPDATE_FLAGBEAN191", UpdateFlagBean::class.java)

        if (updateFlagBean == null) {
            updateFlagBean =
                UpdateFlagBean("1", newVersionCode)
        } else {
            updateFlagBean.versionCode = newVersionCode
        }
        UpdateFlagBean.updateFlagBean = updateFlagBean
    }
}
