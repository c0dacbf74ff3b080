/*
 * Shortcuts for activity plumbing: each launcher builds an Intent for the reified class and lets
 * the caller's block add extras or flags before the start call, and the animated variants override
 * the transition only after starting.
 */
package com.ellerix.chatart.ext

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
    // Scoped to this activity's ViewModelStore, so repeated calls return the same instance; the
    // factory can also construct AndroidViewModel subclasses that need the Application.
    return ViewModelProvider(
        owner = this,
        factory = ViewModelProvider.AndroidViewModelFactory(application)
    ).get(VM::class.java)
}

fun Activity.greyWhiteTheme() {
    val paint = Paint()
    val matrix = ColorMatrix()
    // Saturation 0 turns every colour grey, and drawing the decor view through a hardware layer
    // with this paint applies the filter to the whole window.
    matrix.setSaturation(0f)
    paint.colorFilter = ColorMatrixColorFilter(matrix)
    window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchActivityForResult(
    requestCode: Int,
    block: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    block(intent)
    // The result arrives in onActivityResult under requestCode.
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
    overridePendingTransition(actInt, actOut)
}

fun Activity.toast(message: String?) {
    // Null or empty messages show nothing.
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.toastLong(message: String?) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

inline fun <reified T : Activity> Context.launchActivity() =
    startActivity(Intent(this, T::class.java))

inline fun <reified T : Activity> Context.launchActivity(block: (Intent) -> Unit) {
    val intent = Intent(this, T::class.java)
    block.invoke(intent)
    startActivity(intent)
}

inline fun <reified T : Activity> Context.launchActivity(
    @AnimRes actInt: Int,
    @AnimRes actOut: Int,
    block: (Intent) -> Unit
) {
    // The receiver must actually be an Activity, because the transition override casts it.
    val intent = Intent(this, T::class.java)
    block.invoke(intent)
    startActivity(intent)
    (this as Activity).overridePendingTransition(actInt, actOut)
}
