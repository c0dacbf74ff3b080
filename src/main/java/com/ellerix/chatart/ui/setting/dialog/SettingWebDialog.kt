/*
 * Shows a bottom-aligned dialog at 95% of the screen width. In the mainland region, the message is
 * replaced with HTML-styled text. Tapping the message closes the dialog and opens the pro web
 * page, tapping shapeText only closes it, and a downward drag on the root layout closes it through
 * dismissDialog.
 */
package com.ellerix.chatart.ui.setting.dialog

import android.text.Html
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogSettingWebBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.global.AreaGlobal

//显示web弹窗
class SettingWebDialog : BaseDialogFragment<DialogSettingWebBinding>() {

    override fun getDialogWidth(): Int {
            val metrics: DisplayMetrics = resources.displayMetrics
            // For example, a 1080-pixel-wide screen gives a 1026-pixel dialog.
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.95F).toInt()
        }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_setting_web

    override fun setUpView(view: View) {

        // Outside this region, the message text from the layout is kept.
        if (AreaGlobal.isCnMainland) {

            mBinding.messageText.text = Html.fromHtml("在电脑上访问<font color=\"#5C87FF\">app.example</font>，继续您的对话")
        }

        mBinding.shapeText.clickWithTrigger {

            dismiss()
        }

        mBinding.messageText.clickWithTrigger {

            // The dialog is closed first, and the web page is then started with the application
            // context.
            dismiss()
            H5Activity.jumpChatArtProUrl(appCxt())
        }

        mBinding.rootLayout.dismissDialog = {

            dismiss()
        }
    }
}
