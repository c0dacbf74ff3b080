/*
 * Holds a file path and hands it to a callback only when the action is invoked.
 */
package com.ellerix.chatart.ui.video.create

internal class LoadImageAction(
    private val onPathReady:(filePath:String)->Unit,
    private val filePath: String
) {
    suspend operator fun invoke(){
        onPathReady(filePath)
    }
}
