/*
 * Prepares a picked image for upload and reports progress through the upload state. The image is
 * compressed, and compressed again if either side exceeds 2048 pixels. It is then saved as a file,
 * read back into bytes, and sent using an upload policy fetched first. On success the result is
 * emitted on _uploadPicture and the uri is kept. A missing policy, a null upload result or a
 * thrown exception sets ImageUploadFailure.
 */
package com.ellerix.chatart.ui.draw.halloween

import ando.file.compressor.ImageCompressEngine
import android.net.Uri
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.draw.halloween.helper.bitmapToFile
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import java.io.FileInputStream

internal suspend fun HalloweenViewModel.uploadPictureWork(uri: Uri) {

    val compressedBitmap =
        ImageCompressEngine.compressPure(uri, 1024L) ?: kotlin.run {
            logd("compressedBitmap is null", TAG)
            return
        }
    val height = compressedBitmap.height
    val width = compressedBitmap.width

    // byteCount divided by 1024 gives kilobytes, e.g. 4,000,000 bytes logs 3906.
    val bitmapSize = compressedBitmap.byteCount / 1024
    logd("bitmap size $bitmapSize height is ${compressedBitmap.height}  width is ${compressedBitmap.width}", TAG)
    // For example, a 3000x1500 bitmap is compressed again, while a 2048x2048 one passes through
    // unchanged.
    val newBitmap = if (width > 2048 || height > 2048) {
        logd("//尝试二次压缩", TAG)
        compressPureImage(compressedBitmap)
    } else {
        compressedBitmap
    }
    if (newBitmap == null) {
        logFailureEvent("图片为空")
        errorToast(resString(R.string.halloween_picture_failure))
        return
    }
    // This is set only after a usable bitmap exists, so the early returns above leave the state
    // untouched.
    setUploadImageState(HalloweenUploadImageState.ImageUploading)

    try {

        val file = bitmapToFile(appCxt(), newBitmap)
        if (file == null) {
            logd("file is null", TAG)
            return
        }
        logd("file length ${file.length()}", TAG)

        val uploadPolicy =getUploadPolicy()
            ?: kotlin.run {
                setUploadImageState(HalloweenUploadImageState.ImageUploadFailure)
                return
            }

        var fis: FileInputStream? = null
        var uploadFile: UploadFileBean? = null
        try {
            val inputStream = FileInputStream(file)
            fis = inputStream
            val byteArray = ByteArray(inputStream.available())
            inputStream.read(byteArray)

            uploadFile = upLoadFile(
                file.name,
                byteArray,
                uploadPolicy
            ) ?: kotlin.run {
                setUploadImageState(HalloweenUploadImageState.ImageUploadFailure)
                return
            }

            _uploadPicture.emit(uploadFile)
            _uri = uri
        } finally {
            // The stream is closed whether the upload returns early, succeeds or throws.
            fis?.close()
        }

        // The local file is kept only when the returned fileId is 0.
        if (uploadFile?.fileId != 0) {
            file.delete()
        }
        setUploadImageState(HalloweenUploadImageState.ImageUploadSuccessful)

    } catch (throwable: Exception) {
        // Exceptions from the file, policy or upload steps all end as ImageUploadFailure.
        throwable.printStackTrace()
        setUploadImageState(HalloweenUploadImageState.ImageUploadFailure)
    }
}
