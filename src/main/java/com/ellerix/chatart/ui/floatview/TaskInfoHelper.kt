/*
 * Polls the server for the user's current task and announces each result that has an input and has
 * not been seen yet. Each result with a nonzero taskType goes to processTask, which checks a key
 * built from the task against an in-memory record of seen keys. For an unseen task, it emits dot,
 * info and history events on mainViewModel's scope and shows the in-app banner. readyShowTask
 * records a task's key, so that task stops being announced on later polls.
 */
package com.ellerix.chatart.ui.floatview

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.UpdateMeHistoryEvent
import com.ellerix.chatart.entity.VideoMessageDotEvent
import com.ellerix.chatart.entity.VideoMessageInfoEvent
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.network.netHandle
import com.ellerix.chatart.ui.main.MainViewModel
import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import com.ellerix.core.entity.MutableFlowEvent.emitEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.network.ApiException
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.delay

/**
 * Values of a task's output.videoStatus; a status_generating task gets no banner.
 */
const val status_generating = "generating"
const val status_success = "success"
const val status_failed = "failed"

object TaskInfoHelper {

    /**
     * When null, the safe calls skip all three events, but the banner is still shown.
     */
    var mainViewModel: MainViewModel? = null
    private const val TAG = "TaskInfoHelper"

    /**
     * Used as a set: each stored key maps to itself.
     */
    private val taskVideoUrls = mutableMapOf<String, String>()

    private fun getKey(info: TaskInfoBean.Info): String {
        // The key is built only from taskType, questionId and failCode; other fields do not affect
        // whether a task counts as seen.
        var key = info.run {
            taskType + questionId + failCode
        }
        return key.toString()
    }

    private suspend fun processTask(result: TaskInfoBean) {
        val taskInfo = result.info
        if(taskInfo.input == null){
            logd("info.input==null", TAG)
            return
        }
        // Until readyShowTask stores this task's key, every poll that returns it repeats the
        // events and the banner.
        if (!isSeeVideoTask(taskInfo)) {
            logd("显示通知栏", TAG)
            mainViewModel?.viewModelScope?.emitEvent(VideoMessageDotEvent(true))
            mainViewModel?.viewModelScope?.emitEvent(VideoMessageInfoEvent(result.info))
            mainViewModel?.viewModelScope?.emitEvent(UpdateMeHistoryEvent)
            InAppFloatingManager.showTopTaskView(result)  //创建视频，显示通知栏
        } else {
            logd("不显示通知栏", TAG)
        }
    }

    // 循环轮询用户任务信息
    suspend fun getTaskUserInfo() {
        val api = RetrofitClient.api
        // Has no exit condition of its own; each cycle waits 1 s, requests, then waits 5 s (10 ×
        // 500 ms), so roughly one request every 6 s plus request time.
        while (true) {
            try {
                logd("result:getUserTaskInfo1", TAG)
                delay(1000)
                val result = api.getUserTaskInfo()
                // A taskType of 0 means there is no task to report, so it is skipped.
                if (result != null && result.info.taskType != 0) {
                    processTask(result)
                }
                logd("result:$result", TAG)
            } catch (e: Exception) {
                logd(e.message.toString(), TAG)
                // Other exceptions are only logged; an ApiException goes to netHandle with the top
                // activity's lifecycle scope.
                if (e is ApiException) {
                    val activity = ActivityUtil.topActivity
                    e.netHandle(activity.lifecycleScope, false)
                }
            }
            delay((10 * 500).toLong())
        }
    }


    fun isSeeVideoTask(info: TaskInfoBean.Info?): Boolean {
        // A null info counts as seen, so nothing is announced for it.
        if (info == null) return true
        val key = getKey(info)
        if (key.isNullOrBlank()) {
            logd("//isNullOrBlank 没有看过", TAG)
            return false
        }
        // Scans values; since every key equals its value, this matches a key lookup.
        taskVideoUrls.forEach { (_, value) ->
            if (value == key) {
                logd("已经看过", TAG)
                return true
            }
        }
        logd("//没有看过", TAG)
        return false
    }

    fun readyShowTask(info: TaskInfoBean.Info?) {
        if (info == null) return
        val key = getKey(info)
        // Marks the task as seen; repeated calls overwrite the same entry.
        taskVideoUrls[key] = key
    }

}
