/*
 * Shows the customer service screen with a title bar whose title is set from a string resource,
 * and puts the configured service email into the title text view when config info has been loaded.
 */
package com.ellerix.chatart.ui.setting.service

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityServiceBinding
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.core.ext.loge

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceActivity :
    Hilt_ServiceActivity<ActivityServiceBinding>() {

    override val enableTitleBar = true
    override fun getLayoutID(): Int = R.layout.activity_service

    override fun initView() {
        loge("CreateResultActivity ")
    }

    override fun initTitleBar() {
        setTitle(R.string.customer_service)
        // When no config info is loaded, the title text view keeps whatever the layout gave it.
        SetConfigInfoBean.configInfoBean?.let {
            mBinding.titleText.text = it.service_email
        }

    }

    override fun setListener() {
    }

}
