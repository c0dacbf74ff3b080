/*
 * Stores update info in MMKV, shows an update dialog from it and sends the user to an app store.
 * The no-argument processShowUpdateDialog reads the stored info and shows it on the top activity.
 * The full overload saves the info and builds an UpdateDialog whose accept and cancel callbacks
 * decide what happens next. For a forced update, cancelling finishes every activity and ends the
 * process; otherwise cancelling hands control back through complete. openApplicationStore tries a
 * store app first and falls back to a web URI.
 */
package com.selrinor.chatai.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.selrinor.chatai.R
import com.selrinor.chatai.dialog.UpdateDialog
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.ui.main.bean.UpdateInfoBean
import kotlin.system.exitProcess

object UpdateUtils {

    private val TAG = "UpdateUtils"
    private val UPDATE_INFO = "app_update_info"

    /**
     * Does nothing when no info has been stored yet.
     */
    fun processShowUpdateDialog(){
        val info = getUpdateInfo()
        info ?: return
        processShowUpdateDialog(info, ActivityUtil.getTopActivity())
    }

    fun processShowUpdateDialog(info: UpdateInfoBean?, activity: AppCompatActivity, complete: (() -> Unit)?=null){
        logd("processShowUpdateDialog $info")
        // With no info or updateStatus false, no dialog is shown, nothing is saved and complete
        // runs at once.
        if (info == null || !info.updateStatus){
            complete?.invoke()
            return
        }
        // Saved before showing so the no-argument overload can show the same dialog again later.
        UpdateUtils.setUpdateInfo(info)
        val forcedInter = info.isForcedUpdate
        val updateDialog = UpdateDialog().apply {
            // For a forced update the dialog stays open after accepting, so the user cannot go on
            // without updating.
            aggreFun = {
                if(!forcedInter)
                    dismiss()
                openApplicationStore(activity)
            }
            cancelFun = {
                if (forcedInter){
                    ActivityUtil.finishAllActivity()
                    exitProcess(0)
                }else{
                    // complete runs only on a non-forced cancel; the accept path never calls it.
                    complete?.invoke()
                }
            }
            title = info.title.toString()
            updateExplain = info.updateInfo
        }
        updateDialog.show(activity.supportFragmentManager, "app_updateDialog")

    }

    fun getUpdateInfo(): UpdateInfoBean?{
        return MMKVUtil.decodeParcelable(UPDATE_INFO, UpdateInfoBean::class.java)
    }

    fun openApplicationStore(context: Context) {
        logd("openApplicationStore ${context.packageName}")
        val pkg = context.packageName
        // Only the fallback web URI; the first try builds its URI from marketUrl.
        var uri = Uri.parse(Constant.MASTER_URL + pkg)
        var marketUrl = "market://details?id="
        when (Constant.SOURCE_URL) {
            "cn_chinese" -> {
                uri = Uri.parse(Constant.MASTER_URL)
            }
            "samsung" -> {
                marketUrl = "samsungapps://ProductDetail/"
            }
            "vivo" -> {
                uri = Uri.parse(Constant.MASTER_URL + "105746635")
            }
        }
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + pkg))
            intent.`package` = Constant.MASTER_PACKAGE
            // NEW_TASK is needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            logd("defult market ${Constant.SOURCE_URL} ${Constant.MASTER_PACKAGE} $pkg")
        } catch (e: Exception) {
            e.printStackTrace()
            // With an empty MASTER_URL there is no web fallback, so only an error toast is shown.
            if (Constant.MASTER_URL.length > 0) {
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                logd("google market ${pkg}")
                context.startActivity(intent)
            } else {
                errorToast(resString(R.string.not_find_market))
            }
        }
    }

    fun setUpdateInfo(info: UpdateInfoBean){
        logd("setUpdateInfo $info", TAG)
        MMKVUtil.encodeParcelable(UPDATE_INFO, info)
    }

}
