/*
 * When invoked, opens TakePhotoActivity through the given result launcher, so the caller's
 * registered callback receives that activity's result, such as the photo path.
 */
package com.ellerix.snapsolve.ui.take

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class TakePhotoLaunchAction(
    private val context: Context,
    private val takePhotoRegister: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, TakePhotoActivity::class.java)
        takePhotoRegister.launch(intent)
    }
}
