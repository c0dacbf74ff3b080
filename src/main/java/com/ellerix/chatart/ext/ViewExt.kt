package com.ellerix.chatart.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.ellerix.core.ext.logd

/**
 * 隐藏view
 */
fun View.hideView() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showOrInvisible(show: Boolean) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.showOrGone(show: Boolean) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * 显示view
 */
fun View.showView() {
    visibility = View.VISIBLE
}

fun ImageView.restoration() {
    rotation = 0f
}

fun ImageView.overturn() {
    rotation = 180f
}

/**
 * Recurses through the whole subtree, so every nested child takes the same enabled state, not only
 * direct children.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}


/**
 * Both directions pass an empty onFinish, so nothing runs after the animation completes.
 */
fun View.showOrGoneAnimate(show: Boolean, height: Float?) {
    if (show) {
        showLayoutWithSlideUpAnimation(this, height = height) {}
    } else {
        hideLayoutWithAnimation(this, height = height) {}
    }
}

fun showLayoutWithSlideUpAnimation(
    view: View,
    layout: View? = null,
    height: Float? = null,
    onFinish: () -> Unit
) {
    // Already visible means no animation and onFinish is never called; callers must not rely on
    // the callback in that case. A view whose hide is still running (tag 1) is shown again, and
    // tag 0 tells that hide not to set it GONE.
    if (view.visibility == View.VISIBLE && view.tag != 1) return
    view.tag = 0
    view.visibility = View.VISIBLE

    logd("showLayoutWithSlideUpAnimation $height")
    // 从 height 处滑回原位
    val slideIn = ObjectAnimator.ofFloat(
        layout ?: view, "translationY", height ?: view.height.toFloat(), 0f
    ).apply {
        duration = 200
        interpolator = AccelerateDecelerateInterpolator()
    }


    slideIn.addListener(object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            if (layout != null) {
                layout.translationY = 0f
            } else {
                view.translationY = 0f
            }
            onFinish()
        }
    })
    slideIn.start()
}

fun hideLayoutWithAnimation(
    hideView: View,
    layout: View? = null,
    height: Float? = null,
    onFinish: () -> Unit
) {
    logd("hideLayoutWithAnimation $height ${hideView.tag}")
    if (hideView.visibility != View.VISIBLE) return

    // tag 为 1 表示隐藏动画正在进行
    if (hideView.tag == 1) {
        return
    }

    hideView.tag = 1

    // 动画时长（毫秒）
    val durationMillis = 200L

    logd("hideLayoutWithAnimation1 $height")
    val slideOut = ObjectAnimator.ofFloat(
        layout ?: hideView, "translationY", 0f, height ?: hideView.height.toFloat()
    ).apply {
        duration = durationMillis
        interpolator = AccelerateDecelerateInterpolator()
    }

    slideOut.addListener(object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Translation is reset after GONE is applied, so the next show starts from a clean
            // offset instead of the slid-out position.
            if (layout != null) {
                layout.translationY = 0f
            } else {
                hideView.translationY = 0f
            }
            if (hideView.tag == 1) hideView.visibility = View.GONE
            hideView.tag = 0
            onFinish()
        }
    })
    // Only a view that is VISIBLE gets here; tag 1 blocks a second hide until onAnimationEnd sets
    // the tag back to 0 and the view to GONE, unless a show set the tag to 0 meanwhile.
    slideOut.start()
}
