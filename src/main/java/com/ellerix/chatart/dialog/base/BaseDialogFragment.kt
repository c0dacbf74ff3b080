/*
 * Serves as a base for data-bound dialog fragments, where a subclass names its layout in
 * getLayoutId and wires views in setUpView. onCreate restores arguments and applies the style,
 * onCreateView inflates into mBinding, onViewCreated hands the root to setUpView, and onStart
 * pushes size, gravity and cancel rules from the overridable getters onto the window. Arguments
 * survive recreation through the saved state bundle, and the onDismiss lambda runs after each
 * dismissal.
 */
package com.ellerix.chatart.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ellerix.chatart.R

abstract class BaseDialogFragment<BIND : ViewDataBinding> : DialogFragment() {

    private var dialogInterface: DialogInterface.OnDismissListener? = null

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: BIND

    var onDismiss: (() -> Unit)? = null

    open fun getDialogMaxHeight(maxHeight: Float = 0.7f): Int {
        val metrics = resources.displayMetrics
        // Returns a fraction of screen height, e.g. 2000 px with the default 0.7 gives 1400.
        return (Size(metrics.widthPixels, metrics.heightPixels).height * maxHeight).toInt()
    }

    //region dialog样式设定
    open fun configDialog() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val attributes = window.attributes
                //窗口宽
                attributes.width = getDialogWidth()
                //窗口高
                attributes.height = getDialogHeight()
                //窗口位置
                attributes.gravity = getDialogGravity()
                // Assigning the attributes back is what applies the new size and gravity to the
                // window.
                window.attributes = attributes
            }
            //设置点击空白消失
            dialog.setCanceledOnTouchOutside(touchOutsideDismiss())
            //使用返回键是否退出
            dialog.setCancelable(dialogCancelable())
        }
    }

    /**
     * 是否可以使用返回键关闭对话框
     */
    open fun dialogCancelable() = true

    /**
     * 设置dialog窗口位置
     * @return
     */
    open fun getDialogGravity() = Gravity.CENTER

    /**
     * 设置Dialog窗口高度
     * 默认为wrap_content
     *
     * @return
     */
    open fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 设置Dialog窗口宽度
     * 默认为屏幕宽度 * 0.8
     *
     * @return
     */
    open fun getDialogWidth(): Int {
        val metrics = resources.displayMetrics
        // For a 1080 px wide screen this gives 864 px.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.8f).toInt()
    }

    fun isShowing() = dialog?.isShowing == true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the bundle stored by onSaveInstanceState under the same key, before
        // setDialogStyle runs.
        savedInstanceState?.getBundle("arguments")?.let {
            arguments = it
        }
        //设置样式
        setDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested before any content is set, as Android requires for window features.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false, null)
        return mBinding.root
    }

    abstract fun setUpView(rootView: View)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle("arguments", arguments)
        super.onSaveInstanceState(outState)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Window settings are applied here because the dialog window exists by then, and they are
     * reapplied on every start.
     */
    override fun onStart() {
        super.onStart()
//设置窗口的位置,大小
        configDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setUpView gets the already inflated binding root and runs before the superclass
        // callback.
        setUpView(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 对话框样式风格
     */
    open fun setDialogStyle() {
        // Called from onCreate since setStyle only takes effect before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.ViewDialog)
    }

    /**
     * 是否可以点击空白区域关闭对话框
     */
    open fun touchOutsideDismiss() = true

    fun show(activity: FragmentActivity) {
        // The tag is the concrete subclass's simple name, so each dialog type gets its own tag.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun show(fragment: Fragment) {
        show(fragment.parentFragmentManager, javaClass.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 检查是否已经显示，避免重复显示
        if (!isAdded && !isVisible) {
            super.show(manager, tag)
        }
    }
}
