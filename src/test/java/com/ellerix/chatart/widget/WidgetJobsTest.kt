/*
 * Checks the chat and search home-screen widgets through Robolectric's widget manager shadow. Each
 * test starts from a fresh user whose home-page models are saved as the home screen saves them. It
 * then creates widgets, has each widget class update them, and reads the built views and clicks
 * their buttons. click clears the list of started screens, clicks, runs the main loop and returns
 * the intent of the screen that opened, so each button's extras can be checked.
 */
package com.ellerix.chatart.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.clearStartedActivities
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.startedActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.search.bean.ModelsBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** The home-screen widgets: they show the user's model and their buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetJobsTest.ProviderUpdates::class])
class WidgetJobsTest {
    /** The system's side of updating a provider: each of its widgets gets the views. */
    @Implements(AppWidgetManager::class)
    class ProviderUpdates : ShadowAppWidgetManager() {
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(app)
    private lateinit var model: ModelsBean.ModelBean

    @Before
    fun userWithModels() {
        freshTourist()
        // the models of the user's home page, stored as the home screen stores them
        val models = runBlocking { RetrofitClient.api.homepage() }!!.model
        ModelsBean.save(models)
        // The widgets are expected to show the first model of the saved list.
        model = models.list.first()
    }

    private fun click(widget: View, id: Int, screen: Class<*>) = run {
        clearStartedActivities()
        widget.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fails with the screen's name if the click opened no such screen; otherwise returns that
        // screen's intent.
        startedActivity(screen).also { assertNotNull("${screen.simpleName} did not open", it) }!!
    }

    @Test
    fun chatWidget_showsTheModel_buttonsOpenTheChat() {
        // The widget is created before the update, so the update has an id to reach.
        val id = shadowOf(manager).createWidget(ChatWidget::class.java, R.layout.chat_app_widget)
        ChatWidget.updateAppWidget(app, manager)
        val widget = shadowOf(manager).getViewFor(id)

        assertEquals(model.name, widget.findViewById<TextView>(R.id.tv_gpt_name).text.toString())
        // Each chat widget button opens the chat screen with its own extra. The voice button sets
        // CHAT_INPUT_SATE to 1, the model icon passes the model code, and the input area sets
        // CHAT_WIDGET to 1.
        assertEquals(1, click(widget, R.id.iv_voice, ChatActivity::class.java).getIntExtra("CHAT_INPUT_SATE", 0))
        assertEquals(model.modelCode, click(widget, R.id.iv_gpt, ChatActivity::class.java).getStringExtra("CHAT_GPT_TYPE"))
        assertEquals(1, click(widget, R.id.layout_input, ChatActivity::class.java).getIntExtra("CHAT_WIDGET", 0))
    }

    @Test
    fun searchWidgets_showTheModel_andLeadSignedOutUsersToTheMainScreen() {
        val small = shadowOf(manager).createWidget(SearchChatWidget::class.java, R.layout.search_chat_widget_layout)
        val large = shadowOf(manager).createWidget(SearchChatMaxWidget::class.java, R.layout.search_chat_max_widget)
        SearchChatWidget.updateAppWidget(app, manager)
        SearchChatMaxWidget.updateAppWidget(app, manager)

        assertEquals(model.name, shadowOf(manager).getViewFor(small).findViewById<TextView>(R.id.tvWidgetGpt).text.toString())
        assertEquals(model.name, shadowOf(manager).getViewFor(large).findViewById<TextView>(R.id.tvModel).text.toString())
        // The small widget's search engine button opens the chat screen in search state.
        assertEquals(1, click(shadowOf(manager).getViewFor(small), R.id.tvWidgetSearchEngine, ChatActivity::class.java)
            .getIntExtra("CHAT_SEARCH_STATE", 0))

        // without a session the buttons open the main screen (which logs in), keeping their extras
        Global.headToken = ""
        // The large widget is updated again after the token is cleared, so its buttons are rebuilt
        // for a user with no session.
        SearchChatMaxWidget.updateAppWidget(app, manager)
        assertEquals(1, click(shadowOf(manager).getViewFor(large), R.id.llAi, MainActivity::class.java)
            .getIntExtra("CHAT_SEARCH_STATE", 0))
    }
}
