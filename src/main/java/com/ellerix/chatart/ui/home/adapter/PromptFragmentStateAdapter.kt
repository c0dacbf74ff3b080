/*
 * Feeds a ViewPager2 with one new PromptFragment per page, and each fragment learns its page
 * position from the PROMPT_INDEX argument.
 */
package com.ellerix.chatart.ui.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellerix.chatart.ui.home.page.PromptFragment

/**
 * promptSize alone sets the page count, so with the default 0 the pager shows no pages.
 */
class PromptFragmentStateAdapter(val promptSize: Int = 0, fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val fragment = PromptFragment()
        val args = Bundle()
        args.putInt("PROMPT_INDEX", position)
        fragment.arguments = args
        return fragment
    }

    override fun getItemCount(): Int {
        return promptSize
    }
}
