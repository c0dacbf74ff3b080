/*
 * Lets the user choose images from an album, the system photo picker or the camera, and hands back
 * local file paths through the constructor callbacks. init registers the camera and picker
 * launchers and must run before any of them is launched. Below API level S_V2 the album entry
 * points ask for storage permission and open the EasyPhotos album instead. Picked images from each
 * source reach imageCallBack: in scan mode the first path goes uncompressed to editPicture;
 * otherwise Luban compresses one image for pictureCallback, or several one after another for
 * pictureCallbackList. The isScan flag and the camera Uri are instance state set at launch time
 * and read when the result arrives, so one launch should finish before the next starts.
 */
package com.ellerix.chatart.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.android.easyphotos.Builder.AlbumBuilder
import com.android.easyphotos.callback.SelectCallback
import com.android.easyphotos.models.album.entity.Photo
import com.android.easyphotos.setting.Setting
import com.google.android.gms.common.util.IOUtils
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.ImageSelectDialog
import com.ellerix.feedback.adapter.GlideEngine
import com.ellerix.chatart.permission.OnPermissionsListener
import com.ellerix.chatart.permission.requestCameraPermission
import com.ellerix.chatart.permission.requestStoragePermission
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import com.qw.soul.permission.bean.Permission

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import smb.z.feedback.FeedbackResource

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * lubanCompress is invoked each time a Luban run starts, so a caller can show progress. cancel
 * runs on a null album result from the single picker, an empty multiple pick, a compression
 * failure or an oversized result. Passing pictureCallbackList switches non-scan results to the
 * sequential multi-image path, and pictureCallback is then not called.
 */
class PictureSelectUtils(
    val pictureCallback: (String) -> Unit,//图片选择回调(路径，已压缩)
    val editPicture: (String) -> Unit,//扫图专用，图片选择回调
    val lubanCompress:() -> Unit,//开始压缩
    val pictureCallbackList: ((List<String>) -> Unit)? = null , //图片选择回调（路径，已压缩）
    val cancel: () -> Unit,//取消选择
) {


    private val TAG = "PictureSelectUtils"
    /**
     * Content Uri of the pending camera capture, set by launchTakePhoto and read by the takePhoto
     * result callback registered in init.
     */
    private var uri: Uri? = null
    private var filePath: String = ""
    /**
     * When true, results skip compression and only the first path goes to editPicture; set by
     * selectPicture (operateType 3), pickAlbum and takePhoto.
     */
    private var isScan = false



    private fun callbackScanPicture(picturePath: String) {
        existScanDialog?.dismiss()
        editPicture.invoke(picturePath)
    }

    /**
     * Compresses queue[index] and recurses from its success callback, so images are processed one
     * at a time and resultPaths keeps queue order. With three paths, indexes 0, 1 and 2 each add
     * one compressed path and index 3 hands all three to pictureCallbackList. If any image fails
     * or is too large, lubanCompressSingle calls cancel and never calls back, so the chain stops
     * and pictureCallbackList is not invoked.
     */
    private fun compressNext(
        queue: List<String>,
        index: Int,
        resultPaths: MutableList<String>,
    ) {
        if (index >= queue.size) {
            pictureCallbackList?.invoke(resultPaths)
            return
        }
        lubanCompressSingle(queue[index]){ compressedPath ->
            resultPaths.add(compressedPath)
            compressNext(queue, index + 1, resultPaths)
        }
    }

    private fun imageCallBack(list: List<String>){
        // An empty list, which the multiple picker returns when dismissed, counts as a cancel.
        if (list.isEmpty()){
            cancel.invoke()
            return
        }
        logd("imageCallBack size=${list.size}", TAG)
        if (isScan){
            callbackScanPicture(list.first())
            return
        }

        // Without a list callback only the first image is compressed, even if several were picked.
        if (pictureCallbackList == null){
            lubanCompress(list.first())
        }else {
            lubanCompressQueue(list)
        }
    }




    /**
     * File work runs on Dispatchers.IO and the launcher starts back on the top activity's scope.
     * If the external cache is unavailable or FileProvider rejects the file, nothing is launched
     * and no callback fires.
     */
    private fun launchTakePhoto() {
        val activity = ActivityUtil.topActivity
        activity.lifecycleScope.launch {
            val (uri, path) = withContext(Dispatchers.IO) {
                val downloadDir = activity.externalCacheDir ?: return@withContext null
                val imageFile = File(downloadDir, "picture")
                if (!imageFile.exists()) {
                    imageFile.mkdirs()
                }

                // Seconds, not milliseconds: 1700000000123 ms gives takeImage1700000000.jpg, so
                // two captures within the same second share a name.
                val timeStamp = (System.currentTimeMillis() / 1000).toString()
                val fileName = "takeImage$timeStamp.jpg"
                val destinationFile = File(imageFile, fileName)

                val uri = try {
                    // The authority must match a FileProvider declared in the manifest; otherwise
                    // getUriForFile throws and the catch turns that into null.
                    FileProvider.getUriForFile(
                        activity, ChatArtApp.appId+".fileProvider", destinationFile
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: return@withContext null
                uri to imageFile.absolutePath
            } ?: return@launch

            // Stored before launching because TakePicture only reports success; the result
            // callback uses uri to find the image.
            this@PictureSelectUtils.uri = uri
            this@PictureSelectUtils.filePath = path
            takePhoto.launch(uri)
        }
    }


    /**
     * Compresses one image for pictureCallback. ignoreBy(100) leaves images under 100 KB
     * uncompressed, and the filter returns false for GIFs so they come back as-is.
     */
    private fun lubanCompress(picturePath:String){
        Luban.with(ChatArtApp.app.applicationContext)
            .load(picturePath)
            .ignoreBy(100)
            .setTargetDir(ChatArtApp.app.applicationContext.cacheDir.absolutePath)
            .filter { path ->
                // GIFs are passed through uncompressed
                !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener{
                override fun onStart() {
                    // lubanCompress here is the constructor property, not this function, so this
                    // calls the start callback rather than recursing.
                    lubanCompress.invoke()
                }

                override fun onSuccess(file: File) {
                    logd("lubanCompress ${file.length()}", TAG)
                    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes and is checked on the
                    // compressed output; larger files end with cancel and a toast instead of
                    // pictureCallback.
                    if (file.length() > 20 * 1024* 1024){
                        cancel()
                        errorToast(resString(R.string.image_size_too_large))
                        return
                    }
                    pictureCallback.invoke(file.absolutePath)

                }

                override fun onError(e: Throwable) {
                    cancel()
                    errorToast(resString(R.string.image_compress_fail))
                }

            }).launch()
    }

    private fun lubanCompressQueue(
        queue: List<String>,
    ) {
        // imageCallBack has already turned an empty pick into cancel.
        if (queue.isEmpty()) return
        compressNext(queue, 0, mutableListOf())
    }

    /**
     * Same Luban settings and size limit as lubanCompress, but the result goes to onSuccess so
     * compressNext can chain the next image.
     */
    private fun lubanCompressSingle(picturePath: String, onSuccess: (String) -> Unit){
        logd("picturePath $picturePath", TAG)
        Luban.with(ChatArtApp.app.applicationContext)
            .load(picturePath)
            .ignoreBy(100)
            .setTargetDir(ChatArtApp.app.applicationContext.cacheDir.absolutePath)
            .filter { path ->
                // GIFs are passed through uncompressed
                !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // Resolves to the lubanCompress property because the private function needs a
                    // path, so the start callback fires once per image in a batch.
                    lubanCompress()
                }

                override fun onSuccess(file: File) {
                    if (file.length() > 20 * 1024 * 1024) {
                        cancel()
                        errorToast(resString(R.string.image_size_too_large))
                        return
                    }
                    onSuccess(file.absolutePath)
                }

                override fun onError(e: Throwable) {
                    cancel()
                    val message = e.message
                    e.printStackTrace()
                    loge("lubanCompressSingle $message ${Unit}",TAG)
                    errorToast(resString(R.string.image_compress_fail))
                }
            }).launch()
    }

    private var existScanDialog: ImageSelectDialog? = null

    /**
     * operateType 1 opens the camera and 2 the system picker; 3 enables scan mode and, like any
     * other value, shows ImageSelectDialog. Below S_V2 the type is ignored and the EasyPhotos
     * album opens after storage permission.
     */
    fun selectPicture(
        activity: AppCompatActivity,
        operateType: Int = 0,
        showNote: Boolean = false,
        pickCount: Int = 1,
    ) {

        isScan = operateType == 3
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            requestStoragePermission { pickPhoto(pickCount) }
            return
        }
        when (operateType) {
            1 -> {
                takePhoto()
            }

            2 -> {
                pickImages(pickCount)
            }

            else -> {
                val existDialog = ImageSelectDialog(
                    showNote = showNote
                )
                existDialog.itemClick = { type ->
                    if (type == ImageSelectDialog.ALBUM_TYPE) {
                        pickImages(pickCount)
                    } else {
                        // takePhoto() without an argument sets isScan to false, so choosing the
                        // camera from this dialog never keeps scan mode.
                        takePhoto()
                    }
                }
                // The tag lets the fragment manager find an existing dialog.
                existDialog.show(activity.supportFragmentManager, "ImageSelectDialog")
            }
        }
    }

    /**
     * Scan mode through the album, one image.
     */
    fun scanPicture() {
        pickAlbum(true)
    }

    fun pickAlbum(isScan: Boolean = false, pickCount: Int = 1) {
        this.isScan = isScan
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            requestStoragePermission { pickPhoto(pickCount) }
            return
        }
        pickImages(pickCount)
    }

    /**
     * Needs camera permission on every API level; a denial shows a toast and does not call cancel.
     */
    fun takePhoto(isScan: Boolean = false) {
        this.isScan = isScan
        requestPermission {
            launchTakePhoto()
        }
    }

    /**
     * Assigned in init; launching before that throws UninitializedPropertyAccessException.
     */
    private lateinit var takePhoto: ActivityResultLauncher<Uri>

    /**
     * Copies the content to the fixed file cacheDir/takeImage.jpg, so each call overwrites the
     * previous copy. The path is returned even when copy could not read the source, because copy
     * swallows IO failures; only a null Uri yields null.
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?): String? {
        var fileName: String? = null
        contentUri?.let {
            val file = File(
                ChatArtApp.app.applicationContext.cacheDir.absolutePath + File.separator + "takeImage.jpg"
            )
            copy(context, contentUri, file)
            fileName = file.absolutePath
        }
        return fileName
    }

    /**
     * srcUri must be non-null. A null input stream returns before dstFile is opened; an
     * IOException is logged and can leave dstFile partial or empty.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream: InputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            IOUtils.copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
    }



    /**
     * Returns the text after the last '/' of the Uri path, for example "42" for
     * /external/images/media/42, or null for a null Uri or a path without a slash. The Uri must
     * have a path.
     */
    fun getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        val path = uri.path!!
        val cut = path.lastIndexOf('/')
        if (cut != -1) {
            fileName = path.substring(cut + 1)
        }
        return fileName
    }

    /**
     * Camera permission gate used by takePhoto; allGrant runs only when every requested permission
     * is granted.
     */
    private fun requestPermission(allGrant: () -> Unit) {
        requestCameraPermission(object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allPermissionsGranted: Boolean,
                deniedPermissionBeans: List<Permission>,
            ) {
                if (allPermissionsGranted) {
                    allGrant.invoke()
                } else {
                    errorToast(resString(FeedbackResource.permissionFail()))
                }
            }
        })
    }


    private fun requestCameraPermission(allGrant: () -> Unit) {
        requestCameraPermission(object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allPermissionsGranted: Boolean,
                deniedPermissionBeans: List<Permission>,
            ) {
                if (allPermissionsGranted) {
                    allGrant.invoke()
                } else {
                    errorToast(resString(FeedbackResource.permissionFail()))
                }
            }
        })
    }

    /**
     * Storage permission gate for the pre-S_V2 album paths; a denial only shows a toast.
     */
    private fun requestStoragePermission(allGrant: () -> Unit) {
        requestStoragePermission(object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allPermissionsGranted: Boolean,
                deniedPermissionBeans: List<Permission>,
            ) {
                if (allPermissionsGranted) {
                    allGrant.invoke()
                } else {
                    errorToast(resString(FeedbackResource.permissionFail()))
                }
            }
        })
    }


    /**
     * The Setting fields are global, so these values also apply to any other album launch in the
     * process. Setting.count carries the pick limit.
     */
    private fun pickPhoto(pickCount: Int){
        val builder = AlbumBuilder.createAlbum(ActivityUtil.topActivity, true, GlideEngine)
        Setting.showOriginalMenu = false
        Setting.fileProviderAuthority = ChatArtApp.app.applicationContext.packageName + ".fileProvider"
        Setting.showVideo = false
        Setting.showGif = false
        Setting.showPuzzleMenu = false
        Setting.count = pickCount //Quantity Limit
        Setting.filterTypes = Arrays.asList(
            "image/jpg",
            "image/jpeg",
            "image/png",
            "image/webp",
        )
        builder.start(object : SelectCallback() {
            override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                // A null result returns without calling cancel.
                photos ?: return
                logd("pickPhoto ${photos.first().path}",TAG)
                // Maps EasyPhotos results to paths so they take the same route as the system
                // picker.
                imageCallBack(photos.map { it.path })
            }

            override fun onCancel() {
                cancel()
            }
        })
    }



    private lateinit var pickSingleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private lateinit var mutablePickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Must run while the activity is being created, before it is STARTED, as
     * registerForActivityResult requires. The camera callback copies the image through
     * ActivityUtil.topActivity rather than this activity.
     */
    fun init(activity: ComponentActivity) {
        takePhoto = activity.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { result ->
            if (result) {
                val current =
                    getFilePathFromURI(ActivityUtil.topActivity, uri)
                logd("multiple $result current Uri:$current  $uri", TAG)
                current?.let {
                    imageCallBack(listOf(it))
                }
            }
        }
        mutablePickMedia = activity.registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { uris ->
            imageCallBack(uris.map { FileUtils.uri2File(it).absolutePath })
        }
        pickSingleMedia = activity.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri == null) {
                cancel()
                return@registerForActivityResult
            }
            imageCallBack(listOf(FileUtils.uri2File(uri).absolutePath))
        }
    }

    /**
     * A pickCount of 1 or less uses the single picker; 5 opens the multiple picker with a limit of
     * five images. Requires init.
     */
    fun pickImages(pickCount: Int) {
        if (pickCount <= 1) {
            pickSingleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            mutablePickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                    pickCount
                )
            )
        }
    }


    /**
     * Unlike pickAlbum this always opens the system photo picker, asking for storage permission
     * first below S_V2, and leaves isScan unchanged.
     */
    fun pickImagesCheckPermission(pickCount: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            requestStoragePermission {
                pickImages(pickCount)
            }
            return
        }
        pickImages(pickCount)
    }

    /**
     * Creates the external cache directory if it is missing and returns null when external storage
     * is unavailable; the lookup runs on Dispatchers.IO.
     */
    suspend fun safeGetExternalCacheDir(context: Context): File? {
        return withContext(Dispatchers.IO) {
            var downloadDir = context.externalCacheDir
            if (downloadDir != null) {
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }
            } else {
                return@withContext null
            }
            return@withContext downloadDir
        }
    }


}
