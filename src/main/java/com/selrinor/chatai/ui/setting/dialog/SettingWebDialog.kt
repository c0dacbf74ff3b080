/*
 * Shows a bottom-anchored prompt that suggests continuing chats on a computer. The title either
 * opens a web page or closes the dialog through its button. A downward swipe on the container also
 * closes it, through DialogLinearLayout.dismissDialog.
 */
package com.selrinor.chatai.ui.setting.dialog

import android.text.Html
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogSettingWebBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.web.H5Activity

/**
 * Desc:设置-web 提示
 */
class SettingWebDialog : BaseDialogFragment<DialogSettingWebBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_setting_web
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = a_2.h(App.Companion)
        val size = Size(metrics.widthPixels, metrics.heightPixels)
        // For example, a width of 1080 pixels gives 1080 × 0.95 = 1026 pixels.
        return (size.width * 0.95f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
    override fun setUpView(view: View) {
        // The HTML title replaces the layout's text only when Global.isCnMainland is true.
        // Otherwise the layout's own text stays.
        if (Global.isCnMainland){
            mBinding.titleText.text=Html.fromHtml("在电脑上访问<font color=\"#5C87FF\">web.app.example</font>，继续您的对话")
        }
        mBinding.shapeTextView.clickWithTrigger {
            this.dismiss()
        }
        mBinding.titleText.clickWithTrigger {
            // The dialog is closed first. The page is then opened with the application context
            // rather than the fragment's context.
            dismiss()
            H5Activity.jumpChatArtProUrl(appCxt())
        }
        // The container must be a DialogLinearLayout for this hook to exist. It closes the dialog
        // when a swipe of more than 200 pixels is detected.
        mBinding.container.dismissDialog={
            this.dismiss()
        }
    }
}
