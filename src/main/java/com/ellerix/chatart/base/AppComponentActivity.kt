/*
 * Before the base activity attaches its context, this activity passes the context through
 * LanguageUtils.changeAppLanguage. It also creates one LoadingDialog the first time it is needed
 * and reuses it to show or hide a loading indicator.
 */
package com.ellerix.chatart.base

import android.content.Context
import com.ellerix.core.dialog.LoadingDialog
import com.ellerix.core.utils.LanguageUtils
import smb.z.widget.foundation.BaseComponentActivity

open class AppComponentActivity : BaseComponentActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, run is skipped and null goes to super unchanged.
        super.attachBaseContext(newBase?.run { LanguageUtils.changeAppLanguage(this) })
    }

    private var loadDialog: LoadingDialog? = null

    /**
     * 显示、取消加载的Dialog
     */
    fun toggleLoadingDialog(show: Boolean) {
        // Showing creates the dialog only on first use and skips show() if it is already visible.
        // Hiding dismisses only a visible dialog and keeps the instance for reuse.
        if (show) {
            if (loadDialog == null) {
                loadDialog = LoadingDialog(this)
            }
            if (loadDialog?.isShowing == false) {
                loadDialog?.show()
            }
        } else {
            if (loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
            }
        }
    }
}
