package com.ellerix.chatart.start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.entity.proto.userInfoDataStore
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/* What the parts' tests share: a tourist of their own, the main screen, waiting on the main loop, a list's rows, started screens. */

/** A device of its own, past the consent screens, with no session yet (the app's start logs it in). */
fun newDevice() {
    Global.agreePrivacy()
    Global.completeGrade()
    DeviceUtil.deviceId = "test-" + UUID.randomUUID()
    Global.headToken = ""
}

/**
 * A tourist of its own for each test (the local backend keeps its members, popups seen and records
 * for the whole run), logged in through the app's own repository; it starts unpaid, with no diamonds.
 */
fun freshTourist() {
    newDevice()
    runBlocking { MainRepository().login() }
    check(Global.headToken.isNotEmpty())
}

/**
 * The user-info store is one for the whole JVM and runs each change on its writer's thread: a write
 * of the app's main thread still queued at a test's end would hold every later one. A test that
 * ends while the app still writes calls this last.
 */
fun drainUserInfoStore() {
    val drained = CoroutineScope(Dispatchers.IO).async { RuntimeEnvironment.getApplication().userInfoDataStore.updateData { it } }
    waitFor(10) { drained.isCompleted }
}

/** The app from its launcher (a later start, on a device of its own) up to the tourist's main screen. */
fun mainScreen(): Screens {
    newDevice()
    val screens = Screens(launcherIntent())
    screens.await(30) { it is MainActivity && Global.headToken.isNotEmpty() }
    return screens
}

/** Runs what the main looper holds now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper, its clock keeping pace with the real one (the app's threads, the backend,
 * the socket and the players work meanwhile), until done; fails the test after [seconds].
 */
fun waitFor(seconds: Int = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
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

/** The activity the app started last, if it is of [cls]. */
fun startedActivity(cls: Class<*>): Intent? {
    val app = RuntimeEnvironment.getApplication()
    var intent = shadowOf(app).nextStartedActivity
    while (intent != null && intent.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
    return intent
}

fun clearStartedActivities() {
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
}
