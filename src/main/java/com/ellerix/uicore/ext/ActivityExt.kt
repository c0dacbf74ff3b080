/*
 * Extension helpers for activities and contexts. They build a view model through the Android
 * view-model factory, draw the whole window in greyscale, start an activity chosen by its reified
 * type, and show short or long toasts. The launch helpers all build an explicit intent for T and
 * run the caller's block on it before starting it, and some then override the pending transition.
 */
package com.ellerix.uicore.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> FragmentActivity.createViewModel(): VM {
    // The provider is scoped to this activity, so repeated calls return the same VM instance while
    // the activity's view-model store lives.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[VM::class.java]
}

fun Activity.greyWhiteTheme() {
    val paint = Paint()
    val cm = ColorMatrix()
    // Saturation 0 strips all colour and keeps brightness, and the hardware layer applies this
    // paint's filter to the entire decor view.
    cm.setSaturation(0f)
    val filter = ColorMatrixColorFilter(cm)
    paint.colorFilter = filter
    window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

inline fun <reified T : AppCompatActivity> Context.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> Context.launchActivity(block: (Intent) -> Unit) {
    val intent = Intent(this, T::class.java)
    // The block runs before the start call, so any extras or flags it sets on the intent reach the
    // started activity.
    block(intent)
    startActivity(intent)
}

inline fun <reified T : AppCompatActivity> Context.launchActivity(
    @AnimRes actInt: Int,
    @AnimRes actOut: Int,
    block: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    block(intent)
    startActivity(intent)
    // Transition animations can only be applied when launched from an Activity
    if (this is Activity) {
        overridePendingTransition(actInt, actOut)
    }
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchActivityForResult(
    requestCode: Int,
    block: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    block(intent)
    // The requestCode is handed back with the result, so each caller needs a distinct code to tell
    // its results apart.
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchActivityForResult(
    requestCode: Int,
    @AnimRes actInt: Int,
    @AnimRes actOut: Int,
    block: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    block(intent)
    startActivityForResult(intent, requestCode)
    // The transition is overridden right after the start call, so the given animations replace the
    // default ones for this launch.
    overridePendingTransition(actInt, actOut)
}

fun Activity.toast(message: String?) {
    // A null or empty message shows nothing.
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.toastLong(message: String?) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
