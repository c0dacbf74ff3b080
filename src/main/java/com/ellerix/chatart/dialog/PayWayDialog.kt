/*
 * Reports a pay way to the caller without showing any choice, as a bottom, full-width dialog that
 * back press and outside touches do not close. When setUpView runs it picks 2 for a Samsung or
 * Ellerix install source and 1 for any other source. It stores the pick in payWay, passes it to
 * configFun and dismisses itself. The caller must set configFun before the view is set up, or the
 * pick is dropped.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogPayWayBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.global.Constant
import com.ellerix.core.ext.logd

class PayWayDialog : BaseDialogFragment<DialogPayWayBinding>() {

    private val TAG = "PayWayDialog"
    /**
     * Holds the code handed to configFun; setUpView overwrites the default 0 with 1 or 2.
     */
    private var payWay = 0
    /**
     * Receives the pay way code; because each call goes through ?.let, a null callback silently
     * skips reporting.
     */
    var configFun: ((Int) -> Unit)? = null

    // Chooser handlers; setUpView does not attach them
    private fun RadioGroup.onPayWayChecked(checkedId: Int) {

        if (checkedId == R.id.alipayRb) {
            logd("alipayRb", TAG)
            payWay = 0
        } else if (checkedId == R.id.googlePayRb) {
            logd("googlePayRb", TAG)
            payWay = 1
        } else {
            payWay = 2
            logd("icart", TAG)
        }
        mBinding
    }

    private fun ImageView.onCloseClick() {
        dismiss()
    }

    private fun TextView.onConfirmClick() {
        configFun?.let { it(payWay) }
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_way
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        // Uses the full screen width, since the factor is 1.0: a 1080 px wide screen gives 1080.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun setUpView(view: View) {
        // The pay way follows the install source instead of asking the user
        if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
            payWay = 2
            configFun?.let { it(payWay) }
            // Dismissing right after reporting closes the dialog as soon as its view is built.
            dismiss()
        } else {
            payWay = 1
            configFun?.let { it(payWay) }
            dismiss()
        }

    }
}
