/*
 * Saves the file at the view model's current page-state path into the device album through
 * ImageUtil.
 */
package com.ellerix.snapsolve.ui.take

import com.ellerix.snapsolve.utils.ImageUtil
import java.io.File

class SaveAlbumTask(private val activity: TakePhotoActivity) {

    suspend fun execute() {
        val pageState = activity.vm.pageState.value
        ImageUtil.saveImageToAlbum(activity.applicationContext, File(pageState.filePath))
    }
}
