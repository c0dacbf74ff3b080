/*
 * A load-more footer for the smart refresh layout: a centered row with a 20dp progress image, a
 * 20dp spacer and a small gray label, at least 60dp tall. The refresh layout drives it through
 * callbacks. onStartAnimator starts an endless rotation of the image, onFinish cancels it, and
 * onStateChanged rewrites the label on two states. The label text depends on the shared companion
 * flag loadMoreReflash. The remaining callbacks are no-ops or return fixed values.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.ellerix.chatart.R
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class CustomerRefreshFooter @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes), RefreshFooter {

    private var mHeaderText: TextView = TextView(context)
    private var mProgressView: ImageView =ImageView(context)
    private var progressDrawable: ProgressDrawable = ProgressDrawable()

    companion object {
        // Shared by every footer instance and read only when the label is set, so a change shows
        // up at each footer's next matching state change.
        var loadMoreReflash = false
    }

    init {
        gravity = Gravity.CENTER
        mProgressView.setImageDrawable(progressDrawable)
        // The image and the spacer are both 20dp squares, so the spacer leaves a 20dp gap before
        // the label.
        addView(mProgressView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView(Space(context), SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        mHeaderText.setTextColor(resColor(R.color.txt_gray))
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        minimumHeight = SmartUtil.dp2px(60f)
    }

    /**
     * Reports success without opening or animating anything.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return true
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedBehind
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Cancels the rotation that onStartAnimator attached to mProgressView. It returns 0 so the
     * layout is asked for no extra finish time.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        val animation = mProgressView.animation
        if (animation != null) {
            animation.cancel()
        }
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Rotates from 0 to 360 degrees around the image's own center (0.5, 0.5 of its size), once
     * every 1300 ms at constant speed, and repeats forever. Storing it in mProgressView.animation
     * is what lets onFinish find it and cancel it.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        val rotateAnimation: Animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1300
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        mProgressView.animation = rotateAnimation
        mProgressView.startAnimation(rotateAnimation)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState,
        newState: RefreshState,
    ) {
        loge("CustomerRefreshFooter $newState")
        // Matches on raw enum ordinals: only ordinals 0 and 2 set the text, and every other state
        // keeps whatever text was last set. Until one of those two states arrives, the label stays
        // empty.
        when (newState.ordinal) {
            0, 2 -> mHeaderText.text =
                resString(if (!loadMoreReflash) R.string.load_more else R.string.load_more_reflash)
            else -> {
            }
        }
    }

    /**
     * Returns true but shows no separate no-more-data state.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

    override fun setPrimaryColors(vararg colors: Int) {}

}
