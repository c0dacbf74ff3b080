/*
 * Shows a drop-down popup under view with two model choices and reports the choice as a Boolean.
 * It passes true for item_pop_model_default and false for item_pop_model_gpt4.
 */
package com.selrinor.chatai.ui.chat.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.clickWithTrigger

/**
 * 切换大模型
 */
class SelectChatModelPop {

    fun show(context: Context, view: View, click: (Boolean) -> Unit){
        val window: PopupWindow
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.pop_chat_select_model, null)

        var width = LinearLayout.LayoutParams.WRAP_CONTENT
        var height = LinearLayout.LayoutParams.WRAP_CONTENT

        // focusable true, together with isOutsideTouchable, lets a touch outside close the popup.
        // The content given here is replaced by the inflated layout before showing.
        window = PopupWindow(view, width, height, true)
        val layoutDefault = contentView.findViewById<View>(R.id.item_pop_model_default)
        layoutDefault.clickWithTrigger {
            // The window is dismissed before click runs, so the caller reacts with the popup
            // already gone.
            window.dismiss()
            click.invoke(true)
        }
        val layoutGpt4 = contentView.findViewById<View>(R.id.item_pop_model_gpt4)
        layoutGpt4.clickWithTrigger {
            window.dismiss()
            click.invoke(false)
        }

        window.contentView = contentView
        window.isOutsideTouchable = true
        // contentView must be assigned before showAsDropDown, since the window shows the content
        // it holds at that moment.
        window.showAsDropDown(view)
    }
}
