/*
 * Shows the activity_test layout with an activity-scoped TestViewModel. It calls sayhello during
 * view setup, and a tap on testText starts Test2Activity.
 */
package com.selrinor.chatai.ui.test

import android.content.Intent
import androidx.activity.viewModels
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.databinding.ActivityTestBinding
import com.selrinor.chatai.ext.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity :BaseActivity<ActivityTestBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_test
    }

    private val vm by viewModels<TestViewModel>()

    override fun initView() {
        super.initView()
        with(vm){
               sayhello()
        }
    }

    override fun setListener() {
        super.setListener()
        // Test2Activity gets its own TestViewModel instance, because viewModels is scoped per
        // activity, so its init block runs again there.
        mBinding.testText.clickWithTrigger {
            startActivity(Intent(this,Test2Activity::class.java))
        }
    }


}
