/*
 * Downsamples a bitmap by writing it to a temporary file and decoding it back with an
 * inSampleSize. It returns the result only when both sides stay below 2049 pixels; otherwise it
 * returns null.
 */
package com.ellerix.chatart.ui.draw.halloween

import ando.file.compressor.ImageCompressEngine
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ellerix.chatart.ui.draw.halloween.helper.bitmapToFile
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd

suspend fun compressPureImageBitmap(bitmap: Bitmap, vm: HalloweenViewModel): Bitmap? {
    val height = bitmap.height
    val width = bitmap.width
    val opts = BitmapFactory.Options()
    opts.outWidth = height / 2
    opts.outHeight = width / 2
    val insampleSize = ImageCompressEngine.calculateInSampleSize(opts, width, height)
    // A computed sample size of 1 becomes 2, so each side is halved. Larger computed values are
    // used unchanged.
    opts.inSampleSize = if (insampleSize == 1) insampleSize * 2 else insampleSize

    val tempFile = bitmapToFile(appCxt(), bitmap)
    // A failed decode returns null, and nothing is logged in that case.
    val resultBitmap = BitmapFactory.decodeFile(tempFile?.path, opts) ?: return null
    logd(
        "resultBitmap inSampleSize:$insampleSize ${resultBitmap.byteCount / 1024} " +
                "height is ${resultBitmap.height}  width is ${resultBitmap.width}",
        vm.TAG
    )
    // For example, a 4000x3000 source decoded at size 2 gives 2000x1500, which is returned. A
    // 5000x3000 source gives 2500x1500, so the function returns null.
    if (resultBitmap.width < 2049 && resultBitmap.height < 2049) {
        return resultBitmap
    }
    return null
}
