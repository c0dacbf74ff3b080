/*
 * Hosts the shared test layout, calls the view model's greeting during view setup, and opens
 * Test2Activity when the bound text view is clicked through the clickWithTrigger extension.
 */
package com.ellerix.chatart.ui.test

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityTestBinding
import com.ellerix.core.ext.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity<ActivityTestBinding>() {

    private val vm: TestViewModel by viewModels()

    override fun getLayoutID(): Int {
        return R.layout.activity_test
    }

    override fun initView() {
        super.initView()
        vm.sayhello()
    }

    override fun setListener() {
        super.setListener()
        // clickWithTrigger hands the clicked TextView to openTest2Activity.
        mBinding.textView.clickWithTrigger {openTest2Activity(it)}

    }

    /**
     * Starts Test2Activity with an explicit intent and does not finish, so this activity stays
     * beneath it on the back stack.
     */
    private fun openTest2Activity(view: TextView) {
        startActivity(Intent(this, Test2Activity::class.java))
    }

}
