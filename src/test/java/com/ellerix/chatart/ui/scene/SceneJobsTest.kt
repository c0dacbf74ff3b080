/*
 * Drives the scene screen for a fresh tourist: it opens SceneActivity, waits until the
 * SceneFragment in mainContainer is resumed, then clicks views on the fragment and on the activity
 * and reads which screen each click started. The checks must run in order, because nextScreen
 * consumes one recorded intent per call. The final click on the background image must leave the
 * scene finishing.
 */
package com.ellerix.chatart.ui.scene

import android.content.Intent
import com.ellerix.chatart.R
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity
import com.ellerix.chatart.ui.main.scene.SceneFragment
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scenes: the scene screen shows its cards, which lead to the assistant search and, for an unpaid user, to subscribing. */
@RunWith(RobolectricTestRunner::class)
class SceneJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshTourist()

    /**
     * Pops the next recorded intent and returns its component's class name, or null when no screen
     * was started.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun sceneCards_leadToTheAssistantSearchAndToSubscribing_backCloses() {
        val screens = Screens(Intent(app, SceneActivity::class.java))
        val scene = screens.top as SceneActivity
        lateinit var cards: SceneFragment
        // The predicate stores the latest fragment it finds in cards and is true only once that
        // fragment is resumed, so cards is set before the clicks use it.
        screens.await {
            val f = scene.supportFragmentManager.findFragmentById(R.id.mainContainer) as? SceneFragment
            if (f != null) cards = f
            f?.isResumed == true
        }

        cards.mBinding.sceneImage.performClick()
        assertEquals(AssistantSearchActivity::class.java.name, nextScreen())
        cards.mBinding.innerLayout.performClick()
        assertEquals(SubscribeJoinActivity::class.java.name, nextScreen())
        // The activity's own bottom panel also leads to subscribing, just as the card's inner
        // layout does.
        scene.mBinding.bottomPanel.performClick()
        assertEquals(SubscribeJoinActivity::class.java.name, nextScreen())

        scene.mBinding.backgroundImage.performClick()
        assertTrue(scene.isFinishing)
    }
}
