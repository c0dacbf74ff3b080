/*
 * Extension functions that show toast messages from strings or string resource ids. The error and
 * success variants check that they run on the main thread, and the suspend Int variants first
 * switch to Dispatchers.Main so that this check passes. The wrappers at the end let callers pass
 * the text as an argument.
 */
package com.ellerix.core.ext

import android.os.Looper
import android.text.Editable
import com.ellerix.core.utils.ToastUtil
import com.ellerix.core.utils.toast.SelfToastUtils
import com.ellerix.core.utils.toast.SelfToastUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun String.defaultToast(isShake: Boolean = false) {
    SelfToastUtilsKt.showDefaultToast(this, isShake)
}

/**
 * Switches to the main dispatcher first, because String.errorToast throws when it is not on the
 * main looper.
 */
suspend fun Int.errorToast() {
    withContext(Dispatchers.Main) {
        resString(this@errorToast).errorToast()
    }
}

suspend fun Int.successToast() {
    withContext(Dispatchers.Main) {
        resString(this@successToast).successToast()
    }
}

/**
 * 创建一个新的可编辑文本变量
 *
 *  @return Editable 可编辑文本
 */
fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

fun String.toast() {
    ToastUtil.show(this)
}

/**
 * Passes -1 to SelfToastUtils.showToast, where successToast passes 1, and throws
 * IllegalStateException on any other thread.
 */
fun String.errorToast() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        SelfToastUtils.showToast(-1, 12, this)
    } else {
        throw IllegalStateException("请不要在子线程中做弹窗操作")
    }
}

fun String.successToast() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        SelfToastUtils.showToast(1, 12, this)
    } else {
        throw IllegalStateException("请不要在子线程中做弹窗操作")
    }
}

/**
 * The same, called with the text as the argument: errorToast("text").
 */
@JvmName("errorToastOf")
fun errorToast(message: String) = message.errorToast()

/**
 * Both this function and String.successToast compile to a static successToast(String), so this one
 * needs a different JVM name.
 */
@JvmName("successToastOf")
fun successToast(message: String) = message.successToast()
