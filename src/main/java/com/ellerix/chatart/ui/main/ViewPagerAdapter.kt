/*
 * Supplies the four ViewPager2 pages, building a new fragment from a list of factories each time
 * the adapter asks for a page.
 */
package com.ellerix.chatart.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ellerix.chatart.ui.draw.enter.DrawEnterFragment
import com.ellerix.chatart.ui.home.HomeFragment
import com.ellerix.chatart.ui.main.scene.SceneFragment
import com.ellerix.chatart.ui.setting.MeFragment
import com.ellerix.core.base.BindingFragment

class ViewPagerAdapter(val fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    companion object {
        /**
         * These are factories rather than instances, so FragmentStateAdapter can recreate a page
         * after destroying it; the array order is the page order.
         */
        private val INFO_PAGES: Array<() -> BindingFragment<*>> =
            arrayOf(
                { HomeFragment() },
                { DrawEnterFragment() },
                { SceneFragment() },
                { MeFragment() }
            )
    }

    override fun getItemCount() = INFO_PAGES.size

    /**
     * Position must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return INFO_PAGES[position].invoke()
    }
}
