package com.ellerix.chatart.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.launcherIntent
import com.ellerix.chatart.ui.main.MainActivity

/** The app from its launcher up to the main screen with the home tab shown. */
fun openHome(): Pair<Screens, HomeFragment> {
    val screens = Screens(launcherIntent())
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

/**
 * Compose lays out what changed when it draws, which Robolectric's legacy graphics never does:
 * lays the Compose views under this one out as a frame would.
 */
fun View.composeLaidOut(): View {
    (this as? ViewRootForTest)?.measureAndLayoutForTest()
    (this as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { g.getChildAt(it).composeLaidOut() } }
    return this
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
    val node = checkNotNull(walk(root.composeLaidOut())) { "no clickable \"$text\" on screen" }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
