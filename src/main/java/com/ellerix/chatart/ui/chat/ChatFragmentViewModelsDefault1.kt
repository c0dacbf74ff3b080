/*
 * A function object that returns the fragment it wraps on every call.
 */
package com.ellerix.chatart.ui.chat

import androidx.fragment.app.Fragment

class ChatFragmentViewModelsDefault1(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels;
    }
}
