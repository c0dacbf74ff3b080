/*
 * Lets the user pick one image, either through the system photo picker or through an album
 * library, then compresses it and returns a file path. pickMediaInit must run first to register
 * the launcher that pickImages uses. pickAlbum then chooses which picker to open. Both pickers end
 * in the lubanCompress method. Its listener calls the lubanCompress lambda when compression
 * starts, pictureCallback with the compressed path on success, and cancel on user cancel, oversize
 * output or error.
 */
package com.ellerix.snapsolve.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.android.easyphotos.Builder.AlbumBuilder
import com.android.easyphotos.callback.SelectCallback
import com.android.easyphotos.models.album.entity.Photo
import com.android.easyphotos.setting.Setting
import com.ellerix.snapsolve.R
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.snapsolve.config.GlideEngine
import com.ellerix.uicore.ext.errorToast
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.ext.resString
import com.ellerix.uicore.utils.FileUtils
import java.io.File
import java.util.Arrays
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Results reach the caller only through these three lambdas. The lambda lubanCompress shares its
 * name with a method, and a call with a String argument resolves to the method.
 */
class PictureSelectUtils(
    val pictureCallback: (String) -> Unit,
    val lubanCompress: () -> Unit,
    val cancel: () -> Unit
) {

    private val TAG = "PictureSelectUtils"
    /**
     * Set only by pickMediaInit; if pickImages reads it before then, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<Intent>

    private fun pickImages() {
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpg", "image/jpeg", "image/png", "image/webp")
        )
        intent.type = "*/*"
        // If no activity handles ACTION_PICK_IMAGES, launch throws ActivityNotFoundException,
        // which pickAlbum catches to fall back to the album library.
        pickMedia.launch(intent)
    }

    private fun pickPhoto(activity: Activity, canCount: Int) {
        val builder = AlbumBuilder.createAlbum(activity, GlideEngine)
        // Album picker settings
        Setting.showOriginalMenu = false
        // Setting fields are static, so these values persist for any later album started in the
        // process.
        Setting.showVideo = false
        Setting.showGif = false
        Setting.showPuzzleMenu = false
        Setting.count = canCount
        Setting.filterTypes = Arrays.asList("image/jpg", "image/jpeg", "image/png", "image/webp")
        builder.start(object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                // A null result returns without calling cancel, so the caller gets no callback in
                // that case.
                val file = photos ?: return
                // Resolves to the lubanCompress method, not the constructor lambda, and only the
                // first photo is used.
                lubanCompress(file.first().path)
                logd("pickPhoto ${photos.first().path}", TAG)
            }

            override fun onCancel() {
                cancel()
            }
        })
    }


    /**
     * Returns the DATA path of the most recently added external image, or null when the query
     * returns null or no rows.
     */
    fun getFirstImagePath(context: Context): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val query =
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        var result: String? = null

        query?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                result = it.getString(columnIndex)
            }
            it.close()
        }

        return result
    }

    fun lubanCompress(picturePath: String) {
        // Output goes to the app cache directory, and ignoreBy(100) sets Luban's size threshold in
        // kilobytes, below which images are not compressed.
        Luban.with(SnapSolveApp.app.applicationContext).load(picturePath).ignoreBy(100)
            .apply {
                setTargetDir(SnapSolveApp.app.applicationContext.cacheDir.absolutePath)
                // GIFs are not compressed
                filter { path ->
                    !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                }
                setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // Calls the constructor lambda rather than this method, so there is no
                        // recursion; it lets the caller react as compression begins.
                        lubanCompress()
                    }

                    override fun onSuccess(file: File) {
                        logd("lubanCompress ${file.length()}", TAG)
                        // The limit is 10 * 1024 * 1024 * 2 = 20,971,520 bytes (20 MiB). A 25 MiB
                        // result gets cancel and a toast instead of pictureCallback.
                        if (file.length() > 10 * 1024 * 1024 * 2) {
                            cancel()
                            resString(R.string.over_size_limit_please_choose_another).errorToast()
                            return
                        }
                        pictureCallback(file.absolutePath)
                    }

                    override fun onError(e: Throwable) {
                        // A compression failure reports cancel, so the caller is not left waiting
                        // for pictureCallback.
                        cancel()
                        resString(R.string.an_error_occurred_while_downloading).errorToast()
                    }

                })
            }
            .launch()
    }

    fun pickAlbum(activity: ComponentActivity) {
        // S_V2 and later use the system picker when it is present. Other devices use the album
        // library with a single-selection limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            try {
                pickImages()
            } catch (e: ActivityNotFoundException) {
                pickPhoto(activity, 1)
            }
        } else {
            pickPhoto(activity, 1)
        }
    }

    fun pickMediaInit(activity: ComponentActivity) {
        // Must run before the activity reaches STARTED, as registerForActivityResult requires, and
        // before pickAlbum.
        pickMedia = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no Uri does nothing, calling neither pictureCallback nor
                // cancel.
                result.data?.data?.let {
                    val file = (FileUtils.uri2File(it))
                    logd("multiple current Uri:" + file, TAG)
                    lubanCompress(file.absolutePath)
                }
            } else {
                // Any result code other than RESULT_OK, such as the user backing out, reports
                // cancel.
                cancel()
            }
        }
    }
}
