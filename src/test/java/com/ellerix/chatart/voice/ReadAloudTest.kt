/*
 * Drives text-to-speech through the chat view model and through TTSUtils directly. The view
 * model's audioPlayerState is observed forever, so every state it posts is kept in order. The
 * tests then check which states appear and in what order.
 */
package com.ellerix.chatart.voice

import android.content.Intent
import android.speech.tts.TextToSpeech
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.call_phone.voiceTourist
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.ChatFragment
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.utils.TTSUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Reading a reply aloud: the chat screen fetches the speech key from the server and the speech
 * engine plays the reply; stopping it cuts the reply short.
 */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {

    /**
     * Sets up the voice user, builds the chat screen fully, waits for its chat fragment and
     * returns that fragment's view model.
     */
    private fun chatVm(): ChatViewModel {
        voiceTourist()
        val activity = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)).setup().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is ChatFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().first().vm
    }

    @Test
    fun aReplyIsSpokenToTheEnd() {
        val vm = chatVm()
        val states = mutableListOf<Int>()
        vm.audioPlayerState.observeForever { states += it }

        vm.processVoicePlay("The answer is forty two.")

        waitFor { ChatViewModel.AUDIO_PLAYER_OVER_STATE in states }
        // The start state must appear before the first over state, not just somewhere in the list.
        assertTrue(ChatViewModel.AUDIO_PLAYER_START_STATE in states.subList(0, states.indexOf(ChatViewModel.AUDIO_PLAYER_OVER_STATE)))
    }

    @Test
    fun stoppingCutsTheReplyShort() {
        val vm = chatVm()
        val states = mutableListOf<Int>()
        vm.audioPlayerState.observeForever { states += it }
        // 13 characters repeated 40 times gives 520 characters, long enough that the reading is
        // still going when it is stopped.
        vm.processVoicePlay("A long reply ".repeat(40))
        waitFor { ChatViewModel.AUDIO_PLAYER_START_STATE in states }

        vm.stopPlayVoice(null)
        // Waits longer than a short reply would take, then runs the main loop once more, so any
        // late over state would be recorded.
        Thread.sleep(600)
        waitFor(1) { true }

        // the reply never plays to its end once stopped
        assertEquals(-1, states.indexOf(ChatViewModel.AUDIO_PLAYER_OVER_STATE))
    }

    @Test
    fun aSecondReadingEndsWithItsOwnFinish() {
        var firstDone = 0
        var secondDone = 0
        TTSUtils.play("The first reply.", 0) { firstDone++ }
        // The init listener of the engine just created is called by hand with SUCCESS, so that the
        // first reading can start.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        waitFor { firstDone == 1 }

        TTSUtils.play("The second reply.", 1) { secondDone++ }

        waitFor { secondDone == 1 }
        // The first reading's callback ran once and was not called again when the second reading
        // finished.
        assertEquals(1, firstDone)
    }
}
