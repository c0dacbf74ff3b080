/*
 * Shows three favourites pages in a ViewPager under a Compose tab row, with the selected page
 * index kept in CollectViewModel. A tab tap writes the index to the view model, logs an analytics
 * event and moves the pager. A swipe writes the new index to the view model. The tab row collects
 * that index as state, so the highlighted tab follows both taps and swipes.
 */
package com.ellerix.chatart.ui.collect

import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityCollectBinding
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.ui.collect.chat.ChatCollectFragment
import com.ellerix.chatart.ui.collect.create.CreateCollectFragment
import com.ellerix.chatart.ui.collect.video.CollectVideoFragment
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectActivity : Hilt_CollectActivity<ActivityCollectBinding>() {

    override val enableTitleBar: Boolean
        get() = true
    override fun getLayoutID() = R.layout.activity_collect

    override fun getStatusBarColor() = R.color.black

    val vm: CollectViewModel by viewModels()

    /**
     * List order fixes each page's index (0 video, 1 chat, 2 create) and must match the order of
     * the titles in TabLayoutView.
     */
    private val fragments = mutableListOf<Fragment>()


    override fun initTitleBar() {
        setTitle(R.string.collection)
        setTitleBackgroundColor(R.color.black)
        // The default title colours are dark, so the words on the black bar are made white.
        setTitleFontColor(R.color.white)
        mTitleBar?.findViewById<TextView>(R.id.left_ctv)?.setTextColor(getColor(R.color.white))
    }


    override fun initView() {
        loge("CreateResultActivity ")

        fragments.add(CollectVideoFragment())
        fragments.add(ChatCollectFragment())
        fragments.add(CreateCollectFragment())
        // With a limit of 3 and only three pages, every fragment stays attached, so swiping never
        // tears down a page's views.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.composeView.setContent {
            // Changes from taps or from onPageSelected both recompose the tab row with the new
            // highlight.
            val pageIndex = vm.pageIndexFlow.collectAsState()
            TabLayoutView(pageIndex.value) {
                logd("TabLayoutView $it", "CollectActivity")
                vm.setPageIndex(it)
                onCheckedChanged(it)
            }
        }
        // Index 0 matches no analytics branch, so opening the screen logs nothing; it only sets
        // the pager's first page.
        onCheckedChanged(0)
    }

    override fun setListener() {

        // getItem hands back prebuilt instances, so a pager position is just an index into
        // fragments.
        mBinding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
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

            // Swipes only update the view model and log no analytics event.
            override fun onPageSelected(position: Int) {
                vm.setPageIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }


    /**
     * For example, tapping the chat tab gives index 1, which logs chat_favourite under the shared
     * event name and moves the pager to page 1. onPageSelected then writes 1 again, and StateFlow
     * does not re-emit an equal value.
     */
    fun onCheckedChanged(index: Int) {
        when (index) {
            1 -> FirebaseAnalyticsHelper.logEvent(
                "my_favourtie", AnalyticsEvent.Analytics.chat_favourite
            )
            2 -> FirebaseAnalyticsHelper.logEvent(
                "my_favourtie", AnalyticsEvent.Analytics.create_favourite
            )
        }
        mBinding.viewPager.currentItem = index
    }

}
