/*
 * Shows one problem text in a bottom, full-width dialog that back press, an outside touch or the
 * close icon can dismiss. The text goes into the arguments under the key "problemString" and is
 * read back by the problemString getter when the view is set up.
 */
package com.ellerix.chatart.dialog

import com.ellerix.chatart.ChatArtApp
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogProblemBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger

/**
 * The text is kept in the arguments, so a fragment re-created by the system gets it back.
 */
class ProblemDescDialog() :
    BaseDialogFragment<DialogProblemBinding>() {

    /**
     * Callers pass the text here; the no-arg constructor is left for the system.
     */
    constructor(problemString: String) : this() {
        arguments = bundleOf("problemString" to problemString)
    }

    /**
     * Throws if no arguments were set or the key holds no string.
     */
    val problemString: String get() = requireArguments().getString("problemString")!!

    private fun ImageView.onCloseClick() {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_problem
    }

    override fun getDialogWidth(): Int {
        // Reads the metrics from the application context, so this does not need the fragment's own
        // context.
        val metrics: DisplayMetrics = ChatArtApp.appCxt.resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogCancelable(): Boolean {
        return true
    }

    override fun touchOutsideDismiss(): Boolean {
        return true
    }

    override fun setUpView(view: View) {
        mBinding.label.setText(problemString)
        mBinding.icon.clickWithTrigger {
            it.onCloseClick()
        }
    }
}
