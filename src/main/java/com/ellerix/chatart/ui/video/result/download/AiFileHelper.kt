/*
 * Moves media between the app, the network and the device. Uploads read a local file into bytes or
 * a stream, ask AiVideoRepository for a fresh upload policy and pass both to top-level upload
 * functions on the IO dispatcher. Downloaded videos are saved to the shared gallery through
 * MediaStore on Android 10 and later, or as a file in the public Pictures directory plus a
 * media-scan broadcast on older versions. The object also renders views into cached PNG files,
 * shares videos through a FileProvider URI, and works out an image extension from the file name or
 * from its header bytes.
 */
package com.ellerix.chatart.ui.video.result.download

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.video.create.AiVideoRepository
import com.ellerix.core.ext.logd
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

object AiFileHelper {
    internal val TAG = "AiFileHelper"
    /**
     * One repository instance serves every upload-policy request made by this object.
     */
    internal val repository = AiVideoRepository()
    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "avif")

    /**
     * The authority is the package name plus ".fileProvider", so it must match the provider
     * declared for the app. FileProvider.getUriForFile throws IllegalArgumentException when the
     * file is outside the paths that provider exposes.
     */
    private fun getFileProviderUri(context: Context, file: File): Uri {
        val authority = context.packageName
        "getFileProviderUri $authority ${file.absolutePath}".logd()
        return FileProvider.getUriForFile(context, "${authority}.fileProvider", file)
    }

    /**
     * Reads the whole file into memory, keeps the name up to its first dot and adds a checked
     * suffix before uploading. For "cat.photo.PNG" the base is "cat" and the suffix is ".png",
     * giving "cat.png". A file named "scan" gets its suffix from the header, for example
     * "scan.jpg". Any throwable, including a failed header read, is logged and yields null.
     */
    suspend fun uploadImage(file: File): UploadFileBean? {
        try {
            if (!file.exists()) {
                "uploadImage !exists".logd(TAG)
                return null
            }
            val bytes = FileInputStream(file).use { fis ->
                val tempBytes = ByteArray(fis.available())
                fis.read(tempBytes)
                tempBytes
            }
            val name = file.name.substringBefore(".")
            val ext = getImageSuffixIfMissing(file)
            "uploadImage $name$ext".logd(TAG)
            return uploadImage("$name$ext", bytes)
        } catch (e: Throwable) {
            e.printStackTrace()
            "uploadImage ${e.message}".logd(TAG)
        }
        return null
    }

    /**
     * Uploads the file under its full, unchanged name, with no suffix check. Errors are logged and
     * null is returned.
     */
    suspend fun uploadImage(file: File, isImage: Boolean = true): UploadFileBean? {
        try {
            if (!file.exists()) return null
            val bytes = FileInputStream(file).use { fis ->
                val tempBytes = ByteArray(fis.available())
                fis.read(tempBytes)
                tempBytes
            }
            val name = file.name
            return uploadImage(name, bytes)
        } catch (e: Throwable) {
            e.message.toString().logd(TAG)
        }
        return null
    }

    /**
     * Streams the file rather than loading it into memory. The remote name joins the current
     * millis, a random number from 1000 to 9999 and the last nine characters of the local name.
     * Extra dots are then collapsed. With millis 123, random 4821 and "movie.mp4", the name is
     * "1234821movie.mp4". Local names shorter than nine characters are kept whole.
     */
    suspend fun uploadVideoFile(file: File): UploadFileBean? {
        try {
            if (!file.exists()) return null
            val uploadInfo = getUploadPolicy() ?: return null
            val random = (1000..9999).random()
            val timestamp = System.currentTimeMillis()
            val storeName = (file.name.takeLast(9))
            val remoteFileName = "$timestamp" + random + storeName
            val realFileName = removeExtraDots(remoteFileName)
            return uploadFileStream(file, realFileName, uploadInfo)
        } catch (e: Throwable) {
            e.message.toString().logd(TAG)
        }
        return null
    }

    /**
     * Returns null without uploading when the repository supplies no policy.
     */
    private suspend fun uploadImage(
        fileName: String,
        fileByteArray: ByteArray
    ): UploadFileBean? {
        val uploadInfo = getUploadPolicy() ?: return null
        return upLoadImageFile(fileName, fileByteArray, uploadInfo)
    }

    /**
     * Uploads files in order and retries each failed file once. Files that fail twice are left
     * out, so the list can be shorter than the input and its indexes need not match the input's. A
     * list is always returned, possibly empty.
     */
    suspend fun uploadImages(files: List<File>): List<UploadFileBean>? {
        val result = mutableListOf<UploadFileBean>()
        for (file in files) {
            // Kotlin picks the single-parameter overload here because it prefers a candidate that
            // needs no default arguments. Names therefore get the checked suffix.
            val uploaded = uploadImage(file)
            if (uploaded != null) {
                result.add(uploaded)
            } else {
                // 失败时重试一次
                val retry = uploadImage(file)
                if (retry != null) {
                    result.add(retry)
                }
            }
        }
        return result
    }

    private suspend fun getUploadPolicy(): UploadPolicyBean? {
        return repository.getUploadPolicy()
    }

    private suspend fun upLoadFile(
        isImage: Boolean,
        fileName: String,
        fileByteArray: ByteArray,
        info: UploadPolicyBean
    ): UploadFileBean? {
        // The package-qualified call reaches the top-level uploadFile rather than this object's
        // member.
        return withContext(Dispatchers.IO) {
            return@withContext com.ellerix.chatart.ui.video.result.download.uploadFile(fileName, fileByteArray, info, isImage)
        }
    }

    private suspend fun upLoadImageFile(
        fileName: String,
        fileByteArray: ByteArray,
        info: UploadPolicyBean
    ): UploadFileBean? {
        return withContext(Dispatchers.IO) {
            // The package qualifier is needed: an unqualified call with these arguments resolves
            // to this member and recurses.
            return@withContext com.ellerix.chatart.ui.video.result.download.upLoadImageFile(fileName, fileByteArray, info)
        }
    }

    private suspend fun uploadFile(
        isImage: Boolean,
        fileName: String,
        fileByteArray: ByteArray
    ): UploadFileBean? {
        // The isImage flag is passed through unchanged after a fresh policy is fetched.
        val info = getUploadPolicy() ?: return null
        return upLoadFile(isImage, fileName, fileByteArray, info)
    }

    private suspend fun uploadFileStream(
        file: File, newFileName: String,
        info: UploadPolicyBean
    ): UploadFileBean? {
        return withContext(Dispatchers.IO) {
            // The package qualifier selects the top-level streaming upload, which takes the policy
            // before the new name.
            return@withContext com.ellerix.chatart.ui.video.result.download.uploadFileStream(file, info, newFileName)
        }
    }

    /**
     * Keeps the first dot and drops every later one, leaving all other characters in order.
     * "a.b.c" becomes "a.bc", and a string without dots comes back unchanged.
     */
    fun removeExtraDots(str: String): String {
        return buildString {
            var dotCount = 0
            for (char in str) {
                if (char == '.') {
                    if (dotCount == 0) {
                        append(char)
                        dotCount++
                    }
                } else {
                    append(char)
                }
            }
        }
    }

    /**
     * Returns true only when the copy helper sets the BooleanRef. A null insert URI leaves the
     * result false. Only IOException is caught, so other exceptions reach the caller.
     */
    suspend fun saveVideoToGallery(context: Context, videoFile: File): Boolean {
        var isSuccess = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上使用MediaStore API
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    // RELATIVE_PATH puts the new row in the shared Movies folder. This column
                    // exists only from Android 10, hence the version branch.
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
                val contentResolver = context.contentResolver
                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

                // 使用kotlinx.coroutines协程
                if (uri != null) {
                    withContext(Dispatchers.IO) {
                        // The copy reports success only once the whole file is written.
                        val saved = Ref.BooleanRef()
                        copyVideoToGallery(contentResolver, uri, videoFile, saved)
                        isSuccess = saved.element
                    }
                }
            } else {
                // Android 9及以下使用传统方式
                val destFile =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        videoFile.name
                    )
                // 使用kotlinx.coroutines协程
                withContext(Dispatchers.IO) {
                    val saved = Ref.BooleanRef()
                    // The legacy path writes into the public Pictures directory, and the scan
                    // broadcast below points at that same path.
                    writeVideoToImageFile(destFile, videoFile, saved)
                    isSuccess = saved.element
                }
            }
            // 通知媒体扫描器扫描新文件
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                        data = Uri.fromFile(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), videoFile.name))
                    }
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * Follows the same save paths but returns where the video went: the MediaStore Uri on Android
     * 10 and later, the destination File on older versions, or null when the insert gives no Uri
     * or an IOException occurs. Callers must test the type with is Uri or is File. The value
     * reflects the insert or the chosen destination, not the copy helpers' results.
     */
    suspend fun saveVideoToGalleryResult(context: Context, videoFile: File): Any? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上使用MediaStore API
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
                val contentResolver = context.contentResolver
                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)

                // 使用kotlinx.coroutines协程
                if (uri == null) {
                    null
                } else {
                    withContext(Dispatchers.IO) {
                        copyVideoToGalleryResult(contentResolver, uri, videoFile)
                    }
                    uri
                }
            } else {
                // Android 9及以下使用传统方式
                val destFile =
                    File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        videoFile.name
                    )
                // 使用kotlinx.coroutines协程
                withContext(Dispatchers.IO) {
                    writeVideoToImageFileResult(destFile, videoFile)
                }
                // The scan broadcast uses destFile directly and runs after the copy has returned.
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                        data = Uri.fromFile(destFile)
                    }
                )
                destFile
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Maps a URL to a fixed path in internal storage, so the same URL always gives the same file.
     * A URL whose hashCode is 42 becomes "42WonderSnap_.mp4". A negative hash keeps its minus sign
     * in the name.
     */
    fun getVideoFile(context: Context, url: String): File {
        return File(context.filesDir, "${url.hashCode()}WonderSnap_" + ".mp4")
    }

    /**
     * Draws the view as currently laid out into an ARGB_8888 bitmap and saves it as a PNG in the
     * cache directory. Returns null when either dimension is zero, for example before layout. The
     * name joins the current millis and the view id, so a view with no id puts -1 in the name.
     */
    fun viewToBitmap(context: Context, view: View): File? {
        "${view.width}${" "}${view.height}".logd(TAG)
        if (view.width != 0 && view.height != 0) {
            // 创建位图
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            // 创建画布并将视图绘制到位图上
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            // 生成文件名
            val fileName = "${Date().time}_${view.id}.png"

            // 保存位图到文件
            return saveBitmapToFile(context, bitmap, fileName)
        }
        return null
    }

    /**
     * Writes a lossless PNG, for which the quality value is ignored, into cacheDir, replacing any
     * file of the same name. Returns null on IOException. The finally block closes the stream on
     * both the success and failure paths.
     */
    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): File? {
        val file = File(context.cacheDir, fileName)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // 将位图压缩成PNG格式并写入文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps the file in a FileProvider URI and opens the share chooser. getUriForFile throws
     * rather than returning null when the file is outside the provider's paths.
     */
    suspend fun shareVideo(context: Context, videoFile: File) {
        val uri = getFileProviderUri(context, videoFile)
        if (uri != null) {
            shareVideo(context, uri)
        }
    }


    /**
     * 分享项目到其他应用
     */
    private fun shareVideo(context: Context, videoUri: Uri) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, videoUri)
            // The read grant lets the chosen app open this private content URI for the duration of
            // the share.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(Intent.createChooser(intent, "WonderSnap"))
    }

    /**
     * 获取图片格式后缀（兼容无后缀的情况）
     * 优先使用原扩展名，不在支持列表中时读取文件头判断。
     */
    @Throws(IOException::class)
    fun getImageSuffixIfMissing(file: File): String {
        val ext = file.extension.lowercase()
        // The comparison uses the lowercased extension, so "PNG" passes as ".png". A missing or
        // non-image extension, such as "tmp", opens the file and falls back to the header result.
        val allowed = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif", "avif")
        if (ext in allowed) return ".$ext"

        return FileInputStream(file).use { input ->
            ".${detectImageTypeByHeader(input)}"
        }
    }

    /**
     * Matching ignores case and expects the extension without its dot, so ".png" falls through to
     * application/octet-stream.
     */
    fun getMimeTypeFromExt(ext: String): String {
        return when (ext.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "bmp" -> "image/bmp"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            "avif" -> "image/avif"
            else -> "application/octet-stream"
        }
    }

    /**
     * 从文件头部检测图片类型
     */
    @Throws(IOException::class)
    fun detectImageTypeByHeader(input: InputStream): String {
        "detectImageTypeByHeader ".logd(TAG)
        // 1. 包装为BufferedInputStream以支持mark/reset（确保流可回溯）
        val bufferedInput = if (input is BufferedInputStream) input else BufferedInputStream(input)
        // 2. 标记流位置（预留足够长度的头部字节）
        bufferedInput.mark(64) // 64字节足够覆盖所有常见图片格式头部

        // 3. 读取头部字节
        val header = ByteArray(64)
        // A single read may return fewer than 64 bytes. Positions it did not fill stay zero, so a
        // short file matches only on the bytes actually read.
        val bytesRead = bufferedInput.read(header) // 读取的字节数

        bufferedInput.reset()
        "detectImageTypeByHeader1 ".logd(TAG)

        // 4. 基于有效字节数判断格式（避免空数组读取）
        if (bytesRead <= 0) return "jpg" // 无有效字节，返回默认格式

        // JPEG, PNG, GIF and BMP are recognized from the first two bytes alone, and the cases are
        // checked in order. WEBP additionally needs the text WEBP somewhere in the decoded header.
        // A header that starts with the WEBP bytes but lacks that text goes on to the ftyp check.
        return when {
            // JPEG: FF D8 FF xx
            header[0] == 0xFF.toByte() && header[1] == 0xD8.toByte() -> "jpg"
            // PNG: 89 50 4E 47
            header[0] == 0x89.toByte() && header[1] == 0x50.toByte() -> "png"
            // GIF: 47 49 46 38
            header[0] == 0x47.toByte() && header[1] == 0x49.toByte() -> "gif"
            // BMP: 42 4D
            header[0] == 0x42.toByte() && header[1] == 0x4D.toByte() -> "bmp"
            // WEBP: 52 49 46 46 xx xx xx xx 57 45 42 50
            header[0] == 0x52.toByte() && header[1] == 0x49.toByte() &&
                    String(header, Charsets.UTF_8).contains("WEBP") -> "webp"

            else -> {
                // 基于文件标签（ftyp）判断：进一步校验4~11字节是否符合FTYP格式
                val fileTagCode = String(header.copyOfRange(4, 12), Charsets.UTF_8)
                // In ISO base media files, bytes 4 to 7 read "ftyp" and bytes 8 to 11 hold the
                // brand. "ftypavif" yields avif, "ftypmif1" yields heif, and any other brand
                // defaults to heic. Headers without "ftyp" there fall back to jpg.
                if (fileTagCode.startsWith("ftyp")) {
                    // 细分容器类型编码
                    when {
                        // HEIC/HEIF
                        fileTagCode.contains("heic") || fileTagCode.contains("heix") || fileTagCode.contains(
                            "hevc"
                        ) -> "heic"
                        fileTagCode.contains("mif1") -> "heif"
                        // AVIF
                        fileTagCode.contains("avif") -> "avif"

                        else -> "heic"
                    }
                } else {
                    "jpg" // 默认返回jpg
                }
            }
        }
    }
}
