/*
 * Shows a vertical list backed by a PromptAdapter and reports one height derived from it as a
 * PromptFragmentHeightEvent. initViews sets up the list and registers a global layout listener. On
 * its first callback, the listener reads the heights, emits the event from lifecycleScope and
 * unregisters itself. onDestroyView removes the listener only if it never fired.
 */
package com.ellerix.chatart.ui.home.page

import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentPageBinding
import com.ellerix.chatart.entity.PromptFragmentHeightEvent
import com.ellerix.chatart.ui.home.adapter.PromptAdapter
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch

class PromptFragment : BindingFragment<FragmentPageBinding>() {
    override val enableTitleBar = false
    private val promptAdapter = PromptAdapter("")

    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Measures the list once after layout and publishes the resulting height, then unregisters itself
    private fun promptRvGlobalLayoutListener() {
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val layoutRootHeight = layoutRoot.measuredHeight
            val promptRvMeasuredHeight = mBinding.list.measuredHeight
            val promptRvContentHeight = mBinding.list.computeVerticalScrollRange()
            lifecycleScope.launch {
                """layoutRootHeight $layoutRootHeight $promptRvMeasuredHeight $promptRvContentHeight""".logd()
                // The reported height is the root height with the list's visible height replaced
                // by its full scroll content height. For example, a root of 800, a list of 500 and
                // content of 1200 give 1500.
                this.let { with(MutableFlowEvent) { it.emitEvent(PromptFragmentHeightEvent(layoutRootHeight - promptRvMeasuredHeight + promptRvContentHeight)) } }
            }
            // Removing the listener on its first call makes the measurement one-shot, so later
            // layout passes emit nothing.
            mBinding.list.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            onGlobalLayoutListener = null
        }
        mBinding.list.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun getLayoutID() = R.layout.fragment_page

    override fun initViews() {
        super.initViews()
        arguments?.getInt("PROMPT_INDEX")
        mBinding.list.layoutManager = LinearLayoutManager(requireContext())
        mBinding.list.adapter = promptAdapter

        // The listener is registered after the adapter is attached, so the measured scroll range
        // comes from the list with its adapter set.
        promptRvGlobalLayoutListener()

        arguments?.clear()
    }

    companion object {
        const val PROMPT_INDEX = "PROMPT_INDEX"
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    override fun onDestroyView() {
        // The listener is still held here only if no layout pass ran, so it cannot later read the
        // binding after the view is gone.
        onGlobalLayoutListener?.let {
            mBinding.list.viewTreeObserver.removeOnGlobalLayoutListener(it)
            onGlobalLayoutListener = null
        }
        super.onDestroyView()
    }

}
