/*
 * Shows two collection pages, chat and create, in a ViewPager and keeps a RadioGroup in step with
 * it in both directions. Checking a radio button logs an analytics event and moves the pager;
 * swiping the pager checks the matching button, which runs the same handler again. The pager
 * adapter reads the fragments list each time it is asked, so that list must be filled before the
 * pager lays out its pages.
 */
package com.selrinor.chatai.ui.collect

import android.util.Log
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.databinding.ActivityCollectBinding
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ui.collect.chat.ChatCollectFragment
import com.selrinor.chatai.ui.collect.create.CreateCollectFragment
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectActivity : BaseActivity<ActivityCollectBinding>(),
    RadioGroup.OnCheckedChangeListener {
    override fun getLayoutID(): Int {
        return R.layout.activity_collect
    }

    override fun getEnableTitleBar(): Boolean {
        return true
    }

    override fun initTitleBar() {
        setTitle(R.string.collect)
    }

    /**
     * Position in this list is the pager page: 0 is the chat page and 1 is the create page. The
     * adapter and the onPageSelected mapping both rely on that order.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        "CreateResultActivity ".loge()
        fragments.add(ChatCollectFragment())
        fragments.add(CreateCollectFragment())
        // Calling the handler directly selects page 0 and logs the chat_favourite event without
        // any user click.
        onCheckedChanged(mBinding.radioGroup,R.id.radioButton1)
    }

    override fun setListener() {
        mBinding.radioGroup.setOnCheckedChangeListener(this)
        // FragmentPagerAdapter gets the same fragment instances from the list rather than new
        // ones, and getCount follows the list size.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                Log.e("TAG", "getItem: $position")
                return fragments[position]
            }
        }
        mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Checking a button here fires onCheckedChanged, which sets currentItem to the page
            // already shown and logs the event a second time. Positions above 1 change nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.radioGroup.check(R.id.radioButton1)
                    1 -> mBinding.radioGroup.check(R.id.radioButton2)
                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * Every id other than radioButton1 falls to page 1, so a cleared group (checkedId -1) would
     * also show the create page.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioButton1 ->{
                FirebaseAnalyticsHelper.logEvent("my_favourtie",AnalyticsEvent.Analytics.chat_favourite)
                mBinding.viewPager.currentItem = 0
            }
            else ->{
                FirebaseAnalyticsHelper.logEvent("my_favourtie",AnalyticsEvent.Analytics.create_favourite)
                mBinding.viewPager.currentItem = 1
            }
        }
    }
}
