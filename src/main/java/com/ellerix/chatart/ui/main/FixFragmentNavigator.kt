package com.ellerix.chatart.ui.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * MainActivity's tab navigator: each destination's fragment is created once, kept under the tag
 * of its destination id, and shown while the other tabs' fragments are hidden, so a tab keeps its
 * state when the user comes back to it.
 */
@Navigator.Name("fragment")
class FixFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        if (manager.isStateSaved) return
        entries.forEach {
            show(it)
            state.push(it)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        // the entry below the popped ones becomes the visible tab
        backStack.getOrNull(index - 1)?.let { show(it) }
        state.pop(popUpTo, savedState)
    }

    private fun show(entry: NavBackStackEntry) {
        val destination = entry.destination as Destination
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.tag != tag && it.isAdded && !it.isHidden && it.id == containerId }
            .forEach { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commitNow()
    }
}
