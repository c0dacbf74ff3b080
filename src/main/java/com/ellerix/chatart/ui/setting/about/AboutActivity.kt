package com.ellerix.chatart.ui.setting.about

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityAboutBinding
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ext.hideView
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<ActivityAboutBinding>() {
    private val vm by viewModels<AboutViewModel>()
    private val TAG = "AboutActivity"
    override val enableTitleBar: Boolean = true

    override fun initTitleBar() {
        setTitle(R.string.str_about)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_about
    }

    /**
     * Order matters: protocolView can hide aboutListLayout outside the mainland, and setUpdateInfo
     * runs after it, so an available update can show that list again.
     */
    override fun initView() {
        loge("AboutActivity ")
        // Resets the shared UpdateUtils flag each time this screen builds its views.
        UpdateUtils.updateState = false
        setCopyrightInfo()
        initTestView()
        recordNumberTvSet()
        protocolView()
        setUpdateInfo()
    }

    override fun setListener() {
        mBinding.viewModel = vm
        ellerixUserProtocolTvClick()
        ellerixStatuteProtocolTvClick()
    }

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

    private fun setCopyrightInfo() {
        // The year is read from the device clock each time the views are built, not fixed in the
        // string.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val copyRightStr = if (AreaGlobal.isCnMainland) {
            "版权所有 © $year Examplesoft. "
        } else {
            "Copyright © $year Examplesoft. All rights reserved."
        }
        mBinding.titleText.text = copyRightStr
    }

    private fun initTestView() {
        if (!EnvConstant.isDebug()) {
            return
        }
        mBinding.logoImage.clickWithTrigger {
            val app = ChatArtApp.INSTANCE
            // setPackage limits this implicit action intent to the app's own package, so only a
            // matching activity inside the app can receive it, and appId travels as an extra.
            val intent = Intent("smb.z.test.TestActivity").putExtra("appId", app.appId)
            intent.setPackage(app.appId)
            startActivity(intent)
        }
    }

    private fun protocolView() {
        if (AreaGlobal.isCnMainland) {
            mBinding.aboutListLayout.showView()
            mBinding.ellerixUserProtocolLayout.showView()
            mBinding.ellerixStatuteProtocolLayout.showView()
        } else {
            mBinding.aboutListLayout.hideView()
            mBinding.ellerixUserProtocolLayout.hideView()
            mBinding.ellerixStatuteProtocolLayout.hideView()
        }
    }

    private fun recordNumberTvSet() {
        // Only the non-mainland case changes visibility; on the mainland newVersionText keeps its
        // layout default.
        if (!AreaGlobal.isCnMainland) {
            mBinding.newVersionText.visibility = View.GONE
        }
    }

    private fun setUpdateInfo() {
        val postfixVersion = if (EnvConstant.isDebug()) ".0" else ""
        mBinding.copyrightText.text = resString(R.string.version) + "   4.4.1" + postfixVersion + " "
        val updateInfo: UpdateInfoBean? = UpdateUtils.getUpdateInfo()
        // Without update info, the new-version rows keep the visibility that the layout and
        // protocolView gave them.
        if (updateInfo != null) {
            logd(message = "info $updateInfo", tag = TAG)
            if (updateInfo.updateStatus) {
                mBinding.aboutListLayout.showView()
                mBinding.newVersionLayout.showView()
                if (AreaGlobal.isCnMainland) {
                    mBinding.versionBottonHr.showView()
                }
                mBinding.versionText.text = updateInfo.title
                // A tap passes the fetched info and this activity to UpdateUtils, which shows the
                // update dialog.
                mBinding.versionText.clickWithTrigger {
                    UpdateUtils.processShowUpdateDialog(updateInfo, this)
                }
            }
        }
    }

}
