/*
 * Shows a non-cancelable discount offer dialog, 90% of the display width, whose texts come from
 * one colon-separated string. setUpView binds the dialog to its layout. For Chinese it swaps the
 * action background; otherwise it removes the original price's bottom margin. Two views close the
 * dialog, and both dismiss it and then call closeFun.
 */
package com.selrinor.chatai.dialog

import android.util.Size
import android.widget.LinearLayout
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogDiscountsBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.resDrawable
import com.selrinor.chatai.global.Global
import android.view.View

class DiscountsDialog :BaseDialogFragment<DialogDiscountsBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_discounts

    override fun dialogCancelable(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        val metrics =  a_2.h(App.Companion)
        // A 1080-pixel-wide display gives 972 pixels.
        return  ((Size(metrics.widthPixels, metrics.heightPixels).width * 0.9f).toInt())
    }
    var  closeFun:(()->Unit)?=null

    var aggreFun:((String)->Unit)?=null

    // Expects four ":"-separated parts
    fun setDownTime(time: String) {
        // "9.99:50%:Limited:Buy" fills price, discount, description and button in that order.
        // Fewer than four parts throws IndexOutOfBoundsException, and extra parts are ignored. It
        // writes to mBinding, so the view must already be bound.
        val textStr = time.split(":")
        mBinding.priceText.text = textStr[0]
        mBinding.discountText.text = textStr[1]
        mBinding.descriptionText.text = textStr[2]
        mBinding.buttonText.text = textStr[3]

    }
    override fun setUpView(view: View) {
        mBinding.onAction()
        mBinding.setDialog(this)
        if (Global.languageIsZh()){
            mBinding.actionLayout.background = resDrawable(R.drawable.shape_discount_button_button)
        }else mBinding.originalPriceText.layoutParams= (mBinding.originalPriceText.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin = 0
        }
        mBinding.iconImage.clickWithTrigger{
            dismiss()
            closeFun?.invoke()
        }
        mBinding.titleText.clickWithTrigger{
            dismiss()
            closeFun?.invoke()
        }
    }

    override fun touchOutsideDismiss(): Boolean {
        return  false
    }

}
