/*
 * Presents a discount offer dialog that can only be closed from its own controls, because outside
 * touches and back cancellation are turned off. Setup picks a Chinese background, or else removes
 * the price view's bottom margin. setDownTime later fills four text views from one colon-separated
 * string.
 */
package com.ellerix.chatart.dialog

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.widget.LinearLayout
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogDiscountsBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resDrawable

class DiscountsDialog : BaseDialogFragment<DialogDiscountsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_discounts
    }

    override fun setUpView(view: View) {
        mBinding.apply {
            // Exposes the dialog to the layout's data binding variable v.
            v = this@DiscountsDialog
            if (Global.languageIsZh()) {
                priceLayout.background = resDrawable(R.drawable.icon_discounts_zh_b)
            } else {
                val layoutParams = (priceView.layoutParams as LinearLayout.LayoutParams)
                layoutParams.bottomMargin = 0
                priceView.layoutParams = layoutParams
            }
            badgeIcon.clickWithTrigger {
                dismiss()
                closeFun?.invoke()
            }
            originalPriceView.clickWithTrigger {
                dismiss()
                closeFun?.invoke()
            }
        }
    }

    var closeFun: (() -> Unit)? = null
    var aggreFun: ((String) -> Unit)? = null
    override fun touchOutsideDismiss(): Boolean = false

    override fun dialogCancelable(): Boolean = false

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // Takes 90% of the full-screen pixel width from the system display metrics; for example,
        // 1080 px gives 972.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.9f).toInt()
    }

    fun setDownTime(time: String){
        // Needs at least four parts: "A:B:C:D" puts A in the title, B in the discount view, C in
        // the period view and D on the buy button, and any extra parts are ignored.
        val split = time.split(":")
        mBinding.titleView.text = split[0]
        mBinding.discountView.text = split[1]
        mBinding.periodView.text = split[2]
        mBinding.buyButton.text = split[3]
    }
}
