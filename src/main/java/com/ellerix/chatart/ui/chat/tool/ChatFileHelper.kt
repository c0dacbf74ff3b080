/*
 * Saves an image from a URL into the device photo album from a ChatFragment and shows a toast with
 * the result. On Android Q and later the download starts at once. On older versions it first
 * requests storage permission and downloads only when every requested permission is granted. Glide
 * fetches the file on the IO dispatcher, ImageUtil saves it, and toasts are posted back on the
 * main dispatcher.
 */
package com.ellerix.chatart.ui.chat.tool

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.permission.OnPermissionsListener
import com.ellerix.chatart.ui.chat.ChatFragment
import com.ellerix.chatart.utils.ImageUtil
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.qw.soul.permission.bean.Permission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ChatFragment.downloadImageToAlbum(imageUrl: String) {

    // An empty URL returns quietly, with no toast and no permission request.
    if (imageUrl.isEmpty()) {
        return
    }

    // Q is API 29, so storage permission is requested only below that level.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        performDownload(imageUrl)
    } else {
        requestStoragePermission {
            performDownload(imageUrl)
        }
    }
}

private fun ChatFragment.performDownload(imageUrl: String) {
    lifecycleScope.launch {
        try {
            withContext(Dispatchers.IO) {
                // submit().get() blocks this IO thread until Glide resolves the file, and throws
                // if the load fails, which the outer catch handles.
                val file = Glide.with(requireContext())
                    .asFile()
                    .load(imageUrl)
                    .submit()
                    .get() // 阻塞获取文件

                if (file == null || !file.exists()) {
                    withContext(Dispatchers.Main) {
                        successToast(resString(R.string.toast_fail))
                    }
                    // Leaves only the withContext block, so saving and the success toast are
                    // skipped.
                    return@withContext
                }

                ImageUtil.saveImageToAlbum(requireContext(), file)
                withContext(Dispatchers.Main) {
                    successToast(resString(R.string.toast_success))
                }
            }
        } catch (e: Exception) {
            // Runs in the lifecycleScope context, which uses the main dispatcher, so the toast
            // needs no context switch.
            successToast(resString(R.string.toast_fail))
        }
    }
}

private fun requestStoragePermission(onGranted: () -> Unit) {
    com.ellerix.chatart.permission.requestStoragePermission(listener = object : OnPermissionsListener {
        override fun onAllPermissionGranted(
            allGranted: Boolean,
            deniedPermission: List<Permission>
        ) {
            // On denial nothing happens and no toast is shown.
            if (allGranted) {
                onGranted()
            }
        }
    })

}
