/*
 * Hosts a two-page ViewPager2 with a TabLayout, plus a tap target that opens one of two
 * subscription screens. initViews must set titles before initViewPager2 reads them, since titles
 * is lateinit. Tab labels come from titles by position while pages come from fragments, so both
 * lists keep the same order. setListener wires the subscription tap, which picks the screen from
 * the globally held config at tap time.
 */
package com.selrinor.chatai.ui.main.scene

import android.content.Intent
import androidx.fragment.app.Fragment
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BindingFragment
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentSceneBinding
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.create.CreateFragment
import com.selrinor.chatai.ui.main.assistant.AssistantFragment
import com.selrinor.chatai.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.google.android.material.tabs.TabLayoutMediator
import smb.kang.base.ui.ViewPager2FragmentStateAdapter

/**
 * 主页Tab
 */
class SceneFragment : BindingFragment<FragmentSceneBinding>()  {
    private val TAG = "SceneFragment"

    /**
     * Page 0 is CreateFragment and page 1 is AssistantFragment, matching the order of the titles
     * set in initViews.
     */
    private val fragments: List<Fragment> = listOf(CreateFragment(), AssistantFragment())
    private lateinit var titles: List<String>
    override fun getLayoutID(): Int {
        return R.layout.fragment_scene
    }

    override var enableTitleBar: Boolean = false

    override fun initTitleBar() {
        setTitleView(mBinding.contentLayout)
    }
    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun initViews() {
        titles = listOf(resString(R.string.create_AI_title), resString(R.string.assistant_title))
        initViewPager2()
        logd("SceneFragment initViewPager2", TAG)
    }

    private fun initViewPager2() {
        val viewPager = mBinding.sceneViewPager2
        val tabLayout = mBinding.sceneTabLayout
        viewPager.adapter = ViewPager2FragmentStateAdapter(fragments, this)
        for (title in titles) {
            val tab = tabLayout.newTab()
            tab.text = title
            tabLayout.addTab(tab)
        }

        // attach rebuilds the tabs from the adapter and asks this lambda for each position, so
        // titles needs an entry for every fragment, or indexing throws.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }


    override fun setListener() {
        super.setListener()
        setVipInfo()
    }

    /**
     * 会员入口点击，跳转订阅相关页面
     */
    private fun setVipInfo() {
        mBinding.emptyLayout.clickWithTrigger() {
            // The analytics event is logged on every tap, before either branch runs.
            FirebaseAnalyticsHelper.logEvent("navigation", AnalyticsEvent.Analytics.subscription)

            val info = Global.configInfoBean

            // Only an explicit false counts as subscribed: a missing config, missing permissions
            // or a true status all give false here and lead to the join page.
            val isAlreadySubscribe = info?.user_permissions?.subscription_page_status == false

            if (isAlreadySubscribe) {
                //已订阅
                val topActivity = ActivityUtil.topActivity
                val intent = Intent(topActivity, SubsrcbeAlreadyActivity::class.java)
                topActivity.startActivity(intent)
            } else {
                val failureTime = info?.user_permissions?.failure_time
                val topActivity = ActivityUtil.topActivity
                val intent = Intent(topActivity, SubscribeJoinActivity::class.java)
                //订阅
                failureTime?.run {
                    // The extra is added only when failure_time is non-null, so the join page may
                    // receive no FAILURE_TIME at all.
                    intent.putExtra("FAILURE_TIME", this)
                }
                topActivity.startActivity(intent)
            }

        }
    }

}
