/*
 * Checks where ActivityRouteManage.start sends a popup item and where SearchInfoBean.enterPage
 * sends a search hit, by reading the next intent Robolectric recorded as started. setUp makes a
 * fresh tourist, opens a SceneActivity, waits until it is resumed so it can host the routes, and
 * then empties the queue of started intents. route turns JSON into a PopupMessageBean.Item with
 * Gson, routes it from that host and returns the intent it produced, or null when nothing started.
 * Each assertion then fixes the target class and the extras that the intent carries.
 */
package com.ellerix.chatart.ui.router

import android.content.Intent
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.scene.SceneActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Where a feed or popup item (by its feature type) and a search hit (by its type) lead. */
@RunWith(RobolectricTestRunner::class)
class ActivityRouteManageTest {
    /**
     * A getter, so every use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var host: SceneActivity

    @Before
    fun setUp() {
        freshTourist()
        val screens = Screens(Intent(app, SceneActivity::class.java))
        host = screens.top as SceneActivity
        screens.await { host.resumed() }
        // Pops recorded intents until none is left; without this, the first route call would read
        // the intent left by the scene's own start.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * isAtLeast(RESUMED) is true only in the RESUMED state, because it is the highest lifecycle
     * state.
     */
    private fun SceneActivity.resumed() = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

    private fun route(json: String): Intent? {
        ActivityRouteManage.start(host, Gson().fromJson(json, PopupMessageBean.Item::class.java))
        // nextStartedActivity removes the intent it returns, so each call sees only the intent
        // caused by its own route; null means the route started nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun feedItems_leadByFeatureType() {
        // Feature type 3: parent_id becomes firstType, feature_id becomes type and name becomes
        // title, which gives 1, 12 and "Essay" here.
        route("""{"feature_type":3,"feature_id":12,"parent_id":1,"name":"Essay"}""")!!.let {
            assertEquals(CreateDetailActivity::class.java.name, it.component?.className)
            assertEquals(listOf(1, 12, "Essay"), listOf(it.getIntExtra("firstType", 0), it.getIntExtra("type", 0), it.getStringExtra("title")))
        }
        // Type 4 passes feature_id as the assistant id and model_code, as a string, as the chat
        // model.
        route("""{"feature_type":4,"feature_id":33,"name":"Chef","model_code":"35"}""")!!.let {
            assertEquals(AssistantAdviceActivity::class.java.name, it.component?.className)
            assertEquals(33, it.getIntExtra(AssistantAdviceActivity.ASSISTANT_ID, 0))
            assertEquals("35", it.getStringExtra("CHAT_GPT_TYPE"))
        }
        // Type 7 without a prompt opens the chat in search state 1; with a prompt, as in the next
        // case, the prompt is passed and the search-state extra is left out.
        route("""{"feature_type":7,"feature_id":3,"name":"AI search"}""")!!.let {
            assertEquals(ChatActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("CHAT_SEARCH_STATE", 0))
        }
        route("""{"feature_type":7,"feature_id":3,"name":"AI search","prompt":"a red kite"}""")!!.let {
            assertEquals("a red kite", it.getStringExtra("chat_prompt"))
            assertFalse(it.hasExtra("CHAT_SEARCH_STATE"))
        }
        route("""{"feature_type":1,"feature_id":5,"name":"Watercolor"}""")!!.let {
            assertEquals(DrawActivity::class.java.name, it.component?.className)
            assertEquals(5, it.getIntExtra(DrawActivity.DRAW_TYPE, 0))
        }
        assertEquals(SetMealActivity::class.java.name, route("""{"feature_type":0}""")?.component?.className)
        // an unknown type falls back to a plain chat; a drawing without its title opens nothing
        route("""{"feature_type":99,"feature_id":1,"name":"x"}""")!!.let {
            assertEquals(ChatActivity::class.java.name, it.component?.className)
            // Null extras means that no extra at all was put on the fallback chat intent.
            assertNull(it.extras)
        }
        // This is the drawing case above minus its name, so the missing name alone is what makes
        // nothing start.
        assertNull(route("""{"feature_type":1,"feature_id":5}"""))
    }

    @Test
    fun searchHits_leadByTheirType() {
        // Only type, name and model vary; the fixed id 7, parent_id 2, greeting "Hello" and
        // special_text_status 1 are the values the assertions read back.
        fun hit(type: Int, name: String, model: String = "") =
            Gson().fromJson(
                """{"desc":"","greeting":"Hello","icon":"","id":7,"parent_id":2,"type":$type,"image_recognition":0,"liveChat":0,
                "name":"$name","model_code":"$model","point_action":"","special_text_status":1}""",
                SearchInfoBean::class.java
            ).also { it.enterPage() }.let { shadowOf(app).nextStartedActivity }

        hit(SearchInfoBean.CHAT_TYPE, "Standard", "35")!!.let {
            assertEquals(ChatActivity::class.java.name, it.component?.className)
            assertEquals("35", it.getStringExtra("CHAT_GPT_TYPE"))
        }
        // an unpaid user chats with the assistant on its own model
        hit(SearchInfoBean.ASSISTANT_TYPE, "Chef", "4o")!!.let {
            assertEquals(AssistantAdviceActivity::class.java.name, it.component?.className)
            assertEquals(7, it.getIntExtra(AssistantAdviceActivity.ASSISTANT_ID, 0))
            assertEquals("Hello", it.getStringExtra(AssistantAdviceActivity.GREETING))
            assertEquals("4o", it.getStringExtra("CHAT_GPT_TYPE"))
        }
        hit(SearchInfoBean.CREATE_TYPE, "Essay")!!.let {
            assertEquals(CreateDetailActivity::class.java.name, it.component?.className)
            // A create hit maps parent_id 2 to firstType, id 7 to type and special_text_status 1
            // to the SPECIAL_TEXT_STATUS extra.
            assertEquals(listOf(2, 7, 1), listOf(it.getIntExtra("firstType", 0), it.getIntExtra("type", 0), it.getIntExtra("SPECIAL_TEXT_STATUS", 0)))
        }
        // Type 9 is none of the three known types, so enterPage starts nothing.
        assertNull(hit(9, "Other"))
    }
}
