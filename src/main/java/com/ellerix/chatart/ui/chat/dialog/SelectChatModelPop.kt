/*
 * Shows a focusable dropdown under the given view and reports the choice through click: true for
 * confirm, false for cancel. Dismissing by an outside tap closes the popup without calling click.
 */
package com.ellerix.chatart.ui.chat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ellerix.chatart.R
import com.ellerix.core.ext.clickWithTrigger

class SelectChatModelPop {
    fun show(context: Context, view: View, click: (useGPT4: Boolean) -> Unit) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.content_confirm_select_model, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        contentView.findViewById<View>(R.id.confirm_select_btn).clickWithTrigger {
            // Each button dismisses first, then reports its answer exactly once.
            popupWindow.dismiss()
            click.invoke(true)
        }
        contentView.findViewById<View>(R.id.cancel_select_btn).clickWithTrigger {
            popupWindow.dismiss()
            click.invoke(false)
        }
        // The inflated layout replaces the content view passed to the constructor before the popup
        // is shown.
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view)
    }
}
