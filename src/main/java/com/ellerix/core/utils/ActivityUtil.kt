/*
 * Tracks live BaseActivity instances in one list in the order they were added, and treats the last
 * entry as the top of the stack. addActivity appends and finishActivity(activity) removes. The
 * bulk methods only call finish() and never remove entries.
 */
package com.ellerix.core.utils

import android.app.Activity

import com.ellerix.core.base.BaseActivity
import com.ellerix.core.ext.loge

object ActivityUtil {
    val TAG = "ActivityUtil"

    // 保存所有已创建的页面
    val _activitys = mutableListOf<BaseActivity>()
    val activitys: MutableList<BaseActivity>
        get() = _activitys


    fun addActivity(activity: BaseActivity) {
        activitys.add(activity)
    }


    /**
     * 关闭栈中少于所传页面的其他所有页面
     * 一般用于回到Main页面时候，比如当前的Activity不需要finish，其他的都finish
     */
    fun finishAllNotContain(activity: BaseActivity) {
        val size = activitys.size
        for (i in 0 until size) {
            if (activitys[i] != activity) {
                activitys[i].finish()
            }
        }
    }

    /**
     * 关闭栈中少于所传页面的其他所有页面，除了Main页面，一般用于回到Main页面时候，比如当前的Activity不需要finish，其他的都finish
     */
    fun finishAllNotContainMainAndThisActivity(activity: BaseActivity) {
        val size = activitys.size
        for (i in 0 until size) {
            if (activitys[i] != activity) {
                // localClassName drops the app package prefix, so an activity in a subpackage gets
                // a dotted name and never matches here.
                if (activitys[i].localClassName != "MainActivity") {
                    activitys[i].finish()
                }
            }
        }
    }


    /**
     * 移除栈中所有Activity
     */
    fun finishAllActivity() {
        val iterator = activitys.iterator()
        while (iterator.hasNext()) {
            //这里迭代过程中是读操作
            val activity = iterator.next()
            if (!activity.isFinishing) {
                activity.finish()
            }
            //在遍历的过程中同时进行删除会报错
        }
    }


    /**
     * Matches the exact runtime class, so a subclass of T does not count. _activitys is public
     * because a public inline function may only use public members.
     */
    inline fun <reified T : Activity> findActivity(): Boolean {
        for (activity in _activitys) {
            if (activity::class.java == T::class.java) {
                return true
            }
        }
        return false
    }

    inline fun <reified T : Activity> finishActivity(): Boolean {
        for (activity in _activitys) {
            if (activity::class.java == T::class.java) {
                activity.finish()
                return true
            }
        }
        return false
    }


    /**
     * 关闭最上层页面
     */
    fun finishTopActivity() {
        // topActivity calls last(), which throws NoSuchElementException when the list is empty.
        topActivity.finish()
    }


    /**
     * 获取当前栈顶Activity
     */
    val topActivity: BaseActivity
        get() = _activitys.last()


    /**
     * 移除栈中其他Activity,保留栈底的 MainActivity
     */
    fun pushArriveMain() {
        val size = activitys.size
        for (i in 0 until size) {
            // Keeps only index 0, and only when it is named MainActivity. With [MainActivity, A,
            // B], A and B are finished. If the bottom entry is anything else, every entry is
            // finished.
            if (!(i == 0 && activitys[i].localClassName == "MainActivity")) {
                activitys[i].finish()
            }
        }
    }


    /**
     * 重启当前栈中的所有Activity
     */
    fun allActivityRecreate() {
        for (activity in activitys) {
            activity.recreate()
        }
    }


    /**
     * 关闭栈中所有页面，保留Main页面
     */
    fun pushMainHeadActivity() {
        var i = activitys.size - 1
        while (i >= 0) {
            // Walks from the top down and spares only the top entry when it is named MainActivity.
            // With [A, MainActivity], A is finished and MainActivity stays.
            if (i != activitys.size - 1 || activitys[i].localClassName != "MainActivity") {
                loge("pushMainHeadActivity ${activitys.size - 1}")
                activitys[i].finish()
            }
            i--
        }
    }

    fun finishActivity(activity: BaseActivity) {
        loge("finishActivity ${activity.localClassName}")
        if (_activitys.isEmpty()) {
            return
        }
        // Removes the first equal entry. An activity that is not in the list leaves it unchanged.
        _activitys.remove(activity)
    }


}
