/*
 * Binds the activity content with data binding inside the base layout.
 * DataBindingUtil.setContentView calls the overridden setContentView, which adds the inflated
 * layout to layoutContainer and briefly gives the container the android.R.id.content id so the
 * binding finds it. inflateLayout then gives the ids back.
 */
package com.ellerix.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BindingActivity<BIND : ViewDataBinding> : BaseActivity() {

    public lateinit var mBinding:BIND

    override fun inflateLayout() {

        val layoutId = getLayoutID()

        // 经由重写的 setContentView 放入 layoutContainer 后绑定
        mBinding = DataBindingUtil.setContentView(this, layoutId)

        // Lets LiveData used in binding expressions update with this activity's lifecycle.
        mBinding.lifecycleOwner = this

        layoutContainer.id = com.ellerix.core.R.id.baseContainer
        rootView.id = android.R.id.content
    }




    fun launchInMain(block: suspend CoroutineScope.() -> Unit) {
        // Runs on the main thread in lifecycleScope, so the block is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            block()
        }
    }




    override fun setContentView(layoutResID: Int) {
        layoutRoot = layoutRoot.findViewById<ViewGroup>(com.ellerix.core.R.id.rootView)
        val view = LayoutInflater.from(this).inflate(layoutResID, null, false) as ViewGroup
        layoutContainer.addView(view)
        super.setContentView(layoutRoot)
        layoutContainer.id = android.R.id.content
        rootView.id = View.NO_ID

    }
}
