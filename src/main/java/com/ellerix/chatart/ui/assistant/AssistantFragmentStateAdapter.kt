/*
 * Supplies `ViewPager2` pages. The page count is `promptSize`, so the default of 0 yields no
 * pages. Each position gets a fresh `AssistantPageFragment` that knows its index.
 */
package com.ellerix.chatart.ui.assistant

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellerix.chatart.ui.assistant.page.AssistantPageFragment

class AssistantFragmentStateAdapter constructor(
    val promptSize: Int = 0,
    fragment: Fragment
) : FragmentStateAdapter(fragment)  {

    override fun getItemCount(): Int = promptSize

    override fun createFragment(position: Int): Fragment {
        return AssistantPageFragment().apply {
            // The page reads its position back from `ASSISTANT_INDEX`. For example, position 2
            // creates a fragment whose argument is `ASSISTANT_INDEX=2`.
            arguments = bundleOf(
                "ASSISTANT_INDEX" to position
            )
        }
    }
}
