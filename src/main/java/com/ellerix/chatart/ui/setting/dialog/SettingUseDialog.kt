/*
 * Shows the tips layout as a dialog that closes when its icon image is tapped. All other behavior
 * comes from BaseDialogFragment.
 */
package com.ellerix.chatart.ui.setting.dialog

import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogSettingUseBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

//小技巧
class SettingUseDialog : BaseDialogFragment<DialogSettingUseBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_setting_use

    override fun setUpView(view: View) {

        mBinding.iconImage.clickWithTrigger {

            dismiss()
        }
    }
}
