package com.ellerix.chatart.ui.chat.ocr

import android.Manifest
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.startedActivity
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.ChatFragment
import com.ellerix.chatart.ui.chat.PictureSuccess
import com.ellerix.chatart.ui.chat.ask
import com.ellerix.chatart.ui.chat.messages
import com.ellerix.chatart.ui.chat.replyArrives
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.video.PickedPhotos
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration

/**
 * Snap and solve, as the user meets it: the snap-and-solve chat opens the photo screen with the
 * phone's camera; a picture from its album goes to its edit page, where the server finds the
 * question and the crop frame is laid around it; confirming hands the crop back to the chat, which
 * sends it with the question and shows the answer. (Robolectric's camera opens and streams no
 * frames, so the shutter takes no picture here: the picture comes from the album.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnapSolveTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The phone's back camera, as Android's camera service describes it to CameraX. */
    private fun backCamera() {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // in the camera's own format numbers (JPEG's is the HAL's BLOB); the preview's size fits
        // Robolectric's screen of 320 x 470
        listOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21).forEach {
            sizes.addOutputSize(it, Size(640, 480)).addOutputSize(it, Size(320, 240))
        }
        with(shadowOf(camera)) {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
    }

    @Test
    fun theAlbumPicturesQuestionIsFramedCroppedAndAnswered() {
        freshTourist()
        runBlocking { MainRepository().homepage() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        backCamera()
        // the snap-and-solve chat, opened to take a photo as the role launcher opens it, opens the photo
        // screen by itself
        val screens = Screens(Intent(app, ChatActivity::class.java)
            .putExtra(ChatActivity.CHAT_FRAGMENT_TYPE, 20)
            .putExtra(ChatActivity.CHAT_ROLE_ID, ChatFragment.SNAP_SOLVE_ROLE_ID)
            .putExtra(ChatActivity.CHAT_LAUNCH_TAKE, true))
        screens.await { it is TakePhotoActivity && it.isInitCamera }
        val take = screens.top as TakePhotoActivity

        take.mBinding.albumIv.performClick()
        PickedPhotos.pick(take, PickedPhotos.photo(take, "question"))
        // the edit page: the frame lies over the picture
        val overlay = take.mBinding.overlayView
        screens.await(30) { take.mBinding.editLayout.visibility == View.VISIBLE && overlay.visibility == View.VISIBLE && !overlay.frameRect.isEmpty }

        take.mBinding.takeIv.performClick()
        screens.await { it is ChatActivity }
        assertTrue(take.isFinishing)
        val chat = (screens.top as ChatActivity).supportFragmentManager.fragments.first { it is ChatFragment } as ChatFragment
        screens.await(30) { chat.vm.chatFileState.value is PictureSuccess }
        chat.ask("Solve the question in the picture")

        assertTrue(screens.replyArrives(chat))
        val (question, answer) = chat.messages.takeLast(2)
        assertNotNull(question.picUrl?.firstOrNull()?.url)
        assertTrue(answer.content, answer.content.contains("About the picture: a JPEG picture"))
    }

    @Test
    fun theShutterTappedBeforeTheCameraIsReady_isIgnored() {
        val photoScreen = photoScreenFromChat()
        // the photo screen as it comes up, its camera still being bound
        val take = Robolectric.buildActivity(TakePhotoActivity::class.java, photoScreen).create().start().resume().get()
        assertFalse(take.isInitCamera)

        take.mBinding.takeIv.performClick()
        waitFor { take.isInitCamera }
        assertFalse(take.isFinishing)
    }

    @Test
    fun thePhotoScreenWithoutTitleBar_takesATitleColour() {
        val photoScreen = photoScreenFromChat()
        val take = Robolectric.buildActivity(TakePhotoActivity::class.java, photoScreen).setup().get()

        take.setTitleFontColor(android.R.color.white)

        assertEquals(app.getColor(android.R.color.white), take.titleColor)
    }

    @Test
    fun theEditPagesPictureTurnedInItsView_isFramedWhereItIsDrawn() {
        val take = Robolectric.buildActivity(TakePhotoActivity::class.java, photoScreenFromChat()).setup().get()
        take.mBinding.albumIv.performClick()
        PickedPhotos.pick(take, PickedPhotos.photo(take, "question"))
        val crop = take.mBinding.cropView
        waitFor { take.mBinding.editLayout.visibility == View.VISIBLE && crop.width > 0 }
        val upright = crop.imageScreenRectF

        // the crop view's own animated quarter turn, which turns the matrix it draws with
        crop.rotateWithAnimation(90)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertEquals("the turned picture's width on screen", upright.height(), crop.imageScreenRectF.width(), 1f)
    }

    /** The snap-and-solve chat, opened to take a photo, asks for the photo screen: its intent. */
    private fun photoScreenFromChat(): Intent {
        freshTourist()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        backCamera()
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra(ChatActivity.CHAT_FRAGMENT_TYPE, 20)
            .putExtra(ChatActivity.CHAT_ROLE_ID, ChatFragment.SNAP_SOLVE_ROLE_ID)
            .putExtra(ChatActivity.CHAT_LAUNCH_TAKE, true)).setup()
        var photoScreen: Intent? = null
        waitFor { startedActivity(TakePhotoActivity::class.java).also { photoScreen = it } != null }
        return photoScreen!!
    }
}
