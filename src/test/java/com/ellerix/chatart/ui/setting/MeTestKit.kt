package com.ellerix.chatart.ui.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** What the me-tab, settings, collection, widget and keyboard tests share. */
object MeTestKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** A tourist of its own (the backend keeps its members for the run), logged in by the app's repository. */
    fun freshTourist() {
        LocalBackend.backend
        Global.agreePrivacy()
        Global.completeGrade()
        DeviceUtil.deviceId = "me-test-" + UUID.randomUUID()
        Global.headToken = ""
        runBlocking { MainRepository().login() }
        check(Global.headToken.isNotEmpty())
    }

    /** The app from its launcher (a later start) up to the tourist's main screen. */
    fun mainScreen(): Screens {
        LocalBackend.backend
        DeviceUtil.deviceId = "me-test-" + UUID.randomUUID()
        Global.headToken = ""
        Global.agreePrivacy()
        Global.completeGrade()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        val screens = Screens(launch.setClassName(app, name))
        assertTrue(screens.runUntil(30, agree = false) { it is MainActivity && Global.headToken.isNotEmpty() })
        return screens
    }

    /** Runs the main loop until [done] holds, for up to [seconds]. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The activity the app started last, if it is of [cls]. */
    fun startedActivity(cls: Class<*>): Intent? {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
        return intent
    }

    fun clearStartedActivities() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }
}

/** Lays a list out on a phone-sized area, so that its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return this
}

/** The binding of the row at [position], scrolled into view (rows may be as tall as the list). */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> RecyclerView.row(position: Int): B {
    laidOut().scrollToPosition(position)
    return (laidOut().findViewHolderForAdapterPosition(position) as BindingRvViewHolder<*>).bind as B
}
