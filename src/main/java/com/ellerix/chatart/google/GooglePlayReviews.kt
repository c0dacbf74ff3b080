/*
 * Decides on which days to show a rating dialog and runs the Play in-app review flow.
 * processLaunchGooglePlayReview acts only while the activity is resumed. On the first call (stored
 * run time 0) it records first-show state and the run time, then shows CommentDialog. Later calls
 * go through isShowReview, which compares today with the stored day plus 2 and plus 6 days and
 * sets a flag in ReviewTimeInfo.googlePlayReviewInfo so each of those days shows once.
 * launchGooglePlay requests a ReviewInfo asynchronously, launches the flow with it, and reports to
 * an optional listener.
 */
package com.ellerix.chatart.google

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ellerix.chatart.dialog.CommentDialog
import com.ellerix.chatart.entity.old.ReviewTimeInfo
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.logd
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object GooglePlayReviews {

    private val TAG = "GooglePlayReviews"

    /**
     * OnCompleteListener runs when the launched review flow's task completes; OnErrorListener runs
     * when the ReviewInfo request did not succeed.
     */
    interface GooglePlayFlowListener {
        fun OnCompleteListener()
        fun OnErrorListener()
    }

    private fun onReviewRequestCanceled() {
        logd("-----addOnCanceledListener---", TAG);
    }

    private fun onReviewRequestFailed(e: Exception) {
        logd("-----addOnFailureListener---", TAG)
        e.message?.let { logd(it, TAG) }
    }

    /**
     * The listener is told of completion whatever the flow task's outcome, because the task is not
     * inspected.
     */
    private fun onReviewFlowCompleted(listener: GooglePlayFlowListener?, task: Task<Void>) {
        listener?.OnCompleteListener()
    }

    /**
     * Runs for every outcome of the request task, since addOnCompleteListener also fires on
     * failure and cancellation; the flow must be launched with the same manager that produced the
     * ReviewInfo.
     */
    private fun onReviewRequestCompleted(
        manager: ReviewManager,
        context: Activity,
        listener: GooglePlayFlowListener?,
        task: Task<ReviewInfo>
    ) {
        logd("-----addOnCompleteListener---", TAG);
        logd("launchGooglePlay ${task.isSuccessful}", TAG)
        logd("launchGooglePlay result ${task.exception?.message}", TAG)
        logd("launchGooglePlay result ${task.isComplete}", TAG)

        // A failed or cancelled request leaves isSuccessful false, so the error callback runs here
        // in addition to the cancel or failure logging.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow =
                manager.launchReviewFlow(context, reviewInfo)
            flow.addOnCompleteListener { task ->
                onReviewFlowCompleted(listener, task)
            }
        } else {
            listener?.OnErrorListener()
        }
    }

    /**
     * 创建 ReviewManager 的实例，并使用默认配置。
     */
    fun launchGooglePlay(context: Activity, listener: GooglePlayFlowListener? = null) {

        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        // Three listeners are attached to one task: only the completion listener moves on to the
        // review flow, while the other two only log.
        request.addOnCompleteListener { task ->
            onReviewRequestCompleted(manager, context, listener, task)
        }
        request.addOnCanceledListener {
            onReviewRequestCanceled()
        }
        request.addOnFailureListener { e ->
            onReviewRequestFailed(e)
        }
    }


    /**
     * 两个日期是否是同一天
     */
    private fun isSameDay(time: Date, time2: Date): Boolean {
        // Compares local calendar dates as year-month-day strings, so 09:00 and 23:59 on the same
        // day match regardless of time of day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
        return sdf.format(time) == sdf.format(time2)
    }

    /**
     * 选择第N天弹出好评提示
     */
    private fun isShowReview(runtime: Long): Boolean {
        val info = ReviewTimeInfo.googlePlayReviewInfo ?: ReviewTimeInfo()
        logd("-----info $info---", TAG);
        val currentTime = Date()
        val calendar1 = Calendar.getInstance()
        // With a stored run time of the 10th, calendar1 falls on the 12th and calendar2 on the
        // 16th, and a call on either of those days qualifies.
        calendar1.time = Date(runtime)
        calendar1.add(Calendar.DATE, 2)
        val calendar2 = Calendar.getInstance()
        calendar2.time = Date(runtime)
        calendar2.add(Calendar.DATE, 6)

        if (isSameDay(currentTime, calendar1.time) && !info.isTwoShow) {
            logd("-----date==3 show---", TAG);
            // The flag is written back before returning true, so a second call on the same day
            // returns false.
            ReviewTimeInfo.googlePlayReviewInfo = info.copy(isTwoShow = true)
            return true
        }

        // This check does not depend on the earlier one, so the seventh-day prompt can show even
        // if the third-day prompt never did.
        if (isSameDay(currentTime, calendar2.time) && !info.isThreeShow) {
            logd("-----date==7 show---", TAG);
            ReviewTimeInfo.googlePlayReviewInfo = info.copy(isThreeShow = true)
            return true
        }
        return false
    }

    /**
     * Google应用评分
     */
    fun processLaunchGooglePlayReview(context: FragmentActivity) {
        // No dialog is shown unless the activity is in the foreground.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            logd("在后台中，不显示弹框", TAG);
            return
        }
        logd("processLaunchGooglePlayReview", TAG);

        logd("未评价过", TAG)
        // Holds the first-run time in milliseconds, which isShowReview passes to Date; 0 means it
        // was never recorded.
        val isFlag = Global.userRunAppTime
        // 第一天
        if (isFlag == 0L) {
            logd("-----第一天show---", TAG);
            ReviewTimeInfo.googlePlayReviewInfo = ReviewTimeInfo(isFirstShow = true)
            // Recording the run time here makes the next call take the isShowReview path instead
            // of this first-day branch.
            Global.setUserRunAppTime()
            CommentDialog().show(context.supportFragmentManager, "CommentDialog")
            return
        }

        if (isShowReview(isFlag)) {
            CommentDialog().show(context.supportFragmentManager, "CommentDialog")
        }
    }
}
