package com.ellerix.chatart.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.grade.GradeFirstActivity
import com.ellerix.chatart.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (build/start.sh runs it through surefire): starts the local backend,
 * boots the app from its manifest (the Application, then the launcher activity), follows the
 * screens it opens (agreeing on the consent screen of a first start) up to the main screen, prints
 * which activity shows and the text on screen, and writes target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // the hosted app has started the backend before the app
        val backend = LocalBackend.backend
        println("START backend: ${backend.baseUrl()} (websocket ${backend.wsUrl()})")
        val app = RuntimeEnvironment.getApplication()
        println("START application: ${app.javaClass.name}")
        val launch = launcherIntent()
        println("START launcher: ${launch.component!!.className}")

        val screen = Screens(launch)
        val main = screen.runUntil(60) { it is MainActivity && Global.headToken.isNotEmpty() && tabShown(it) }
        screen.runFor(3)
        val top = screen.top
        check(main) { "the app did not reach its main screen; it shows ${top.javaClass.name}" }

        println("START activity: ${top.javaClass.name}")
        println("START text on screen:")
        textOnScreen(top.window.decorView).forEach { println("START   $it") }
        val png = File(System.getProperty("user.dir"), "target/start-screenshot.png")
        screenshot(top.window.decorView, png)
        println("START screenshot: ${png.path}")
    }

    private fun tabShown(activity: Activity): Boolean =
        (activity as MainActivity).supportFragmentManager.findFragmentById(com.ellerix.chatart.R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment?.isResumed == true
}

/** The launcher's intent, as the home screen starts the app. */
fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    return launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name)
}

/**
 * Drives the activities the app starts, as the system would: each activity that the top one starts
 * is created and resumed in turn, a finished one leaves the stack and hands its result to the one
 * that asked for it; the consent screen of a first start is agreed to.
 */
class Screens(first: Intent) {
    /** An activity, and the request that started it when the one below asked for a result. */
    private class Entry(val controller: ActivityController<out Activity>, val requester: Activity?, val request: Intent?) {
        val activity: Activity get() = controller.get()
    }

    private val stack = mutableListOf(Entry(launch(first), null, null))
    val top: Activity get() = stack.last().activity

    /** Starts the activity of [intent]; one started for a result knows the [caller] that waits. */
    private fun launch(intent: Intent, caller: Activity? = null): ActivityController<out Activity> {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent)
        caller?.let { shadowOf(controller.get()).setCallingActivity(it.componentName) }
        return controller.setup()
    }

    /** Destroys every activity still on the stack, as the system does when the app's task ends. */
    fun close() {
        stack.reversed().forEach { it.controller.close() }
        stack.clear()
    }

    /** Runs the main loop (clock and all), following started activities, for up to [seconds]. */
    fun runUntil(seconds: Int, agree: Boolean = true, done: (Activity) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        var agreed = false
        while (System.currentTimeMillis() < end) {
            step()
            if (done(top)) return true
            if (agree && !agreed && top is GradeFirstActivity && !top.isFinishing) {
                println("START consent screen: agreeing")
                (top as GradeFirstActivity).mBinding.nextTextView.performClick()
                agreed = true
            }
        }
        return false
    }

    /** Runs the app until [done] holds, failing the test when it does not within [seconds]. */
    fun await(seconds: Int = 20, done: (Activity) -> Boolean) = assertTrue(runUntil(seconds, agree = false, done))

    fun runFor(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val requester = top
        // a plain startActivity is recorded with request code -1: only a real request waits
        val forResult = shadowOf(requester).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.component != null) {
            println("START -> ${next.component!!.className}")
            stack += Entry(launch(next, requester.takeIf { forResult != null }), requester, forResult?.intent)
        }
        stack.filter { it.activity.isFinishing && stack.size > 1 }.forEach { finished ->
            stack.remove(finished)
            finished.controller.close()
            val result = shadowOf(finished.activity)
            if (finished.request != null && finished.requester != null) {
                shadowOf(finished.requester).receiveResult(finished.request, result.resultCode, result.resultIntent)
            }
        }
        if (next == null) Thread.sleep(20)
    }
}

/** The texts of the visible TextViews and of the Compose text nodes, in screen order. */
fun textOnScreen(root: View): List<String> {
    val out = mutableListOf<String>()
    fun compose(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { compose(it) }
    }
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
        if (v is ViewRootForTest) compose(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun screenshot(root: View, file: File) {
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
