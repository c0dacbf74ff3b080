/*
 * Shows an app-update prompt and sends the user to an app store. processShowUpdateDialog stores
 * the latest UpdateInfoBean and its updateStatus through MMKVUtil, then shows UpdateDialog when
 * updateStatus is true. For a forced update, cancelling closes every activity and exits the
 * process. updateState is stored in MMKV and mirrored into a StateFlow for observers.
 * openApplicationStore tries a store deep link limited to MASTER_PACKAGE and falls back to a web
 * URL.
 */
package com.ellerix.chatart.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.ellerix.chatart.dialog.UpdateDialog
import com.ellerix.chatart.global.Constant.MASTER_PACKAGE
import com.ellerix.chatart.global.Constant.MASTER_URL
import com.ellerix.chatart.global.Constant.SOURCE_URL
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.ellerix.core.R as lib_core_R

object UpdateUtils {

    private const val UPDATE_INFO = "app_update_info191"
    private const val UPDATE_STATE = "UPDATE_STATE191"

    private const val TAG = "UpdateUtils"

    /**
     * updateState has no backing field, so reading it during object initialisation only queries
     * MMKV. Observers therefore start from the persisted value.
     */
    private val _meUpdateState = MutableStateFlow(updateState)
    val meUpdateState: StateFlow<Boolean>
        get() = _meUpdateState.asStateFlow()


    fun processShowUpdateDialog() {
        // Uses the cached info on the top activity and does nothing when no info is stored.
        getUpdateInfo()?.apply {
            processShowUpdateDialog(this, ActivityUtil.topActivity)
        }
    }

    fun processShowUpdateDialog(info: UpdateInfoBean?, activity: AppCompatActivity, onComplete: (() -> Unit)? = null) {
        logd("processShowUpdateDialog $info")
        // A null info leaves the stored values untouched, because setUpdateInfo returns early.
        setUpdateInfo(info)
        info?.run {
            if (updateStatus) {
                val isForced = info.isForcedUpdate()
                val updateDialog = UpdateDialog(isForced)
                // A forced dialog stays open after the store is opened, so the user cannot get
                // past it.
                updateDialog.aggreFun = {
                    if (!isForced) {
                        updateDialog.dismiss()
                    }
                    openApplicationStore(activity)
                }
                updateDialog.cancelFun = {
                    if (isForced) {
                        ActivityUtil.finishAllActivity()
                        System.exit(0)
                    } else {
                        onComplete?.invoke()
                    }
                }
                updateDialog.title = info.title?.toString().toString()
                updateDialog.updateExplain = info.updateInfo
                updateDialog.show(activity.supportFragmentManager, "app_updateDialog")
                // When the dialog is shown, onComplete runs only from cancel in the non-forced
                // case; agreeing never calls it.
                return
            }
        }
        // Reached when info is null or updateStatus is false.
        onComplete?.invoke()
    }

    private fun setUpdateInfo(info: UpdateInfoBean?) {
        logd("setUpdateInfo $info", TAG)
        info ?: return
        updateState = info.updateStatus
        MMKVUtil.encodeParcelable(UPDATE_INFO, info)
    }

    fun getUpdateInfo(): UpdateInfoBean? = MMKVUtil.decodeParcelable(UPDATE_INFO, UpdateInfoBean::class.java)

    /**
     * The getter reads MMKV on every access. The setter updates the flow first and then persists
     * the value.
     */
    var updateState: Boolean
        get() = MMKVUtil.decodeBoolean(UPDATE_STATE)
        set(value) {
            _meUpdateState.value = value
            MMKVUtil.encode(UPDATE_STATE, value)
        }


    fun openApplicationStore(context: Context) {
        var intent: Intent
        logd("openApplicationStore ${context.packageName}")
        val packageName = context.packageName
        // This URL is used only by the fallback path. vivo and cn_chinese replace it, and samsung
        // changes only the deep-link header.
        var url = Uri.parse(MASTER_URL + packageName)

        var header: String? = "market://details?id="
        when (SOURCE_URL) {
            "vivo" -> {
                url = Uri.parse(MASTER_URL + "105746635")
            }
            "cn_chinese" -> {
                url = Uri.parse(MASTER_URL)
            }
            "samsung" -> {
                header = "samsungapps://ProductDetail/"
            }
        }
        try {
            val uri = Uri.parse("$header$packageName")
            intent = Intent(Intent.ACTION_VIEW, uri)
            // Limits the intent to MASTER_PACKAGE. If that app cannot handle it, startActivity
            // throws and control moves to the catch block.
            intent.setPackage(MASTER_PACKAGE)
            // NEW_TASK lets a non-Activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            logd("defult market $SOURCE_URL $MASTER_PACKAGE $packageName")
        } catch (e: Exception) {
            e.printStackTrace()
            if (MASTER_URL.isNotEmpty()) {
                // The fallback has no package restriction, so any app able to view the URL can
                // handle it.
                intent = Intent(Intent.ACTION_VIEW, url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                logd("google market $packageName")
                context.startActivity(intent)
            } else {
                resString(lib_core_R.string.alert_store_no_market).errorToast()
            }
        }
    }
}
