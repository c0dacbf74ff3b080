/*
 * Forwards each file path it receives to the activity's processImage.
 */
package com.ellerix.snapsolve.ui.take

class ProcessImageCallback(private val activity: TakePhotoActivity) : (String) -> Unit {
    override fun invoke(filePath: String) {
        activity.processImage(filePath)
    }

}
