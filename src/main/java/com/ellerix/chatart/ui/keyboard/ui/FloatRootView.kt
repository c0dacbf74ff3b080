/*
 * Inflates the floating root layout, connects its views to KeyBoardServiceViewModel and returns
 * the root for the caller to add to the window manager. initViewInfo must run first, because the
 * private helpers read the floatRootView field it sets. The window switches between two shapes by
 * changing one shared LayoutParams object. Tapping the select image view collapses it and shows
 * the summary text, while a confirmed single tap on the root expands it and brings back the image
 * row. A progress view follows the view model's keyboard events only while the root is attached.
 */
package com.ellerix.chatart.ui.keyboard.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.keyboard.service.ItemViewTouchListener
import com.ellerix.chatart.ui.keyboard.service.KeyBoardServiceViewModel
import com.ellerix.chatart.ui.keyboard.service.KeyboardEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FloatRootView {
    private val TAG = "FloatRootView"
    private var floatRootView: View? = null
    /**
     * The root is inflated with no parent, so the window's size and position come only from
     * layoutParam.
     */
    fun initViewInfo(
        context: Context,
        layoutParam: WindowManager.LayoutParams,
        windowManager: WindowManager,
        outMetrics: DisplayMetrics
    ): View? {
        floatRootView = LayoutInflater.from(context)
            .inflate(R.layout.float_layout_root, null)
        initSkeleton(floatRootView)
        initViewPage(floatRootView)
        floatRootView?.findViewById<View>(R.id.selectImageLayout)
        val selectImagesCl = floatRootView?.findViewById<View>(R.id.selectImagesCl)
        val selectImageView = floatRootView?.findViewById<View>(R.id.selectImageView)
        val generateTv = floatRootView?.findViewById<View>(R.id.generateTv)
        val showSelectImageTv = floatRootView?.findViewById<View>(R.id.showSelectImageTv)
        // Generate only hands off to KeyBoardServiceViewModel.setAiContent.
        generateTv?.clickWithTrigger {
            logd("generateTv 设置", TAG)
            KeyBoardServiceViewModel.setAiContent()
        }
        // Collapse the float window to a centered, wrap-content panel
        selectImageView?.clickWithTrigger {
            windowManager?.updateViewLayout(floatRootView, layoutParam.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // height here is layoutParam.height, read inside apply; with a 2400 px screen and
                // a height of 600, y becomes 1200 - 300 = 900.
                y = outMetrics.heightPixels / 2 - height / 2
            })
            selectImagesCl?.hideView()
            showSelectImageTv?.showView()
        }

        // The lambda runs after the expand and reverses the collapse's visibility swap, so the
        // image row and the summary text are never shown together by these handlers.
        initItemViewTouchListener(
            context,
            layoutParam,
            windowManager,
            outMetrics
        ) {
            selectImagesCl?.showView()
            showSelectImageTv?.hideView()
        }
        return floatRootView
    }

    /**
     * Both handlers change the same LayoutParams instance, so each shape stays in place until the
     * other handler runs.
     */
    private fun initItemViewTouchListener(
        context: Context,
        layoutParam: WindowManager.LayoutParams,
        windowManager: WindowManager,
        outMetrics: DisplayMetrics,
        onSingleTapConfirmed: () -> Unit
    ) {
        val itemViewTouchListener = ItemViewTouchListener(context, layoutParam, windowManager)
        // Expand the float window to full width before running the tap action
        itemViewTouchListener.onSingleTapConfirmed = {
            windowManager?.updateViewLayout(floatRootView, layoutParam.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // y is set to the full screen height, for example 2400 on a 2400 px screen.
                y = outMetrics.heightPixels
            })
            onSingleTapConfirmed.invoke()
        }
        // Every touch on the root goes to this listener, which was built with the same params and
        // window manager.
        floatRootView?.setOnTouchListener(itemViewTouchListener)
    }

    private fun initSkeleton(view: View?) {
        val progressView =
            view?.findViewById<View>(R.id.progressView)
        val skeletonLayout =
            view?.findViewById<SkeletonLayout>(R.id.skeletonLayout)
        // The skeleton is shown at once, and nothing in this class hides it again.
        skeletonLayout?.showSkeleton()
        // Collects only while the view is attached to a window;
        // the progress view is visible only while the event is Sending.
        var eventJob: Job? = null
        view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Cancelling first keeps a repeated attach from leaving two collectors running.
                eventJob?.cancel()
                // The job runs in the view model's scope, not the view's, so only the detach
                // callback stops it.
                eventJob = KeyBoardServiceViewModel.viewModelScope.launch {
                    KeyBoardServiceViewModel.keyboardEvent.collect { event ->
                        when (event) {
                            is KeyboardEvent.Sending -> {
                                progressView?.showView()
                            }

                            else -> {
                                progressView?.hideView()
                            }
                        }
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                eventJob?.cancel()
                eventJob = null
            }
        })
    }

    private fun initViewPage(view: View?) {
        if (view == null) {
            return
        }
        val recordViewPager = view.findViewById<ViewPager2>(R.id.recordViewPager)
        // A fixed list of three strings, giving three pages.
        val list = mutableListOf("111", "222", "333")
        recordViewPager.adapter = ResultViewPagerAdapter(list)
    }

}
