/*
 * Extension and top-level helpers set view visibility, flip image rotation, enable or disable
 * whole view trees, and slide views vertically in or out. The show and hide animations share state
 * through view.tag: hide sets it to 1 while it runs, and show resets it to 0, so a show started
 * during a hide stops that hide from setting the view GONE.
 */
package com.ellerix.snapsolve.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.ellerix.uicore.ext.logd

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.overturn() {
    rotation = 180f
}

fun ImageView.restoration() {
    rotation = 0f
}

fun View.showOrInvisible(show: Boolean) {
    if (show) {
        showView()
    } else {
        invisible()
    }
}

fun View.showOrGone(show: Boolean) {
    if (show) {
        showView()
    } else {
        hideView()
    }
}

/**
 * Both branches pass empty callbacks, so the caller cannot tell when the slide ends. A null height
 * falls back to the view's own height.
 */
fun View.showOrGoneAnimate(show: Boolean, height: Float? = null) {
    if (show) {
        showLayoutWithSlideUpAnimation(this, height = height) { }
    } else {
        hideLayoutWithAnimation(this, height = height) { }
    }
}


/**
 * When layout is given, layout is the one that moves and view only changes visibility. The early
 * return skips onFinish entirely.
 */
fun showLayoutWithSlideUpAnimation(view: View, layout: View? = null, height: Float? = null, onFinish: () -> Unit) {
    // Returns at once when the view is already visible, so a repeated show call never replays the
    // slide. A view whose hide is still running (tag 1) is shown again, and tag 0 tells that hide
    // not to set it GONE.
    if (view.visibility == View.VISIBLE && view.tag != 1) {
        return
    }
    view.tag = 0
    view.visibility = View.VISIBLE
    logd("showLayoutWithSlideUpAnimation $height")
    val targetPosition = 0f
    // Slides from height, or from the view's height (say 300), up to 0 over 200 ms.
    val animator = ObjectAnimator.ofFloat(layout ?: view, "translationY", height ?: view.height.toFloat(), targetPosition)
    animator.duration = 200 // 动画持续时间，单位为毫秒
    animator.interpolator = AccelerateDecelerateInterpolator() // 动画插值器

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (layout != null) {
                layout.translationY = 0f
            } else {
                view.translationY = 0f
            }
            onFinish()

        }
    })

    animator.start()
}

/**
 * Acts only on a VISIBLE view, so for an INVISIBLE or GONE view nothing happens and onFinish is
 * never called.
 */
fun hideLayoutWithAnimation(hideView: View, layout: View? = null, height: Float? = null, onFinish: () -> Unit) {


    logd("hideLayoutWithAnimation $height " + hideView.tag)
    if (hideView.visibility == View.VISIBLE) {
        // tag 为 1 表示隐藏动画正在进行
        if (hideView.tag == 1) {
            return
        }
        hideView.tag = 1
        logd("hideLayoutWithAnimation1 $height")
        // Runs the reverse of the show animation, from 0 down to height (say 0 to 300), so the
        // content slides out before it is hidden.
        val animator = ObjectAnimator.ofFloat(
            layout ?: hideView, "translationY", 0f, height
                ?: hideView.height.toFloat()
        )
        animator.duration = 200 // 动画持续时间，单位为毫秒
        animator.interpolator = AccelerateDecelerateInterpolator() // 动画插值器
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (layout != null) {
                    layout.translationY = 0f
                } else {
                    hideView.translationY = 0f
                }

                // A show that ran during this animation set tag to 0, so the view stays visible.
                if (hideView.tag == 1) hideView.visibility = View.GONE
                hideView.tag = 0
                onFinish()
            }
        })

        animator.start()
    }
}


/**
 * Recurses depth first, so groups nested at any depth get the same enabled state as the root.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (GroupIndex in 0 until childCount) getChildAt(GroupIndex).setViewAndChildrenEnabled(enabled)
    }
}
