/*
 * Shows a second full-screen grading page that starts the Google Play review flow through
 * GooglePlayReviews as soon as the view is set up. Its button records grading as complete, opens
 * MainActivity, and then closes all activities through ActivityUtil.
 */
package com.selrinor.chatai.ui.grade

import android.content.Intent
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityGradeSecondBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.google.GooglePlayReviews
import com.selrinor.chatai.ui.main.MainActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradeSecondActivity : Hilt_GradeSecondActivity<ActivityGradeSecondBinding>() {

    override val enableTitleBar: Boolean
        get() = false

    override val layoutID: Int
        get() = R.layout.activity_grade_second

    val manager: ReviewManager by lazy {
        // Created lazily, on first access only, from this activity.
        ReviewManagerFactory.create(this)
    }

    override fun initView() {
        mBinding.apply {
            gradeButton.clickWithTrigger {
                Global.completeGrade()
                startActivity(Intent(this@GradeSecondActivity, MainActivity::class.java))
                ActivityUtil.finishAllActivity()
            }
        }
        // Runs on every initView call whether or not the button is pressed.
        GooglePlayReviews.launchGooglePlay(this)
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen
}
