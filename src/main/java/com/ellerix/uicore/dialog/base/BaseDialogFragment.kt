/*
 * Base class for data-binding dialog fragments: a subclass supplies a layout id and fills the view
 * in setUpView. This class inflates the binding, sets its dialog style at creation, and applies
 * size, gravity and cancel rules to the window on every start. Arguments are saved and restored
 * through the instance state, and a loading dialog can be toggled on top.
 */
package com.ellerix.uicore.dialog.base

import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ellerix.uicore.R
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.dialog.LoadingDialog
import com.ellerix.uicore.utils.ActivityUtil

abstract class BaseDialogFragment<BIND : ViewDataBinding> : DialogFragment() {

    private var loadDialog: LoadingDialog? = null

    lateinit var mBinding: BIND

    abstract val layoutId: Int

    open val dialogWidth: Int
        get() {
            val metrics = UiCoreApp.appCxt.resources.displayMetrics
            // Width is 80% of the screen's pixel width; for example, 1080 px gives 864 px.
            // Subclasses can override it.
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.8f).toInt()
        }

    open val dialogHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    open val dialogGravity: Int
        get() = Gravity.CENTER

    /**
     * 点击外部是否消失
     */
    open fun touchOutsideDismiss(): Boolean = true

    /**
     * 是否可以取消
     */
    open fun dialogCancelable(): Boolean = true

    val isShowing: Boolean
        get() = dialog?.isShowing == true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts back the arguments bundle saved in onSaveInstanceState, so a recreated dialog sees
        // the same arguments.
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("arguments")?.let { bundle ->
                arguments = bundle
            }
        }
        // The style must be set here, before the dialog is built, or setStyle has no effect.
        setDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            //设置是否显示标题
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // The layout is inflated without a parent, and its final size comes from the window
        // attributes set in configDialog.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        return mBinding.root
    }

    abstract fun setUpView(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("arguments", arguments)
        super.onSaveInstanceState(outState)
    }

    open fun setDialogStyle() {
        setStyle(STYLE_NORMAL, R.style.uiCoreTransAlertDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then, so size and gravity take
        // effect.
        configDialog()
    }

    /**
     * 设置 dialog
     */
    open fun configDialog() {
        dialog?.apply {
            window?.let { window ->
                val layoutParams = window.attributes
                layoutParams.width = dialogWidth
                layoutParams.height = dialogHeight
                layoutParams.gravity = dialogGravity
                window.attributes = layoutParams
            }
            setCanceledOnTouchOutside(touchOutsideDismiss())
            setCancelable(dialogCancelable())
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped when the fragment is already added or visible, so repeated calls
        // don't add it twice.
        if (!(isAdded || isVisible)) {
            super.show(manager, tag)
        }
    }

    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            // The loading dialog is created once, on whatever activity is on top at that moment,
            // and reused afterwards.
            if (loadDialog == null) {
                loadDialog = LoadingDialog(ActivityUtil.getTopActivity())
            }
            if (loadDialog?.isShowing == false) {
                loadDialog?.show()
            }
        } else {
            if (loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
            }
        }
    }
}
