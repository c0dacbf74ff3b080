/*
 * Robolectric tests that drive CallPhoneActivity through its state LiveData and check what the
 * screen does next. Each test opens the screen and waits until it reports CALL_PHONE_CONNECT and
 * AudioLanguage.languageList is filled. It then sets CALL_PHONE_PONDER and calls uploadVideo with
 * a recording path. The result is read from later states (RESPONSE, CONNECT_FAIL), the media
 * player, the subscribe dialog or the started activity. setUp must run before any screen is built,
 * because the screen uses the login, storage settings, microphone permission and player stub it
 * prepares.
 */
package com.ellerix.chatart.ui.call_phone

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.ChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The voice call: the screen connects its socket, a recorded question is uploaded and sent over
 * the call socket, the spoken answer is played; hanging up returns to the chat of that call.
 */
@RunWith(RobolectricTestRunner::class)
class CallPhoneTest {

    @Before
    fun setUp() {
        // The tourist login and storage settings come first, since every test uploads a recording
        // or reads the user's quota.
        voiceTourist()
        // Granted before the activity is built, so any permission check the screen makes on
        // creation already sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the players of this JVM know every audio URL as a clip of one second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * setup() takes the screen through create, start and resume; the chat-launch extra is the path
     * whose hang-up starts ChatActivity and sets a result, as the first test checks.
     */
    private fun openCall() = Robolectric.buildActivity(CallPhoneActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CallPhoneActivity::class.java)
            .putExtra(CallPhoneActivity.IS_CHAT_FRAGMENT_LAUNCH, true)).setup()

    /**
     * Writes recording(2): 32000 samples of 2 bytes plus a 44-byte header, 64044 bytes. It always
     * uses the same name, so each turn of the quota loop overwrites it; mkdirs covers a voice
     * directory not yet created in this JVM.
     */
    private fun question(activity: CallPhoneActivity): File =
        File(Global.voiceDir, "voice_call_phone_test.mp3").apply { parentFile?.mkdirs(); writeBytes(recording(2)) }

    @Test
    fun questionIsAnsweredAloudAndHangingUpReturnsToTheChat() {
        val controller = openCall()
        val activity = controller.get()
        // Both readiness conditions are awaited, so every turn starts from the same state.
        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT }
        waitFor { com.ellerix.chatart.entity.old.AudioLanguage.languageList.isNotEmpty() }

        // the user has spoken: the screen ponders and uploads the recording
        activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_PONDER
        activity.uploadVideo(question(activity).absolutePath, 2)

        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_RESPONSE }
        assertEquals(activity.getString(R.string.call_phone_responding), activity.mBinding.playStatusTv.text.toString())
        // The room id is assigned once the first answer comes back, and the hang-up later passes
        // it on.
        assertTrue(activity.roomId > 0)
        waitFor { activity.mediaPlayer?.isPlaying == true }

        // the answer ends: the call listens again
        shadowOf(activity.mediaPlayer!!).invokeCompletionListener()
        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT }

        // hanging up opens the chat of this call's room
        activity.mBinding.closeIv.performClick()
        assertTrue(activity.isFinishing)
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(activity.roomId, chat.getIntExtra("room_id", 0))
        assertEquals(activity.roomId, shadowOf(activity).resultIntent.getIntExtra(CallPhoneActivity.ROOM_ID, 0))
        // The controller is taken to destroy so the screen's teardown runs inside this test.
        controller.pause().stop().destroy()
    }

    @Test
    fun aRecordingWhoseFileIsGoneFailsTheCallWithoutACrash() {
        val activity = openCall().get()
        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT }
        waitFor { com.ellerix.chatart.entity.old.AudioLanguage.languageList.isNotEmpty() }
        val states = mutableListOf<Int>()
        // Every state is recorded, because CONNECT_FAIL may be replaced by a later state before
        // waitFor looks at the current value.
        activity.callPhoneLiveData.observeForever { states += it }

        // the user has spoken, but the recording was removed before its upload
        activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_PONDER
        // This file is never written, so the upload starts from a path that does not exist.
        activity.uploadVideo(File(Global.voiceDir, "voice_call_phone_gone.mp3").absolutePath, 2)

        waitFor { CallPhoneActivity.CALL_PHONE_CONNECT_FAIL in states }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun whenTheFreeCallsAreUsedUpASubscriptionIsOffered() {
        val activity = openCall().get()
        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT }
        waitFor { com.ellerix.chatart.entity.old.AudioLanguage.languageList.isNotEmpty() }

        var answered = 0
        // Turns are repeated until the subscribe dialog appears. check throws once more than ten
        // turns have been answered, so the loop stops even if the quota never runs out.
        while (activity.supportFragmentManager.findFragmentByTag("app_subscribeDialog") == null) {
            check(answered <= 10) { "the free calls never ran out" }
            activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_PONDER
            activity.uploadVideo(question(activity).absolutePath, 2)
            // A turn ends either in an answer or in the refusal that shows the dialog, and either
            // one ends the wait.
            waitFor {
                activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_RESPONSE ||
                    activity.supportFragmentManager.findFragmentByTag("app_subscribeDialog") != null
            }
            if (activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_RESPONSE) {
                answered++
                // the answer (a clip of one second) is played to its end before the user speaks again
                waitFor { activity.mediaPlayer?.isPlaying == true }
                waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT }
            }
        }
        // some answers came before the quota ran out, and the refused turn plays nothing
        assertTrue(answered > 0)
        // The refused turn never leaves PONDER, because no answer arrives to move it on.
        assertEquals(CallPhoneActivity.CALL_PHONE_PONDER, activity.callPhoneLiveData.value)
    }

    @Test
    fun anAssistantsGreetingIsSpokenOnceTheCallListens() {
        // No chat-launch extra here: the assistant extras give the name shown and the greeting
        // spoken.
        val intent = Intent(RuntimeEnvironment.getApplication(), CallPhoneActivity::class.java)
            .putExtra(CallPhoneActivity.IS_ASSISTANT_TYPE, true)
            .putExtra(CallPhoneActivity.ASSISTANT_NAME, "Tutor")
            .putExtra(CallPhoneActivity.ASSISTANT_GREET, "Hello, how can I help?")
        val activity = Robolectric.buildActivity(CallPhoneActivity::class.java, intent).setup().get()
        val states = mutableListOf<Int>()
        activity.vm.audioPlayerState.observeForever { states += it }

        waitFor { ChatViewModel.AUDIO_PLAYER_OVER_STATE in states }
        // The start state must appear before the first over state, so the greeting really played
        // rather than being skipped.
        assertTrue(ChatViewModel.AUDIO_PLAYER_START_STATE in states.subList(0, states.indexOf(ChatViewModel.AUDIO_PLAYER_OVER_STATE)))
        assertEquals("Tutor", activity.mBinding.hotAssistTv.text.toString())
        // The call listens only after the greeting's playback flag has cleared.
        waitFor { activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_CONNECT && !activity.playerTts }
    }
}
