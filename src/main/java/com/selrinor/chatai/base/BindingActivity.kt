/*
 * Lets a BaseActivity subclass use a data-binding layout. setContentView places the subclass
 * layout inside layoutContainer, and inflateLayout binds that view and ties the binding to the
 * activity lifecycle, swapping view ids for a moment so the lookup of android.R.id.content reaches
 * the container.
 */
package com.selrinor.chatai.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  使用framgntbase的fragment视图都是挂载到了layoutContainer下，
 *  BindingActivity也是如此，
 *  基类当中是将子View加载到了content中，因此在此处我们也需要做一个转化，将子View的ID置位最后最为重新挂载点
 */
abstract class BindingActivity<BIND : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: BIND

    override fun inflateLayout() {
        val layoutRes = getLayoutID()
        setContentView(layoutRes)
        val rootParent = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        // Child 0 of the found container is the layout setContentView just added; the !! makes a
        // null binding throw.
        mBinding = DataBindingUtil.bind<BIND>(rootParent.getChildAt(0))!!
        // 让 viewdata 的生命周期感知页面
        mBinding.lifecycleOwner = this
        // The ids are restored after binding so later lookups of layout_base_container and
        // android.R.id.content resolve as before.
        layoutContainer.id = R.id.layout_base_container
        rootView.id = android.R.id.content
    }

    /**
     * 在主线程启动协程
     */
    fun launchInMain(block: suspend CoroutineScope.() -> Unit) {
        val scope = lifecycleScope
        scope.launch(Dispatchers.Main) {
            block.invoke(this)
        }
    }

    override fun setContentView(layoutResID: Int) {
        // layoutRoot is re-pointed to the view with id layout_base_root found within it, and that
        // view becomes the activity content.
        layoutRoot = layoutRoot.findViewById(R.id.layout_base_root)
        val layout = LayoutInflater.from(this).inflate(layoutResID, null, false) as ViewGroup
        layoutContainer.addView(layout)
        super.setContentView(layoutRoot)
        layoutContainer.id = android.R.id.content
        rootView.id = View.NO_ID
    }
}
