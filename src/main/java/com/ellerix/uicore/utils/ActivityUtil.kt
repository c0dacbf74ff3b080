package com.ellerix.uicore.utils

import com.ellerix.uicore.base.BaseActivity

/**
 * The live screens of this module, oldest first; BaseActivity adds and removes itself.
 */
object ActivityUtil {
    val activitys = mutableListOf<BaseActivity>()

    fun addActivity(activity: BaseActivity) {
        activitys.add(activity)
    }

    fun finishActivity(activity: BaseActivity) {
        activitys.remove(activity)
    }

    /**
     * The newest screen; throws when none is open.
     */
    @get:JvmName("topActivity")
    val topActivity: BaseActivity
        get() = activitys.last()

    fun getTopActivity(): BaseActivity = topActivity

    /**
     * The class name of the newest screen, or "" when none is open.
     */
    val topSimpleName: String
        get() = activitys.lastOrNull()?.javaClass?.simpleName ?: ""
}
