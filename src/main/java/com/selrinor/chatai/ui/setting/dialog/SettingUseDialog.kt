/*
 * Shows the usage guide layout, and closes it when the settings icon is tapped.
 */
package com.selrinor.chatai.ui.setting.dialog

import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogSettingUseBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger

/**
 * Desc:使用指南，调起
 */
class SettingUseDialog : BaseDialogFragment<DialogSettingUseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_setting_use
    }

    override fun setUpView(view: View) {
        // clickWithTrigger wraps the click, so the dialog needs no other close handling here.
        mBinding.settingIcon.clickWithTrigger {
            this.dismiss()
        }
    }
}
