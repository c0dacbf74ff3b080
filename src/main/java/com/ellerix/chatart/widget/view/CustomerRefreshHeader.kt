/*
 * Supplies a pull-to-refresh header for a SmartRefreshLayout container: a centered row holding a
 * spinning progress image and a status label. The layout drives it through the RefreshHeader
 * callbacks. onStartAnimator starts an endless rotation of the image, onFinish cancels it, and
 * onStateChanged rewrites the label while the user pulls. The label text depends on two companion
 * flags shared by every instance and set through CustomerRefreshLoadModel, so they must be set
 * before the pull for the wording to match.
 */
package com.ellerix.chatart.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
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
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

@SuppressLint("RestrictedApi")
class CustomerRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), RefreshHeader {
    private var mHeaderText = TextView(context)
    private var mProgressView = ImageView(context)
    private var progressDrawable = ProgressDrawable()

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedBehind keeps the header still behind the content, which slides away to uncover it.
        return SpinnerStyle.FixedBehind
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        val mProgressView = mProgressView
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn takes 1300 ms at constant speed, and it repeats until onFinish cancels it.
        rotateAnimation.duration = 1300
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        // Storing the animation on the view lets onFinish find and cancel it later.
        mProgressView.animation = rotateAnimation
        mProgressView.startAnimation(rotateAnimation)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        val mProgressView = mProgressView

        // The animation is null when onStartAnimator never ran, so the cancel is skipped.
        if (mProgressView.animation != null) {
            mProgressView.animation.cancel()
        }
        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false //是否支持水平滑动
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        val resString: String
        when (newState) {
            RefreshState.PullDownToRefresh, RefreshState.PullUpToLoad -> {
                // isNotMore takes priority over reflashLoadMore. With isNotMore false and
                // reflashLoadMore true the label shows refresh_load_release; with both false it
                // shows refresh_load_pull. Other states keep whatever text was last set.
                resString = if (isNotMore) resString(R.string.no_more_result) else if (!reflashLoadMore) resString(R.string.refresh_load_pull) else resString(
                    R.string.refresh_load_release)
                mHeaderText.text = resString
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Both flags live in the companion, so one change affects every header in the process.
         */
        var isNotMore = false
        var reflashLoadMore = false
    }

    init {
        gravity = Gravity.CENTER
        mProgressView.setImageDrawable(progressDrawable)
        // The image and the spacer are each 20 dp square, and the row is at least 60 dp tall.
        addView(mProgressView, SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        addView((Space(context)), SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))
        mHeaderText.setTextColor(resColor(R.color.main))
        mHeaderText.textSize = 12f
        addView(mHeaderText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) //wrap
        setMinimumHeight(SmartUtil.dp2px(60f))
    }
}
