/*
 * Shows the widget dialog at the bottom of the screen, at full width, and closes it when the icon
 * image is tapped.
 */
package com.ellerix.chatart.ui.setting.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogSettingWidgetBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

//小组件
class SettingWidgetDialog : BaseDialogFragment<DialogSettingWidgetBinding>() {

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
            val metrics: DisplayMetrics = resources.displayMetrics
            // The factor of 1.0 keeps the whole screen width; for example, a 1440-pixel-wide
            // display gives a 1440-pixel dialog. The height is ignored.
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0F).toInt()
        }

    override fun getLayoutId(): Int = R.layout.dialog_setting_widget

    override fun setUpView(view: View) {

        mBinding.iconImage.clickWithTrigger {

            dismiss()
        }
    }
}
