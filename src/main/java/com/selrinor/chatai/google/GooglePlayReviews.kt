/*
 * Decides when to show the comment dialog and drives the Play in-app review flow.
 * processLaunchGooglePlayReview reads the first-run time kept in Global. When it is zero it
 * records the time and shows CommentDialog at once; otherwise isShowReview checks the run time
 * plus two and plus six days and sets a flag in Global.googlePlayReviewInfo so that each prompt
 * fires once. launchGooglePlay requests a ReviewInfo, launches the flow with it on success, and
 * reports the outcome through an optional GooglePlayFlowListener.
 */
package com.selrinor.chatai.google

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selrinor.chatai.dialog.CommentDialog
import com.selrinor.chatai.entity.ReviewTimeInfo
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *  谷歌应用市场一键评论工具类
 */
object GooglePlayReviews {
    private const val TAG = "GooglePlayReviews"

    /**
     * OnErrorListener runs when the review request is not successful. OnCompleteListener runs when
     * the launched flow's task completes, and its success is not checked.
     */
    interface GooglePlayFlowListener {
        fun OnCompleteListener()
        fun OnErrorListener()
    }

    /**
     * Compares calendar days by formatting both dates as year-month-day in the default time zone,
     * so the time of day is ignored.
     */
    private fun isSameDay(time: Date, time2: Date): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
        return dateFormat.format(time) == dateFormat.format(time2)
    }

    /**
     * runtime is the stored first-run time in milliseconds. For a first run on the 1st, the checks
     * match on the 3rd (+2 days) and on the 7th (+6 days), and only while that day's flag is still
     * false. The flag is written before returning, so a second call on the same day returns false,
     * and a missed day is not retried.
     */
    private fun isShowReview(runtime: Long): Boolean {
        val info = Global.googlePlayReviewInfo ?: ReviewTimeInfo()
        logd("-----info $info---", TAG)
        //3与7的判断都基于(runtime)
        val now = Date() //日期时刻 当前时间
        val threeDay = Calendar.getInstance() //"日历"日期为自定义 日期为自定义
        threeDay.time = Date(runtime)
        threeDay.add(Calendar.DATE, 2)
        val sevenDay = Calendar.getInstance()
        sevenDay.time = Date(runtime)
        sevenDay.add(Calendar.DATE, 6)
        if (isSameDay(now, threeDay.time) && !info.isTwoShow) {
            logd("-----date==3 show---", TAG)
            // copy keeps the other flag, and the whole object is written back to Global.
            Global.googlePlayReviewInfo = info.copy(isTwoShow = true)
            return true
        } else if (isSameDay(now, sevenDay.time) && !info.isThreeShow) {
            logd("-----date==7 show---", TAG)
            Global.googlePlayReviewInfo = info.copy(isThreeShow = true)
            return true
        }
        return false
    }

    fun processLaunchGooglePlayReview(context: FragmentActivity) {
        logd( "processLaunchGooglePlayReview",TAG)
        logd( "未评价过",TAG)
        val db = Global.userRunAppTime
        // Zero means no first-run time is saved yet. The flags are reset with
        // ReviewTimeInfo(true), and setUserRunAppTime stores the time that later calls count from.
        if (db == 0L) {//第一天显示评论弹窗
            logd( "-----第一天show---",TAG)
            Global.googlePlayReviewInfo =  ReviewTimeInfo(true)
            Global.setUserRunAppTime()
            CommentDialog().show(context.supportFragmentManager, "CommentDialog")
            return
        }
        if (isShowReview(db)) {
            CommentDialog().show(context.supportFragmentManager, "CommentDialog")
        }
    }

    /**
     * A failed request also reaches the complete listener, which calls OnErrorListener; the cancel
     * and failure listeners only log.
     */
    fun launchGooglePlay(context: Activity, listener:GooglePlayFlowListener?=null) {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onRequestReviewComplete(manager,context,listener,task)
        }
        request.addOnCanceledListener{
            onRequestReviewCanceled()
        }
        request.addOnFailureListener {
           onRequestReviewFailed(it)
        }
    }

    private fun onRequestReviewComplete(manager: ReviewManager, context: Activity, listener:GooglePlayFlowListener?, task: Task<ReviewInfo>){
        logd( "-----addOnCompleteListener---",TAG)
        logd("launchGooglePlay " + task.isSuccessful,TAG)
        logd( "launchGooglePlay result " + task.exception?.message,TAG)
        logd( "launchGooglePlay result " + task.isComplete,TAG)
        // task.result is read only after isSuccessful, because reading the result of a failed task
        // throws.
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(context,reviewInfo)
            flow.addOnCompleteListener { flowTask ->
                onLaunchReviewFlowComplete(listener,flowTask)
            }
        } else {
            listener?.OnErrorListener()
        }
    }

    private fun onLaunchReviewFlowComplete(listener: GooglePlayFlowListener?, flowTask: Task<Void>) {
        listener?.OnCompleteListener()
    }

    private fun onRequestReviewFailed(it: Exception) {
        logd("-----addOnFailureListener---",TAG)
        it.message?.let { it1 -> logd(it1,TAG) }
    }

    private fun onRequestReviewCanceled() {
        logd("-----addOnCanceledListener---",TAG)
    }
}
