/*
 * Callback that makes the voice row's name view visible; it never hides the view again.
 */
package com.selrinor.chatai.ui.chat.adapter

import android.view.View

import com.selrinor.chatai.databinding.ItemVideoRightLayoutBinding

internal class NameVisibleAction(private val binding: ItemVideoRightLayoutBinding) :
    () -> Unit {
    override fun invoke() {
        binding.nameView.visibility = View.VISIBLE
    }
}
