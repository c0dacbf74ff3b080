/*
 * Fragment base that inflates its layout with data binding into layoutContainer, exposes the
 * binding, and launches main-thread coroutines on the fragment's lifecycleScope.
 */
package com.ellerix.core.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 基类，集成dataBinding
 */
abstract class BindingFragment<BIND : ViewDataBinding> : BaseFragment() {

    lateinit var mBinding: BIND

    override fun inflateLayout() {
        // A layout ID of 0 skips inflation and leaves mBinding uninitialised, so callers should
        // check isBindingInitialised() first.
        if (getLayoutID() != 0) {
            mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutID(), layoutContainer, true)
        }
    }

    fun isBindingInitialised() = this::mBinding.isInitialized

    fun launchInMain(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            block.invoke(this)
        }
    }
}
