/*
 * Pager adapter serving a fixed list of prebuilt fragments. The page count is the list size, and
 * each position returns the fragment at that index.
 */
package smb.kang.base.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentStateAdapter(private val fragmentList: List<Fragment>,fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
