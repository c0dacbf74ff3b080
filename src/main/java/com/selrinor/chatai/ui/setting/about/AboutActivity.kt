package com.selrinor.chatai.ui.setting.about

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.databinding.ActivityAboutBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.hideView
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.showView
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.web.H5Activity
import com.selrinor.chatai.utils.UpdateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override val enableTitleBar: Boolean = true

    private val vm: AboutViewModel by viewModels()

    private fun ellerixStatuteProtocolTvClick() {
        mBinding.ellerixStatuteProtocolLayout.clickWithTrigger {
            H5Activity.jumpH5(this, H5Activity.ellerixStatuteProtocolUrl())
        }
    }

    private fun ellerixUserProtocolTvClick() {
        mBinding.ellerixUserProtocolLayout.clickWithTrigger {
            H5Activity.jumpH5(this, H5Activity.ellerixUserProtocolUrl())
        }
    }

    /**
     * 测试视图
     */
    private fun initTestView(){
        // Release builds return here, so the icon gets no click handler; in debug builds the
        // implicit intent is limited to this app's own package.
        if (!EnvConstant.isDebug()) {
            return
        }
        mBinding.appIcon.clickWithTrigger{
            val intent = Intent("smb.z.test.TestActivity")
            intent.setPackage("com.selrinor.chatai")
            startActivity(intent)
        }
    }

    private fun protocolView(){
        if (Global.isCnMainland()) {
            mBinding.aboutListLayout.showView()
            mBinding.ellerixUserProtocolLayout.showView()
            mBinding.ellerixStatuteProtocolLayout.showView()
        } else {
            mBinding.aboutListLayout.hideView()
            mBinding.ellerixUserProtocolLayout.hideView()
            mBinding.ellerixStatuteProtocolLayout.hideView()
        }
    }

    // 非大陆地区隐藏备案号
    private fun recordNumberTvSet(){
        if (!Global.isCnMainland()) {
            mBinding.recordNumberText.visibility = View.GONE
        }
    }

    private fun setCopyrightInfo(){
        // The year comes from the device clock each time the screen builds, so the text follows
        // the current calendar year; mainland China gets the Chinese wording without the rights
        // phrase.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val msgCopyright : String =
            if (Global.isCnMainland()) {
                "版权所有 \u00A9 $currentYear Example Studio. "
            } else {
                "Copyright \u00A9 $currentYear Example Studio. All rights reserved."
            }
        mBinding.titleText.text = msgCopyright
    }

    private fun setUpdateInfo(){
        // The version label is set first so it shows even when the returns below skip the update
        // row.
        mBinding.footerText.text = resString(R.string.string_about16) + "   2.5.7 "
        val updateInfo = UpdateUtils.getUpdateInfo()?: return
        if (!updateInfo.updateStatus) {
            return
        }
        // Outside mainland China this shows the container again after protocolView hid it, so the
        // new-version row stays visible; the divider below it shows only in mainland China, where
        // the protocol rows follow.
        mBinding.aboutListLayout.showView()
        mBinding.newVersionLayout.showView()
        if (Global.isCnMainland()) {
            mBinding.versionBottonHr.showView()
        }
        mBinding.versionText.text = updateInfo.title
        mBinding.versionText.clickWithTrigger {
            UpdateUtils.processShowUpdateDialog(updateInfo,this)
        }
    }

    override fun initTitleBar() {
        setTitle(R.string.title_activity_about_us)
    }

    override fun initView() {
        loge("AboutActivity ")
        setCopyrightInfo()
        initTestView()
        recordNumberTvSet()
        protocolView()
        setUpdateInfo()
    }

    override fun setListener() {
        // 使用 DataBinding 绑定 视图和数据
        mBinding.setViewModel(vm)
        ellerixUserProtocolTvClick()
        ellerixStatuteProtocolTvClick()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_about
    }

}
