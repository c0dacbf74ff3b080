/*
 * Base for dialog fragments that inflate a subclass's data-binding layout, then size, place and
 * configure their window on every start. onCreate restores arguments saved by onSaveInstanceState
 * and applies the dialog theme. onCreateView fills mBinding, onViewCreated hands the view to
 * setUpView, and onStart calls configDialog, which reads the overridable width, height, gravity
 * and cancel hooks. The show overloads tag the dialog with the concrete class's simple name.
 */
package com.selrinor.chatai.dialog.base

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.selrinor.chatai.App
import com.selrinor.chatai.R

abstract class BaseDialogFragment<BIND : ViewDataBinding> : DialogFragment() {

    /**
     * Filled in onCreateView, so reading it earlier throws.
     */
    lateinit var mBinding: BIND

    /**
     * Dialog最大高度
     */
    open fun getDialogMaxHeight(maxHeight: Float = 0.7f): Int {
        val metrics = App.getDisplayMetrics()
        val size = Size(metrics.widthPixels, metrics.heightPixels)
        // The default 0.7 on a 2000-pixel-high display gives 1400; configDialog uses
        // getDialogHeight, not this value.
        return (size.height * maxHeight).toInt()
    }

    /**
     * Dialog宽度
     */
    open fun getDialogWidth(): Int {
        val metrics = App.getDisplayMetrics()
        val size = Size(metrics.widthPixels, metrics.heightPixels)
        // A 1080-pixel-wide display gives 864, the default window width set in configDialog.
        return (size.width * 0.8f).toInt()
    }

    /**
     * Dialog高度
     */
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * ContentView
     */
    abstract fun getLayoutId(): Int

    /**
     * Dialog是否显示中
     */
    fun isShowing(): Boolean = if (null == dialog) {
        false
    } else {
        // Only reached when dialog is non-null, so requireDialog cannot throw here.
        requireDialog().isShowing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent and not attached, so its root is returned as the fragment's
        // view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments saved under the same key replace the current ones; a missing bundle leaves
        // them as they are.
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("arguments")?.let {
                arguments = it
            }
        }
        setDialogStyle()
    }

    /**
     * 销毁时保存
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("arguments", arguments)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, so the hook values are applied again each time.
        configDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 子类重写该方法初始化View
     */
    abstract fun setUpView(view: View)

    /**
     * 显示Dialog
     */
    fun show(fragment: Fragment) {
        show(
            fragment.parentFragmentManager, this::class.java.simpleName
        )
    }

    fun show(activity: FragmentActivity) {
        show(
            activity.supportFragmentManager, this::class.java.simpleName
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early while the fragment is already added or visible, so repeated calls add no
        // second dialog.
        if (isAdded || isVisible) {
            return
        }
        super.show(manager, tag)
    }

    /**
     * 点击空白区域是否可以取消
     */
    open fun touchOutsideDismiss(): Boolean = true

    /**
     * 设置点击Dialog空白区域dismiss 和 Cancelable
     */
    open fun configDialog() {
        // Nothing happens without a dialog; the attributes are assigned back so the window applies
        // the new size and gravity.
        dialog?.let { dialog ->
            dialog.window?.let {
                val attributes = it.attributes
                attributes.width = getDialogWidth()
                attributes.height = getDialogHeight()
                attributes.gravity = getDialogGravity()
                it.attributes = attributes
            }
            dialog.setCanceledOnTouchOutside(touchOutsideDismiss())
            dialog.setCancelable(dialogCancelable())
        }
    }

    /**
     * Dialog是否可以取消，默认取消
     */
    open fun dialogCancelable(): Boolean = true

    /**
     * Dialog位置，默认居中
     */
    open fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Dialog样式
     */
    open fun setDialogStyle() = setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
}
