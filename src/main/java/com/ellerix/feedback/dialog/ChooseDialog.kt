/*
 * Shows a full-width dialog at the bottom of the screen with a non-cyclic wheel of WheelBean
 * entries, and reports the chosen index through confirmFun. Call setwheelBeanList, and set
 * currentItem if needed, before the view is built. setUpView then copies the list into a
 * StringWheelAdapter and restores the starting index. It also makes the title close the dialog and
 * the confirm text run the callback before closing. Both touchOutsideDismiss and dialogCancelable
 * return false.
 */
package com.ellerix.feedback.dialog

import android.util.Size
import android.view.Gravity
import android.view.View

import com.ellerix.feedback.R
import com.ellerix.feedback.adapter.StringWheelAdapter
import com.ellerix.feedback.databinding.FeedbackDialogChooseBinding
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.dialog.base.BaseDialogFragment
import com.ellerix.uicore.ext.clickWithTrigger

class ChooseDialog : BaseDialogFragment<FeedbackDialogChooseBinding>() {

    override val layoutId: Int
        get() = R.layout.feedback_dialog_choose

    /**
     * Must be set through setwheelBeanList before the dialog view is built, or setUpView closes
     * the dialog without showing it.
     */
    private lateinit var list: List<WheelBean>
    var currentItem = 0

    override fun setUpView(view: View) {
        if (!::list.isInitialized) {
            dismiss()
            return
        }
        val wheelBean = StringWheelAdapter()
        // ArrayList makes a copy, so later changes to the caller's list do not reach the adapter.
        wheelBean.items = ArrayList(list)
        mBinding.wheelView.adapter = wheelBean
        mBinding.wheelView.currentItem = currentItem
        mBinding.wheelView.setItemsVisibleCount(5)
        mBinding.wheelView.setCyclic(false)
        mBinding.titleText.clickWithTrigger {
            dismiss()
        }
        mBinding.confirmText.clickWithTrigger {
            // The wheel's index is passed, not the WheelBean itself, and the dialog closes even
            // when confirmFun is null.
            confirmFun?.invoke(mBinding.wheelView.currentItem)
            dismiss()
        }
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    fun setwheelBeanList(list: List<WheelBean>) {
        this.list = list
    }

    /**
     * 回调监听
     */
    var confirmFun: ((position: Int) -> Unit)? = null

    override fun dialogCancelable(): Boolean {
        return false
    }

    override val dialogWidth: Int
        get() {
        val size = UiCoreApp.appCxt.resources.displayMetrics
        // The width equals the screen width in pixels, and the height is read but not used.
        return (Size(size.widthPixels, size.heightPixels).width * 1f).toInt()
    }

    override val dialogGravity: Int
        get() = Gravity.BOTTOM


    data class WheelBean(
        val id: Int? = null,
        val name: String,
    ) {

        /**
         * Only name is returned, so id never appears in the string form.
         */
        override fun toString(): String {
            return this.name
        }
    }
}
