/*
 * Picks the first real screen at launch. onCreate installs the AndroidX splash screen before the
 * base class runs, and adds custom styling only on newer Android versions. initView then starts
 * MainActivity if either Global check returns true, otherwise GradeFirstActivity, and closes this
 * activity.
 */
package com.selrinor.chatai.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivitySplashBinding
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.grade.GradeFirstActivity
import com.selrinor.chatai.ui.main.MainActivity
import com.selrinor.chatai.utils.SplashScreenController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override val layoutID = R.layout.activity_splash
    override val enableTitleBar = false
    override fun initView() {
        lifecycleScope.launch {
            startActivity(
                if (Global.getIsGrade() || Global.isAgreePrivacy()) Intent(
                    this@SplashActivity,
                    MainActivity::class.java
                )
                else Intent(this@SplashActivity, GradeFirstActivity::class.java)
            )
            // Finishing takes the splash off the back stack, so pressing Back on the next screen
            // leaves the app instead of reopening it.
            finish()
        }
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen runs before super.onCreate, which is the order the AndroidX splash
        // API expects.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Customization is limited to API 31 (Android 12) and above; older devices keep the
        // default compat splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenController(splashScreen).customizeSplashScreen()
        }
    }
}
