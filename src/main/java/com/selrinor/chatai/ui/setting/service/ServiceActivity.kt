/*
 * Shows a screen with a title bar whose text view displays the service email from the globally
 * held config, if one has been loaded; it sets up no listeners.
 */
package com.selrinor.chatai.ui.setting.service

import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityServiceBinding
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.global.Global
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceActivity : BaseAppCompatActivity<ActivityServiceBinding>() {

    override val enableTitleBar: Boolean = true

    override fun getLayoutID(): Int {
        return R.layout.activity_service
    }

    override fun initTitleBar() {
        setTitle(R.string.service_title)

        // When no config is loaded, the text keeps the layout's default.
        Global.configInfoBean?.apply {
            mBinding.serviceText.text = this.service_email
        }


    }

    override fun initView() {
        loge("CreateResultActivity ")

    }

    override fun setListener() {

    }

}
