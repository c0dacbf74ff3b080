/*
 * Fragment base that inflates the page layout through DataBinding straight into layoutContainer
 * and keeps the binding in mBinding.
 */
package com.ellerix.uicore.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 使用 DataBinding 的 Fragment 基类
 */
abstract class BindingFragment<BIND : ViewDataBinding> : BaseFragment() {

    lateinit var mBinding: BIND

    override fun inflateLayout() {
        if (getLayoutID() != 0) {
            mBinding =
                DataBindingUtil.inflate<BIND>(
                    layoutInflater,
                    getLayoutID(),
                    layoutContainer,
                    true
                )
        }
    }

    /**
     * mBinding is never assigned when getLayoutID returns 0, so check this before accessing it.
     */
    fun isBindingInitialised(): Boolean {
        return this::mBinding.isInitialized
    }

}
