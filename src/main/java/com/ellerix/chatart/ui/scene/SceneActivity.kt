/*
 * Shows SceneFragment full-screen with no title bar and a gradual status bar, and routes the user
 * to a subscription screen or closes itself. initView attaches the fragment. setListener wires the
 * two click handlers. A tap on the bottom panel logs a navigation event and picks one of three
 * subscription screens from the stored config and the home-page bean. A tap on the background
 * image finishes the activity.
 */
package com.ellerix.chatart.ui.scene

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySceneBinding
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.main.scene.SceneFragment
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SceneActivity : Hilt_SceneActivity<ActivitySceneBinding>() {

    /**
     * The title bar is switched off, but initTitleBar still passes sceneContainer to setTitleView.
     */
    override val enableTitleBar: Boolean = false

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.sceneContainer)
    }


    /**
     * 设置订阅信息
     */
    private fun setVipInfo() {


        mBinding.bottomPanel.clickWithTrigger {
            onVipInfoClicked(mBinding.bottomPanel)
        }

    }


    /**
     * Returns the layout that holds mainContainer, bottomPanel and backgroundImage, which the
     * other methods reach through mBinding.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_scene
    }




    override fun initView() {
        super.initView()
        addFragment()
    }

    /**
     * 增加 fragment
     */
    private fun addFragment() {
        val tx = supportFragmentManager.beginTransaction()
        // replace rather than add, so calling this again swaps out any fragment already in
        // mainContainer instead of stacking a second one.
        tx.replace(R.id.mainContainer, SceneFragment.newInstance())
        // commit is asynchronous, so the fragment is attached when the transaction runs, not by
        // the time this line returns.
        tx.commit()

    }

    override fun setListener() {
        super.setListener()
        // Wires the bottom panel here, together with the back click, rather than in initView.
        setVipInfo()


        mBinding.backgroundImage.clickWithTrigger {
            //返回
            onBackButtonClicked(this, mBinding.backgroundImage)
        }
    }


    private fun onBackButtonClicked(activity: SceneActivity, backgroundImage: ImageView) {
        activity.finish()

    }


    /**
     * 展示状态栏
     */
    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, SceneActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Lives in the companion object, so it has no activity of its own and launches every
         * screen from ActivityUtil.topActivity.
         */
        private fun onVipInfoClicked(linear: LinearLayout) {


            // 已订阅未过期跳转 订阅管理页
            FirebaseAnalyticsHelper.logEvent(
                "navigation",
                AnalyticsEvent.Analytics.subscription
            )
            val info = SetConfigInfoBean.getConfigInfoBean()
            // Comparing with true makes a missing config or missing permissions count as not VIP.
            if (info?.user_permissions?.isVip() == true) {
                ActivityUtil.topActivity.run {
                    startActivity(Intent(this, SubsrcbeAlreadyActivity::class.java))
                }
            } else {
                // Only a status of exactly 1 opens SetMealActivity, and return skips the default
                // page. A null bean or any other value falls through.
                if (HomePageInfoBean.bean?.skuABTestStatus == 1) {//跳转新的订阅页
                    ActivityUtil.topActivity.run {
                        startActivity(Intent(this, SetMealActivity::class.java))
                    }
                    return
                }
                // 其它情况统一跳转订阅页
                val failTime = info?.user_permissions?.failure_time
                ActivityUtil.topActivity.run {
                    startActivity(Intent(this, SubscribeJoinActivity::class.java).apply {
                        // FAILURE_TIME is added only when failure_time is not null. Otherwise the
                        // join page starts with no extra.
                        failTime?.let { putExtra("FAILURE_TIME", it) }
                    })
                }
            }
        }
    }
}
