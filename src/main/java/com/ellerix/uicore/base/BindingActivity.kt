/*
 * Activity base that binds the page layout with DataBinding inside the base container. It sets the
 * binding's lifecycle owner so LiveData in bindings follows this activity.
 */
package com.ellerix.uicore.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ellerix.uicore.R

/**
 * 使用 DataBinding 的 Activity 基类，页面布局放入基础容器中
 */
abstract class BindingActivity<BIND : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: BIND


    override fun inflateLayout() {
        mBinding = DataBindingUtil.setContentView<BIND>(this, getLayoutID())
        mBinding.lifecycleOwner = this
        // After binding, the view IDs that setContentView swapped are restored.
        layoutContainer.setId(R.id.layout_base_container)
        rootView.setId(android.R.id.content)
    }

    /**
     * DataBindingUtil.setContentView calls this and then binds children of the view with
     * android.R.id.content, so giving layoutContainer that ID binds the page layout.
     */
    override fun setContentView(layoutResID: Int) {
        layoutRoot = layoutRoot.findViewById<ViewGroup>(R.id.layout_base_root)
        val v = LayoutInflater.from(this).inflate(layoutResID, null, false) as ViewGroup
        layoutContainer.addView(v)
        super.setContentView(layoutRoot)
        layoutContainer.setId(android.R.id.content)
        rootView.setId(View.NO_ID)
    }
}
