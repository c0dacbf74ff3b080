/*
 * Activity that inflates the shared test layout through its view-binding base class and calls the
 * view model's greeting method during view setup; its listener step adds nothing beyond the base
 * class.
 */
package com.ellerix.chatart.ui.test

import androidx.activity.viewModels
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Test2Activity : Hilt_Test2Activity<ActivityTestBinding>() {

    /**
     * Created lazily by viewModels, so the same instance is kept across configuration changes of
     * this activity.
     */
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
    }

}
