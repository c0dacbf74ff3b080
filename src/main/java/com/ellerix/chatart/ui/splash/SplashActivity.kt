/*
 * Launch screen that installs the AndroidX splash screen and sends the user on to the next screen.
 * It applies a custom splash style only on Android 12 and later. Once the view is initialised, it
 * opens the main screen if either the grade flag or the privacy-consent flag is set, and otherwise
 * the first grade screen, then closes itself.
 */
package com.ellerix.chatart.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySplashBinding
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.grade.GradeFirstActivity
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.utils.SplashScreenController
import com.ellerix.core.base.StatusBarMode

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    override fun getLayoutID() = R.layout.activity_splash
    override val enableTitleBar = false

    override fun initView() {
        lifecycleScope.launch {
            // Either flag on its own is enough to skip the grade screen.
            if (Global.getIsGrade() || Global.isAgreePrivacy()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, GradeFirstActivity::class.java))
            }
            // Finishing means pressing Back on the next screen does not return to the splash.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate, so this line has to
        // stay first.
        val screen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The customisation relies on the platform splash screen API added in API 31 (S), so older
        // devices get the default splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenController(screen).customizeSplashScreen()
        }
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

}
