/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.selrinor.chatai.ui.chat

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
