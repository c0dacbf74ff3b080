/*
 * Every call returns the same fragment given at construction.
 */
package com.ellerix.chatart.ui.home

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentLambda(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
