/*
 * Shows the second rating screen and starts the Play review flow through GooglePlayReviews as soon
 * as the view is set up. The continue button marks grading complete, opens the main screen, then
 * finishes the activities tracked by ActivityUtil. The ReviewManager field is built lazily on
 * first access.
 */
package com.ellerix.chatart.ui.grade

import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityGradeSecondBinding
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.google.GooglePlayReviews
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradeSecondActivity : Hilt_GradeSecondActivity<ActivityGradeSecondBinding>() {

    /**
     * Created by ReviewManagerFactory on first read and reused afterwards.
     */
    val manager: ReviewManager by lazy {
        createReviewManager()
    }

    private fun createReviewManager(): ReviewManager {
        return ReviewManagerFactory.create(this)

    }


    override val enableTitleBar = false

    override fun getLayoutID(): Int = R.layout.activity_grade_second

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen


    override fun initView() {
        mBinding.nextButton.clickWithTrigger { btn ->
            onContinueClick(btn)
        }
        // The review flow starts on screen setup, without waiting for the button.
        GooglePlayReviews.launchGooglePlay(this)
    }

    private fun onContinueClick(btn: MaterialButton?) {
        // Grading is marked complete before navigation, so the flag is already stored when the
        // main screen opens.
        Global.completeGrade()
        startActivity(Intent(this, MainActivity::class.java))
        ActivityUtil.finishAllActivity()
    }

}
