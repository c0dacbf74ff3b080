/*
 * Supplies the pages of a ViewPager2 subscription screen. When Global.isCnMainland() is true,
 * SVipFragment is the only page. Otherwise VipFragment is the first page and SVipFragment the
 * second.
 */
package com.selrinor.chatai.ui.subscribe.join.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinor.chatai.base.BindingFragment
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.subscribe.join.SVipFragment
import com.selrinor.chatai.ui.subscribe.join.VipFragment

class VipViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * The region check runs once, when the adapter is built. Each entry is lazy, so a fragment is
     * built only when createFragment first asks for its position, and later calls for that
     * position return the same instance.
     */
    private val listFragment: List<Lazy<BindingFragment<out ViewDataBinding>>> = if (Global.isCnMainland()) {
        listOf(lazy { SVipFragment.newInstance() })
    } else {
        listOf(lazy { VipFragment.newInstance() }, lazy { SVipFragment.newInstance() })
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position].value
    }
}
