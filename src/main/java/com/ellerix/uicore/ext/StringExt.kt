/*
 * String helpers that show toasts, build Editables and unescape literal backslash sequences.
 * successToast and errorToast share one path: a main-thread check, an init check and an empty
 * check, then a SelfToastUtils.Builder with text size 12 and 10 dp horizontal padding. errorToast
 * only adds the error flag.
 */
package com.ellerix.uicore.ext

import android.app.Application
import android.text.Editable
import android.text.TextUtils

import com.ellerix.uicore.utils.ToastUtil
import com.ellerix.uicore.utils.toast.SelfToastUtils

fun String.toast(){
    ToastUtil.show(this)
}

fun String.successToast(){
    SelfToastUtils.checkMainThread()
    if (SelfToastUtils.application == null) {
        throw NullPointerException("ToastUtils context is not null\uff0cplease first init")
    }
    // The empty check runs after both guards, so an empty string still throws when
    // SelfToastUtils.application is null.
    if (TextUtils.isEmpty(this)) {
        return
    }
    val application: Application = SelfToastUtils.application
    val builder = SelfToastUtils.Builder(application)
    builder.textSize = 12
    builder.text = this
    builder.paddingHorizontal = SelfToastUtils.dp2px(application, 10.0f)
    builder.paddingVertical = SelfToastUtils.dp2px(SelfToastUtils.application, 0.0f)
    builder.build().show()
}

fun String.errorToast(){
    SelfToastUtils.checkMainThread()
    if (SelfToastUtils.application == null) {
        throw NullPointerException("ToastUtils context is not null\uff0cplease first init")
    }
    if (TextUtils.isEmpty(this)) {
        return
    }
    val application: Application = SelfToastUtils.application
    val builder = SelfToastUtils.Builder(application)
    builder.textSize = 12
    builder.text = this
    // error style
    builder.error = true
    builder.paddingHorizontal = SelfToastUtils.dp2px(application, 10.0f)
    builder.paddingVertical = SelfToastUtils.dp2px(SelfToastUtils.application, 0.0f)
    builder.build().show()
}

fun String.toEditable(): Editable{
    return Editable.Factory.getInstance().newEditable(this)
}

fun String.wipeOffSlash(): String = replace("\\", "")

/**
 * Replaces two-character sequences, not control characters: backslash-n becomes a newline and
 * backslash-r is deleted. Calling wipeOffSlash first would leave plain n and r letters.
 */
fun String.turnLine(): String = replace("\\n", "\n").replace("\\r", "")
