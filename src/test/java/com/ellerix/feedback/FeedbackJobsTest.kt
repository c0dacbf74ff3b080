/*
 * Runs the feedback screen in Robolectric against the feedback server set up before each test. Two
 * content providers stand in for picture sources: one maps a content uri to a file path, the other
 * gives only a name. Tests fill the form through the screen's binding, choose the problem type
 * through its wheel dialog, and hand back a picked picture as the screen's activity result. They
 * then check the view model's state: whether submitting is allowed, the server's answer, the
 * failure state and the email error. The screen finishing is taken as the sign that the feedback
 * went through.
 */
package com.ellerix.feedback

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.start.laidOut
import com.ellerix.chatart.start.waitFor
import com.ellerix.feedback.databinding.FeedbackItemFeedbackLayoutBinding
import com.ellerix.feedback.dialog.ChooseDialog
import com.ellerix.feedback.ui.feedback.FeedbackActivity
import com.ellerix.feedback.ui.feedback.FeedbackViewModel
import com.ellerix.uicore.entity.UiState
import com.ellerix.uicore.widget.adapter.BindingRvViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import smb.z.feedback.FeedBackComponent
import java.io.File

/** Feedback: a text with a picture sent to the feedback server; an empty text is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The media picker's files, as the system's media store hands them out: a path for a uri. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A source that names its pictures but gives no file path for them, as a cloud album does. */
    class PathlessFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers with only a display name, the uri's last segment, and no data column, so no file
         * path can be read from it.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun feedbackServer() {
        // what FeedBackLaunch does before it opens the screen; the feedback server is the hosted
        // app's setting, as the start command has it
        FeedBackComponent.config(app, false, "10033")
        // Registers the picked-files provider under the authority "picked", which the test uris
        // use.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
    }

    private fun screen(): FeedbackActivity {
        val intent = Intent(app, FeedbackActivity::class.java)
            .putExtra(FeedbackActivity.FEEDBACK_CONTACT_EMAIL, "reader@example.com")
        // Each screen is opened with a contact email extra and taken through its full setup before
        // the test touches it.
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    private fun RecyclerView.firstRow(): FeedbackItemFeedbackLayoutBinding =
        (laidOut().findViewHolderForAdapterPosition(0) as BindingRvViewHolder<*>).bind as FeedbackItemFeedbackLayoutBinding

    /** Picks the problem type on its wheel, as the user does. */
    private fun chooseProblemType(screen: FeedbackActivity) {
        // Tapping the type row shows the ChooseDialog; the looper is run so the dialog fragment is
        // added before it is looked up by its tag.
        screen.mBinding.submitLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = screen.supportFragmentManager.findFragmentByTag("feedback_chooseDialog") as ChooseDialog
        // Confirming takes the wheel's current choice without scrolling it.
        wheel.mBinding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedback_textWithAPicture_reachesTheFeedbackServer() {
        val screen = screen()
        val vm = ViewModelProvider(screen)[FeedbackViewModel::class.java]
        chooseProblemType(screen)
        screen.mBinding.contentInput.setText("The answer stops halfway")

        // the add tile opens the system's media picker; it hands back one picture
        screen.mBinding.typeRecyclerView.firstRow().imageView.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        // Writes 64 bytes holding 0 to 63, so the picked file exists and has content.
        val picture = File(app.cacheDir, "screen.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The uri's path is the file's absolute path, which the picked-files provider hands back
        // as the data column.
        val result = Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://picked" + picture.path)) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        // With a type, a text and a picture, submitting is allowed.
        assertTrue(vm.submitState.value)

        screen.mBinding.submitButton.performClick()

        // The screen finishing marks the send as done; the server's answer must then carry an id.
        waitFor { screen.isFinishing }
        @Suppress("UNCHECKED_CAST")
        assertTrue((vm.feedbackBean.value as Map<String, Any>).containsKey("id"))
    }

    @Test
    fun feedback_aSinglePickedPicture_showsInTheGrid() {
        val screen = screen()
        screen.mBinding.typeRecyclerView.firstRow().imageView.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // a picker that hands back its one picture as the result's data, with no clip data
        val picture = File(app.cacheDir, "single.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Unlike the test above, the picture comes as the result's data with no clip data, and it
        // must still reach the grid.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked" + picture.path)))
        shadowOf(Looper.getMainLooper()).idle()

        val grid = screen.mBinding.typeRecyclerView
        assertEquals(2, grid.adapter!!.itemCount) // the picture, then the add tile
        // The picture's row, first in the grid, shows its delete button.
        assertEquals(View.VISIBLE, grid.firstRow().deleteButton.visibility)
    }

    @Test
    fun feedback_aPictureWithNoFilePath_isLeftOutAndTheScreenStays() {
        val screen = screen()
        // Registered after the screen is built and before the result arrives, under the authority
        // "pathless" that the result uri uses.
        Robolectric.setupContentProvider(PathlessFiles::class.java, "pathless")
        screen.mBinding.typeRecyclerView.firstRow().imageView.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://pathless/cloud.png")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, screen.mBinding.typeRecyclerView.adapter!!.itemCount) // the add tile only
        // Dropping the picture sends nothing and does not close the screen.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun feedback_emptyText_isRefused() {
        val screen = screen()
        val vm = ViewModelProvider(screen)[FeedbackViewModel::class.java]
        chooseProblemType(screen)

        // the button stays off while the description is empty
        assertFalse(vm.submitState.value)
        assertFalse(screen.mBinding.submitButton.isEnabled)
        screen.mBinding.contentInput.setText("x")
        assertTrue(vm.submitState.value)
        screen.mBinding.contentInput.setText("")
        assertFalse(vm.submitState.value)

        // and the feedback server refuses an empty text
        vm.submitFeedback("", emptyList(), emptyList(), "Other", null, "reader@example.com", "phone")
        // Waits up to 5 seconds for the server's refusal.
        waitFor(5) { vm.uiState.value is UiState.Fail }
        assertNull(vm.feedbackBean.value)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun feedback_badEmail_showsItsExplainAndIsNotSent() {
        val screen = screen()
        val vm = ViewModelProvider(screen)[FeedbackViewModel::class.java]
        chooseProblemType(screen)
        screen.mBinding.contentInput.setText("Crash on start")
        // The value has no at sign, so the email check fails.
        screen.mBinding.emailInput.setText("not an email")

        screen.mBinding.submitButton.performClick()
        // Runs the main loop so that the click's checks and state updates are done before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model flags the email input as wrong and sets the explanation text from the
        // feedback_email_error string.
        assertTrue(vm.emailInputSate.value!!)
        assertEquals(app.getString(R.string.feedback_email_error), vm.emailExplainText.value)
        assertFalse(screen.isFinishing)
    }
}
