/*
 * Builds a bottom, full-width list with one inflated row per entry from
 * LanguageUtils.getLanguages(). Tapping a row passes that row's LanguageType to configFun and
 * closes the dialog. The title also closes it, and back or outside taps are ignored.
 */
package com.selrinor.chatai.dialog

import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogLanguageBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.utils.LanguageType
import com.selrinor.chatai.utils.LanguageUtils

class LangugeDialog : BaseDialogFragment<DialogLanguageBinding>() {

    var configFun: ((LanguageType) -> Unit)? = null

    override fun setUpView(view: View) {
        // If the list is empty, the container stays empty and only the title can close the dialog.
        for (item in LanguageUtils.getLanguages()) {
            // Inflating with a null parent drops the root layout params from item_language, so
            // addView gives each row the container's defaults.
            val view = LayoutInflater.from(context).inflate(R.layout.item_language, null)
            view.findViewById<TextView>(R.id.languageName).text = item.languageName
            view.findViewById<View>(R.id.layout).clickWithTrigger {
                // Each loop pass binds a fresh item, so every row reports its own language rather
                // than the last one.
                configFun?.invoke(item)
                dismiss()
            }
            mBinding.container.addView(view)
        }

        mBinding.title.clickWithTrigger {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_language
    }

    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun dialogCancelable(): Boolean {
        return false
    }

    /**
     * The dialog uses the full screen width, for example 1080 px on a 1080 px wide display.
     */
    override fun getDialogWidth(): Int {
        val metrics = App.instance.resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }
}
