/*
 * Base class for dialogs that inflate a fixed layout resource and pass the inflated view to the
 * subclass's initView. onCreateView first sets the dialog window to be centered, full width and
 * wrap-content height on a transparent background, then calls initView.
 */
package smb.kang.base.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * 自定义对话框
 */
abstract class BaseDialogFragment(@LayoutRes val layoutId: Int) : DialogFragment() {

    abstract fun initView(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assumes the dialog already exists by onCreateView, which holds when the fragment is
        // shown as a dialog. Tapping outside the dialog dismisses it.
        dialog!!.setCanceledOnTouchOutside(true)
        val view = inflater.inflate(layoutId, container, false)
        dialog!!.window!!.run {
            // 设置背景透明
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }

        initView(view)
        return view
    }
}
