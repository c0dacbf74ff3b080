package com.ellerix.chatart.dialog

import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogChooseBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.widget.adapter.StringWheelAdapter
import com.ellerix.core.ext.clickWithTrigger

/**
 * Single-choice wheel picker. The caller sets list, currentItem, title and confirmFun before the
 * dialog is shown.
 */
class ChooseDialog : BaseDialogFragment<DialogChooseBinding>() {
    var list: List<WheelBean> = mutableListOf()
    var currentItem = 0
    var title: String = ""
    var confirmFun: ((Int) -> Unit)? = null

    private fun onConfirmClick(view: TextView) {
        // Passes back the chosen index into list, not the WheelBean itself.
        confirmFun?.invoke(getMBinding().optionWheel.currentItem)
        dismiss()
    }


    private fun onCancelClick(view: TextView) {
        dismiss()
    }

    /**
     * Taps outside the dialog and the back key do not close it, so only the two buttons can
     * dismiss it.
     */
    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.dialog_choose

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        val metricsDisplay = com.google.common.util.concurrent.b.h()
        val displaySize = Size(metricsDisplay.widthPixels, metricsDisplay.heightPixels)
        return (displaySize.width * 1.0f).toInt()
    }

    override fun setUpView(view: View) {
        // The title text is put on confirmButton.
        getMBinding().confirmButton.text = this@ChooseDialog.title
        val chooseDateAdapter = StringWheelAdapter().also {
            // Copies the list, so changing list after setup does not change the wheel.
            it.items = ArrayList(this.list)
        }
        getMBinding().optionWheel.adapter = chooseDateAdapter
        getMBinding().optionWheel.currentItem = currentItem
        getMBinding().optionWheel.setLineSpacingMultiplier(2.8f)
        getMBinding().optionWheel.setItemsVisibleCount(5)
        getMBinding().optionWheel.setCyclic(false)

        // The click handlers are crossed over: titleView cancels and cancelButton confirms.
        getMBinding().titleView.clickWithTrigger {
            onCancelClick(it)
        }
        getMBinding().cancelButton.clickWithTrigger {
            onConfirmClick(it)
        }
    }
}
