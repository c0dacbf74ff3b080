package com.ellerix.chatart.ui.video

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.drainUserInfoStore
import com.ellerix.chatart.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** What the video tests share: the app up to its main screen, waiting, and reading/clicking Compose. */
object VideoTestKit {
    val app get() = RuntimeEnvironment.getApplication()
    private var main: MainActivity? = null

    /**
     * The main screen polls the video tasks for as long as its view model lives; clearing its view
     * models ends the polling (a test's last step).
     */
    fun endTaskPolling() {
        main?.viewModelStore?.clear()
        main = null
        drainUserInfoStore()
    }

    /**
     * Compose keeps one UI dispatcher for the main thread for the whole JVM; a test that ends with
     * its callbacks queued leaves it waiting for a looper message or frame that Robolectric dropped,
     * and no later screen would recompose. Each test gives it back its flags and this test's
     * Choreographer, as a fresh process would have.
     */
    private fun freshComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(name: String, value: Any) =
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(dispatcher, value)
        set("choreographer", Choreographer.getInstance())
        set("scheduledTrampolineDispatch", false)
        set("scheduledFrameDispatch", false)
        // frames come as the test's clock moves on (16 ms each), so that an endless animation on a
        // screen (a loading spinner) draws frame by frame instead of all at once
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The app from its launcher up to the tourist's main screen (the shared kit's), on a fresh Compose dispatcher. */
    fun mainScreen(): Screens {
        freshComposeDispatcher()
        return com.ellerix.chatart.start.mainScreen().also { main = it.top as MainActivity }
    }

    /** How many videos the tourist has made, as the backend's history lists them. */
    fun videoCount(): Int = withinSeconds(10) { RetrofitClient.api.getHistoryVideoList(1, 50)?.data?.size ?: 0 }

    /** Runs the main loop until [done] holds, for up to [seconds]. */
    fun waitUntil(seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the calls of [block] to the end, failing the test rather than waiting for ever. */
    private fun <T> withinSeconds(seconds: Long, block: suspend CoroutineScope.() -> T): T =
        runBlocking { withTimeout(seconds * 1000) { block() } }

    /** The tourist buys 500 diamonds in the store stand-in, and the app reads them back. */
    fun buyDiamonds() {
        // the main screen's start reads the user's settings once; the purchase is read back after it
        waitUntil(2) { false }
        withinSeconds(30) {
            val order = RetrofitClient.purchaseApi.create(
                OrderBody("1", null, "USD", "en", "202", "google_play", null, "100333", "")
            )
            val token = "test-" + order.order_no
            LocalBackend.backend.recordStorePurchase(token, "202")
            RetrofitClient.purchaseApi.confirm(
                OrderConfirmBody(
                    order.order_no, "", "googlepay", app.packageName, product_id = "202", token = token,
                    isSubscribe = false, appInnerUseiCartPurchaseUrl = "", appInnerUseLicenseId = "", currency = "USD"
                )
            )
            UserInfoDataStore.synchronizeData(app, RetrofitClient.api.getUserSetting()!!)
        }
    }

    private fun composeNodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out += node
            node.children.forEach { collect(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) {
                // as Compose's own test rule does: lay out what changed before reading the tree
                v.measureAndLayoutForTest()
                collect(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // as Compose's own test rule does: hand on the state changes made off the main thread
        // (the snapshot manager of the JVM's first test posts to a looper of the past)
        Snapshot.sendApplyNotifications()
        walk(root)
        return out
    }

    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    fun hasText(activity: Activity, text: String) =
        composeNodes(activity.window.decorView).any { text(it).contains(text) }

    /** Types [text] into the first editable text field on screen. */
    fun setText(activity: Activity, text: String): Boolean {
        val field = composeNodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        return field?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(androidx.compose.ui.text.AnnotatedString(text)) ?: false
    }

    /** A made video of the tourist: a text-to-video task, looked at until the backend has made it. */
    fun madeVideo(): String = withinSeconds(60) {
        buyDiamonds()
        com.ellerix.chatart.ui.video.create.AiVideoRepository().createUserTextToVideoTask(
            com.ellerix.chatart.ui.video.create.AiVideoRepository.UserTextGenerateAiVideoBean("Waves at dawn", "720p", 5)
        )
        var url = ""
        repeat(3) { url = RetrofitClient.api.getHistoryVideoList(1, 20)?.data?.first()?.picUrl?.firstOrNull()?.url ?: "" }
        url
    }

    /** Clicks the nearest clickable node holding [text] (the [index]th such text on screen). */
    fun clickText(activity: Activity, text: String, index: Int = 0): Boolean {
        val node = composeNodes(activity.window.decorView).filter { text(it) == text }.getOrNull(index) ?: return false
        var n: SemanticsNode? = node
        while (n != null) {
            val click = n.config.getOrNull(SemanticsActions.OnClick)
            if (click != null) return click.action?.invoke() ?: false
            n = n.parent
        }
        return false
    }
}
