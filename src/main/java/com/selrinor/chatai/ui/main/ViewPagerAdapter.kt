/*
 * Supplies ViewPager2 with four pages (search, draw entry, scene and me) and builds a new fragment
 * whenever the pager asks for a position. FragmentStateAdapter keeps the created fragments and
 * their saved state.
 */
package com.selrinor.chatai.ui.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinor.chatai.base.BindingFragment
import com.selrinor.chatai.ui.draw.enter.DrawEnterFragment
import com.selrinor.chatai.ui.main.scene.SceneFragment
import com.selrinor.chatai.ui.search.SearchFragment
import com.selrinor.chatai.ui.setting.MeFragment

class ViewPagerAdapter(fragment: FragmentActivity) :
    FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Holds factories rather than instances, so each createFragment call returns a fresh
         * fragment; the array order fixes positions 0 to 3.
         */
        private val INFO_PAGES = arrayOf<() -> BindingFragment<out ViewDataBinding>>(
            { SearchFragment() },
            { DrawEnterFragment() },
            { SceneFragment() },
            { MeFragment() }
        )
    }

    override fun getItemCount(): Int {
        return INFO_PAGES.size
    }

    override fun createFragment(position: Int): BindingFragment<out ViewDataBinding> {
        return INFO_PAGES[position].invoke()
    }
}
