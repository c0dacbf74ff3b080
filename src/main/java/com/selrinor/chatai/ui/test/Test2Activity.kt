/*
 * A Hilt-enabled screen that inflates the activity_test layout and, during view setup, gets its
 * TestViewModel and calls sayhello on it.
 */
package com.selrinor.chatai.ui.test

import androidx.activity.viewModels
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.databinding.ActivityTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Test2Activity :BaseActivity<ActivityTestBinding>(){
    override fun getLayoutID(): Int {
        return R.layout.activity_test
    }

    /**
     * viewModels scopes this instance to this activity, so it is created on first access and kept
     * across configuration changes.
     */
    private val vm by viewModels<TestViewModel>()

    override fun initView() {
        super.initView()
        with(vm){
            sayhello()
        }
    }

    override fun setListener() {
        super.setListener()
    }

}
