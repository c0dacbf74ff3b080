/*
 * Lets a fragment pick one image and get back the path of a compressed copy. Call init before
 * selectPicture. On API 33 and later, selectPicture opens the system picker, whose result arrives
 * in handlePickResult. On older versions it asks for storage permission and then uses the album
 * library, whose result arrives in pickPhoto's callback. Both paths end in the private
 * lubanCompress, which reports success through pictureCallback and reports a cancelled pick, a
 * failure or an oversized result through cancel.
 */
package com.selrinor.chatai.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.android.easyphotos.Builder.AlbumBuilder
import com.android.easyphotos.callback.SelectCallback
import com.android.easyphotos.models.album.entity.Photo
import com.android.easyphotos.setting.Setting
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.GlideEngine
import com.selrinor.chatai.permission.OnPermissionsListener
import com.selrinor.chatai.permission.requestStoragePermission
import com.qw.soul.permission.bean.Permission
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * pictureCallback receives a file path, lubanCompress runs when compression starts, and cancel
 * runs when no picture will arrive.
 */
class PictureSelectUtils(
    val pictureCallback: (String) -> Unit,
    val lubanCompress: () -> Unit,
    val cancel: () -> Unit
) {

    /**
     * Assigned only by init; launching the picker before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickMedia: ActivityResultLauncher<Intent>

    fun init(fragment: Fragment) {
        // AndroidX requires this registration early in the fragment's lifecycle, for example in
        // onCreate; registering later throws.
        pickMedia = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePickResult(it)
        }
    }

    fun selectPicture() {
        // From API 33 the system photo picker is used, which needs no storage permission; older
        // versions ask for storage access first and use the album library.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //采用新版的图片选择器
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpg",
                "image/jpeg",
                "image/png",
                "image/webp"
            ))
            intent.setType("*/*");
            pickMedia.launch(intent)
        } else {
            // pickPhoto(1) runs only when every requested permission is granted; a denial shows a
            // toast and calls neither pictureCallback nor cancel.
            requestPermission {
                pickPhoto(1)
            }
        }
    }

    /**
     * 权限处理
     */
    private fun requestPermission(allGrant: () -> Unit) {
        requestStoragePermission(listener = object : OnPermissionsListener {
            override fun onAllPermissionGranted(
                allGranted: Boolean,
                deniedPermission: List<Permission>?
            ) {
                if (allGranted) {
                    allGrant()
                } else {
                    errorToast(resString(R.string.error_no_picture_permission))
                }
            }
        })
    }

    private fun lubanCompress(picturePath: String) {
        // Small images under the ignoreBy threshold skip compression, and the filter keeps GIF
        // paths out of it; results are written to the cache directory.
        Luban.with(App.appCxt)
            .load(picturePath)
            .ignoreBy(100)
            .setTargetDir(App.appCxt.cacheDir.absolutePath)
            .filter { path ->
                return@filter isCompressible(path)
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // Calls the constructor's zero-argument lubanCompress callback, not this
                    // String-taking method, because no argument is passed.
                    lubanCompress()
                }

                override fun onSuccess(file: File) {
                    logd("lubanCompress ${file.length()}")
                    // The limit is 1024 * 1024 * 20 = 20,971,520 bytes, so a 21 MB result is
                    // rejected with cancel and a toast instead of being returned.
                    if (file.length() > ((1024 * 1024 * 20).toLong())) {
                        cancel()
                        errorToast(resString(R.string.error_compress_picture_os))
                        return
                    }
                    var picturePath = file.absolutePath
                    pictureCallback(picturePath)
                }

                override fun onError(e: Throwable) {
                    cancel()
                    errorToast(resString(R.string.error_compress_picture_failed))
                }
            }).launch()
    }

    private fun pickPhoto(maxPick: Int) {
        //图片选择
        val builder = AlbumBuilder.a(
            ActivityUtil.topActivity, false, GlideEngine
        )
        Setting.g = false
        Setting.j = App.appCxt.packageName + "." + "fileProvider"
        Setting.q = false  //隐藏相机
        Setting.r = false   //隐藏视频
        Setting.n = false   //单张图直接回调
        Setting.d = maxPick  //图片的最大选择数量
        Setting.o = listOf(
            "image/jpg",
            "image/jpeg",
            "image/png",
            "image/webp"
        )
        builder.d(object : SelectCallback {
            override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                if (photos == null) {
                    return
                }
                // Only the first photo is used, which matches the maxPick of 1 passed in.
                lubanCompress(photos.first().path)
                logd("pickPhoto ${photos.first().path}")
            }

            override fun onCancel() {
                cancel()
            }
        })
    }


    private fun handlePickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful result with no data stops here without any callback.
            val it = result.data ?: return
            val clipData = it.clipData
            if (clipData!= null && clipData.itemCount > 0) {
                // Only the first clip item is read; its content Uri is turned into a File so that
                // Luban can load it by path.
                val currentItem = clipData.getItemAt(0)
                val currentUri: Uri = currentItem.uri
                val file = FileUtils.uri2File(currentUri)
                loge("multiple current Uri:$file")
                val picturePath = file.absolutePath
                lubanCompress(picturePath)
            } else {
                return
            }
        } else {
            // Any result other than OK, such as the user backing out, reports cancel.
            cancel()
        }
    }

    companion object {
        /**
         * Case-insensitive: "/x/A.GIF" becomes "/x/a.gif" and returns false, and a null or empty
         * path also returns false.
         */
        private fun isCompressible(string: String?): Boolean {
            return !TextUtils.isEmpty(string) && !string!!.lowercase(Locale.getDefault())
                .contains(".gif")
        }
    }
}
