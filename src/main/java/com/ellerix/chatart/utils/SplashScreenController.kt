/*
 * Replaces the system splash screen's exit with a 300 ms fade. Once the fade ends, the splash view
 * is removed and only then is the optional onExit run. customizeSplashScreen must be called on the
 * SplashScreen before it hands over, or the system's default exit is used. The companion methods
 * hold the steps: start the fade, apply each frame's alpha, and remove the view.
 */
package com.ellerix.chatart.utils

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider

/**
 * Customises the Android 12+ system splash: when the splash hands over, its view fades out, is
 * removed, and then the caller's onExit runs.
 */
class SplashScreenController(private val splashScreen: SplashScreen) {

    fun customizeSplashScreen(onExit: (() -> Unit)? = null) {
        // Setting this listener makes the app responsible for removing the splash view, which
        // removeSplashView does when the fade ends.
        splashScreen.setOnExitAnimationListener { provider ->
            handleSplashScreenExit(this, onExit, provider)
        }
    }

    companion object {
        private const val EXIT_DURATION = 300L

        @JvmStatic
        fun handleSplashScreenExit(
            controller: SplashScreenController,
            onExit: (() -> Unit)?,
            provider: SplashScreenViewProvider
        ) {
            val view = provider.view
            // The alpha runs from 1 to 0, so the splash fades from fully visible to invisible.
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = EXIT_DURATION
                addUpdateListener { applyAnimationUpdate(view, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // onExit runs only after the fade ends, so the caller's code never runs
                        // while the splash is still on screen.
                        removeSplashView(provider, onExit)
                    }
                })
                start()
            }
        }

        @JvmStatic
        fun applyAnimationUpdate(view: View, animator: ValueAnimator) {
            view.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun removeSplashView(provider: SplashScreenViewProvider, onExit: (() -> Unit)?) {
            // provider.remove() comes before onExit, so the splash view is gone by the time the
            // callback runs.
            provider.remove()
            onExit?.invoke()
        }
    }
}
