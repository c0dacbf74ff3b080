/*
 * A full-width single-choice picker anchored at the bottom. The caller fills title, list and
 * currentItem, setUpView shows them on a non-cyclic wheel, and confirm passes the selected wheel
 * index to confirmFun before closing. touchOutsideDismiss and dialogCancelable both return false.
 */
package com.selrinor.chatai.dialog

import android.view.Gravity
import android.view.View
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogChooseBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.WheelBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.widget.adapter.StringWheelAdapter

class ChooseDialog : BaseDialogFragment<DialogChooseBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_choose

    override fun getDialogWidth(): Int =
        (App.getScreenSize().width * 1f).toInt()

    override fun getDialogGravity() = Gravity.BOTTOM
    override fun touchOutsideDismiss(): Boolean = false
    override fun dialogCancelable(): Boolean = false

    /**
     * These fields are read once in setUpView, so they must be set before the dialog's view is
     * built, and currentItem must be a valid index into list.
     */
    var currentItem = 0//子项目的位置
    var list = mutableListOf<WheelBean>()//子项目
    var title = ""//标题
    var confirmFun: ((Int) -> Unit)? = null//确定按钮事件

    override fun setUpView(view: View) = mBinding.run {
        titleText.text = title

        val adapter = StringWheelAdapter(list)
        wheelView.adapter = adapter
        wheelView.currentItem = currentItem
        wheelView.setLineSpacingMultiplier(2.8f)
        wheelView.setItemsVisibleCount(5)
        wheelView.setCyclic(false)

        cancelText.clickWithTrigger {
            dismiss()
        }
        confirmText.clickWithTrigger {
            // Passes the index rather than the WheelBean, so the caller looks the item up in its
            // own list. Cancel closes without calling confirmFun.
            confirmFun?.invoke(wheelView.currentItem)
            dismiss()
        }

    }
}
