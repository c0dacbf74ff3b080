package com.ellerix.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The app's nav host (MainActivity's R.id.nav_host_fragment). Its graph is built in code, and
 * MainActivity registers a FixFragmentNavigator on it so that tabs are shown and hidden, not
 * recreated.
 */
open class MfNavHostFragment : NavHostFragment() {
    companion object {
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController =
            NavHostFragment.findNavController(fragment)
    }
}
