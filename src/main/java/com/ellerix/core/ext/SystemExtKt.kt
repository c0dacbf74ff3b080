/*
 * Helpers that read screen size, colors, drawables and strings. Most of them use the application
 * context from CoreApp.app. The string lookups use ActivityUtil.topActivity while
 * ActivityUtil.activitys holds any activity, and fall back to the application resources when it is
 * empty. The vararg resString always reads from the top activity.
 */
@file:JvmName("SystemExtKt")

package com.ellerix.core.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Size
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ellerix.core.CoreApp
import com.ellerix.core.utils.ActivityUtil
import kotlin.jvm.JvmOverloads

/**
 * 屏幕的尺寸
 */
fun ScreenSize(): Size {
    // The size comes from the application's display metrics, not from any activity window.
    val metrics: DisplayMetrics = appCxt().resources.displayMetrics
    return Size(
        metrics.widthPixels, metrics.heightPixels
    )
}

@JvmOverloads
fun appCxt(): Context {
    return CoreApp.app.applicationContext
}

/**
 * Uses the top activity when one is tracked; otherwise it uses the application resources.
 */
fun Int.getString(): String {
    return if (ActivityUtil.activitys.isEmpty()) {
        appCxt().resources.getString(this)
    } else {
        ActivityUtil.topActivity.getString(this)
    }
}

fun resColor(@ColorRes resStr: Int): Int {
    return appCxt().resources.getColor(resStr)
}

fun resDrawable(@DrawableRes drawableStr: Int): Drawable {
    return appCxt().resources.getDrawable(drawableStr)
}

/**
 * Formats with any through ActivityUtil.topActivity, without checking whether activitys is empty.
 */
fun resString(@StringRes res: Int, vararg any: Any?): String {
    return ActivityUtil.topActivity.getString(res, *any)
}

fun resStrings(@ArrayRes resStr: Int): Array<String> {
    return if (ActivityUtil.activitys.isEmpty()) {
        appCxt().resources.getStringArray(resStr)
    } else {
        ActivityUtil.topActivity.resources.getStringArray(resStr)
    }
}

/**
 * A call with only an id resolves to this overload, because Kotlin prefers the non-vararg
 * resString.
 */
fun resString(@StringRes resStr: Int): String {
    return if (ActivityUtil.activitys.isEmpty()) {
        appCxt().resources.getString(resStr)
    } else {
        ActivityUtil.topActivity.getString(resStr)
    }
}

/**
 * The same, called on the id: R.string.x.resString().
 */
@JvmName("resStringOf")
fun Int.resString(): String = resString(this)

// 通过名称获取字符串资源Id
fun getResId(name: String?): Int {
        // Looks the name up as a string resource in the app's own package. getIdentifier returns 0
        // when no such name exists.
        return appCxt().resources
            .getIdentifier(name, "string",
                appCxt().packageName)
}

fun getResDrawablesUri(resId: Int):String {
    return Uri.parse("android.resource://" + appCxt().resources.getResourcePackageName(resId) + "/" +
            appCxt().resources.getResourceTypeName(resId) + "/" +
            appCxt().resources.getResourceEntryName(resId)).toString()
}
