package com.ellerix.uicore.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.utils.ActivityUtil

// The newest screen carries the app language; the application context stands in without one.
private val resContext: Context
    get() = ActivityUtil.activitys.lastOrNull() ?: UiCoreApp.appCxt

fun Int.resColor(): Int = ContextCompat.getColor(resContext, this)

fun Int.resString(): String = resContext.getString(this)

fun Int.resDrawable(): Drawable = ContextCompat.getDrawable(resContext, this)!!

// the same, called with the id as the argument: resColor(R.color.x)
@JvmName("resColorOf")
fun resColor(id: Int): Int = id.resColor()

@JvmName("resStringOf")
fun resString(id: Int): String = id.resString()

@JvmName("resDrawableOf")
fun resDrawable(id: Int): Drawable = id.resDrawable()
