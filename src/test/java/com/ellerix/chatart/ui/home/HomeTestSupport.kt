package com.ellerix.chatart.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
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
import java.util.UUID

/**
 * A tourist of its own for each test (the local backend keeps its members, popups seen and records
 * for the whole run), logged in through the app's own repository; it starts unpaid.
 */
fun newTourist() {
    LocalBackend.backend
    Global.agreePrivacy()
    Global.completeGrade()
    DeviceUtil.deviceId = "home-test-" + UUID.randomUUID()
    Global.headToken = ""
    runBlocking { MainRepository().login() }
    check(Global.headToken.isNotEmpty())
}

/** Runs the app until [done] holds, failing the test when it does not within [seconds]. */
fun Screens.await(seconds: Int = 20, done: (Activity) -> Boolean) = assertTrue(runUntil(seconds, agree = false, done))

/** The app from its launcher up to the main screen with the home tab shown. */
fun openHome(): Pair<Screens, HomeFragment> {
    val app = RuntimeEnvironment.getApplication()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val screens = Screens(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name))
    lateinit var home: HomeFragment
    screens.await(30) {
        val tab = (it as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? HomeFragment
        if (tab != null) home = tab
        tab != null && tab.isResumed && Global.headToken.isNotEmpty()
    }
    return screens to home
}

/** The fragments that [host] holds, its children's children included. */
fun Fragment.allChildren(): List<Fragment> =
    childFragmentManager.fragments.flatMap { listOf(it) + it.allChildren() }

/** Lays a list out on a phone-sized area, so that its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> RecyclerView.row(position: Int): B {
    scrollToPosition(position)
    return (laidOut().findViewHolderForAdapterPosition(position) as BindingRvViewHolder<*>).bind as B
}

/** Clicks the Compose node under [root] that is clickable and shows [text] (itself or inside it). */
fun clickComposeText(root: View, text: String) {
    fun shows(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { shows(it) }
    fun find(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
    fun walk(v: View): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
    val node = checkNotNull(walk(root)) { "no clickable \"$text\" on screen" }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
