/*
 * Shows a floating task banner inside the top activity's content area and removes it again.
 * showTopTaskView is the entry point. It skips tasks whose video is still generating, then either
 * reuses a banner found by its view id or inflates a new one below the status bar, binds touch
 * handling and passes the view to VideoTaskProcess to fill in. The touch listener tells a tap from
 * an upward swipe: a tap calls VideoTaskProcess.videoTaskClick, and a large enough upward scroll
 * calls hide. The showing flag is shared across activities; showTopTaskView sets it and hide
 * clears it.
 */
package com.ellerix.chatart.ui.floatview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import com.ellerix.core.CoreApp
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.ActivityUtil
import kotlin.math.abs

@SuppressLint("StaticFieldLeak", "ClickableViewAccessibility")
object InAppFloatingManager {

    //是否展示中
    val isShowing get() = showing
    /**
     * Written only by showTopTaskView (true) and hide (false); isShowing exposes it read-only.
     */
    private var showing = false

    val TAG = "InAppFloatingManager"

    // 悬浮窗 View 的 ID
    private val FLOATING_VIEW_ID = R.id.floatViewTag

    /** 创建悬浮View */
    private suspend fun createFloatingView(activity: Activity, nowTaskInfo: TaskInfoBean) {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val floatView = LayoutInflater.from(activity)
            .inflate(R.layout.in_app_floating_view, rootView, false)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.TOP
        // Places the banner below the status bar plus a 56 dp gap; for example, a 63 px status bar
        // at density 2.75 gives 63 + 154 = 217 px.
        layoutParams.topMargin =
            getStatusBarHeight(activity) + dpToPx(CoreApp.app, 56)
        floatView.layoutParams = layoutParams
        floatView.id = FLOATING_VIEW_ID // 给悬浮窗设置一个唯一 ID
        // The id set above is how showTopTaskView and hide find this view later without holding a
        // reference to it.
        rootView.addView(floatView)
        setupTouchListener(activity, floatView, nowTaskInfo)
        setupClickEvents(activity, floatView, nowTaskInfo) // 绑定点击事件
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // Truncates toward zero, so 5 dp at density 2.75 gives 13 px, not 14.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun getStatusBarHeight(context: Context): Int {
        var height = 0
        // Looks up the platform status_bar_height dimension by name; when the resource is absent
        // the height stays 0 and the banner sits only the 56 dp margin from the top.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    private suspend fun setupClickEvents(
        activity: Activity,
        floatView: View,
        nowTaskInfo: TaskInfoBean
    ) {
        // Hands the banner and this task's info to VideoTaskProcess; it is called for both newly
        // inflated and reused views.
        VideoTaskProcess.processVideoTask(activity, floatView, nowTaskInfo.info)
    }

    /** 处理悬浮窗的滑动事件 */
    private fun setupTouchListener(
        activity: Activity,
        floatView: View,
        nowTaskInfo: TaskInfoBean
    ) {
        // Compared against a single onScroll step, not the whole drag: at density 3.0 it is 15 px,
        // so a 20 px upward step in one event hides the banner, while a slow drag of 4 px steps
        // only marks scrolling.
        val SWIPE_THRESHOLD =
            dpToPx(activity, 5)
        // Shared between the detector callbacks and the touch listener for one touch sequence;
        // reset on down and again after up or cancel.
        var isScrolling = false
        var isSwipe = false
        logd("setupTouchListener 0", TAG)
        val gestureDetector =
            GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    isScrolling = false
                    isSwipe = false
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // e1 can be null when the detector did not see the down event; such scrolls
                    // are ignored.
                    if (e1 == null) return false
                    logd("setupTouchListener 1 " + distanceY, TAG)

                    if (distanceY > 0) {  // 判断是否是向上滑动
                        isScrolling = true
                        logd("setupTouchListener 2 " + (abs(distanceY)) + " " + SWIPE_THRESHOLD, TAG)
                        if (abs(distanceY) >= SWIPE_THRESHOLD) {
                            isSwipe = true
                            hide()
                        }
                        return true
                    }
                    return false
                }
            })
        // setOnTouchListener replaces any earlier listener, so rebinding a reused banner does not
        // stack handlers.
        floatView.setOnTouchListener { v, event ->
            val gestureHandled = gestureDetector.onTouchEvent(event)
            when (event.action) {
                // Consuming DOWN is what makes the view receive the following MOVE and UP events.
                MotionEvent.ACTION_DOWN -> true // 处理 DOWN 事件
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val handled = isScrolling || isSwipe || gestureHandled
                    logd("setupTouchListener 3 $isScrolling", TAG)
                    // Any upward scroll, even one below the swipe threshold, suppresses the tap; a
                    // CANCEL without scrolling still counts as a tap.
                    if (!isScrolling) {
                        VideoTaskProcess.videoTaskClick(activity, floatView, nowTaskInfo.info)
                    }
                    isScrolling = false
                    isSwipe = false
                    handled
                }
                MotionEvent.ACTION_MOVE -> isScrolling || gestureHandled // 处理滑动事件
                else -> gestureHandled

            }


        }
    }

    /** 隐藏悬浮窗 */
    fun hide() {
        logd("hide()", TAG)
        // Finds the banner in the current top activity by id; if none is found nothing is removed,
        // but showing is still cleared.
        val rootView =
            ActivityUtil.topActivity.findViewById<ViewGroup>(android.R.id.content)
        val floatView = rootView.findViewById<View>(FLOATING_VIEW_ID)
        floatView?.let {
            rootView.removeView(it)
        }
        showing = false
    }

    suspend fun showTopTaskView(nowTaskInfo: TaskInfoBean) {

        // Without a top activity nothing is shown and showing keeps its value.
        val topActivity = ActivityUtil.topActivity ?: return
        val rootView = topActivity.findViewById<ViewGroup>(android.R.id.content)
        val existingChild = rootView.findViewById<View>(FLOATING_VIEW_ID)
        val viedoStatus = nowTaskInfo.info.output?.videoStatus
        if (viedoStatus == status_generating) {
            return
        }
        // An existing banner is made visible and rebound with the new task info rather than
        // inflated a second time.
        if (existingChild != null) {
            existingChild.visibility = View.VISIBLE
            setupTouchListener(topActivity, existingChild, nowTaskInfo)
            setupClickEvents(topActivity, existingChild, nowTaskInfo)
        } else {
            // 悬浮窗不存在时创建
            createFloatingView(topActivity, nowTaskInfo)
        }
        showing = true

    }

}
