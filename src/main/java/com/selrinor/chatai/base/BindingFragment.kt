/*
 * Inflates a fragment's data-binding layout into its container and offers a check for whether
 * inflation ran, plus a lifecycle-bound launcher for main-thread coroutines.
 */
package com.selrinor.chatai.base

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BindingFragment<BIND : ViewDataBinding> : BaseFragment() {
    lateinit var mBinding: BIND

    @CallSuper
    override fun inflateLayout(){
        // A layout ID of 0 skips inflation and leaves mBinding uninitialised, so check
        // isBindingInitialised() before touching it.
        if (getLayoutID() != 0) {
            mBinding =
                    DataBindingUtil.inflate(
                            layoutInflater,
                            getLayoutID(),
                            getLayoutContainer(),
                            true
                    )
        }
    }

    fun isBindingInitialised(): Boolean{
        return this::mBinding.isInitialized
    }

    fun launchInMain(block: suspend CoroutineScope.() -> Unit){
        lifecycleScope.launch(Dispatchers.Main, block = block)
    }
}
