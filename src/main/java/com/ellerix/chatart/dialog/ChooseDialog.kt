/*
 * Shows a bottom, full-width dialog with one string wheel built from list, starting at
 * currentItem, and reports the selected index to confirmFun. setUpView reads list, currentItem and
 * title once, so they must be set before the view is set up.
 */
package com.ellerix.chatart.dialog

import com.ellerix.chatart.ChatArtApp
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

class ChooseDialog : BaseDialogFragment<DialogChooseBinding>() {
    /**
     * Copied into a new ArrayList for the wheel adapter, so later changes to this list do not
     * reach the wheel once it is built.
     */
    var list: List<WheelBean> = mutableListOf()
    var currentItem = 0
    var title: String = ""
    var confirmFun: ((Int) -> Unit)? = null

    /**
     * Reports the wheel's current index, not a WheelBean, then closes the dialog.
     */
    private fun onConfirmClick(view: TextView) {
        confirmFun?.invoke(mBinding.optionWheel.currentItem)
        dismiss()
    }


    private fun onCancelClick(view: TextView) {
        dismiss()
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun getLayoutId() = R.layout.dialog_choose

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        val metricsDisplay = ChatArtApp.appCxt.resources.displayMetrics
        val displaySize = Size(metricsDisplay.widthPixels, metricsDisplay.heightPixels)
        return (displaySize.width * 1.0f).toInt()
    }

    override fun setUpView(view: View) {
        // The title text is shown on confirmButton.
        mBinding.confirmButton.text = this@ChooseDialog.title
        val chooseDateAdapter = StringWheelAdapter().also {
            it.items = ArrayList(this.list)
        }
        mBinding.optionWheel.adapter = chooseDateAdapter
        mBinding.optionWheel.currentItem = currentItem
        mBinding.optionWheel.setLineSpacingMultiplier(2.8f)
        mBinding.optionWheel.setItemsVisibleCount(5)
        mBinding.optionWheel.setCyclic(false)

        // In this binding a tap on titleView dismisses the dialog and a tap on cancelButton
        // confirms the selection.
        mBinding.titleView.clickWithTrigger {
            onCancelClick(it)
        }
        mBinding.cancelButton.clickWithTrigger {
            onConfirmClick(it)
        }
    }
}
