/*
 * Supplies the pager's pages as fragments, with the page set chosen by region. When
 * AreaGlobal.isCnMainland is false there are two pages, VipFragment then SVipFragment. Otherwise
 * there is only SVipFragment. The flag is read once, when the adapter is built.
 */
package com.ellerix.chatart.ui.subscribe.join.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellerix.chatart.ui.subscribe.join.SVipFragment
import com.ellerix.chatart.ui.subscribe.join.VipFragment
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.global.AreaGlobal

class VipViewPagerAdapter(fa: FragmentActivity,) : FragmentStateAdapter(fa) {

    /**
     * Each entry is lazy, so a fragment is created on the first createFragment call for its
     * position, and later calls return that same instance.
     */
    private val listFragment: List<Lazy<BindingFragment<out ViewDataBinding>>> = when {
        !AreaGlobal.isCnMainland -> listOf(
            lazy { VipFragment.newInstance() },
            lazy { SVipFragment.newInstance() },
        )

        else -> listOf(
            lazy { SVipFragment.newInstance() },
        )
    }

    override fun createFragment(position: Int): Fragment = listFragment[position].value

    /**
     * The count follows the region-chosen list, either one page or two.
     */
    override fun getItemCount(): Int = listFragment.size

}
