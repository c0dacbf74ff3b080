package com.ellerix.chatart.ui.video

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.ellerix.chatart.dialog.ImageSelectDialog
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The system photo picker as the video screens meet it: a photo on the device, offered by a media
 * provider that answers the picker's content URI with the photo's file path.
 */
object PickedPhotos {
    private const val AUTHORITY = "test.media"

    /** The media store of the device: the DATA column of a picked photo's URI. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** A photo file on the device, one solid colour. */
    fun photo(activity: Activity, name: String, colour: Int = Color.rgb(40, 120, 200)): File {
        val file = File(activity.cacheDir, "$name.png")
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Chooses "album" in the screen's picture dialog and picks [photo] in the system picker. */
    fun pickFromAlbum(activity: FragmentActivity, photo: File) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("ImageSelectDialog") as ImageSelectDialog?
        assertNotNull("the picture dialog is open", dialog)
        dialog!!.mBinding.albumLayout.performClick()
        pick(activity, photo)
    }

    /** Picks [photo] in the system picker that [activity] has just opened. */
    fun pick(activity: Activity, photo: File) {
        // each test has a device of its own, so the provider is set up for each pick
        Robolectric.setupContentProvider(MediaProvider::class.java, AUTHORITY)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the photo picker was asked for a photo", request)
        val uri = Uri.parse("content://$AUTHORITY/images/1?path=" + Uri.encode(photo.absolutePath))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}
