/*
 * Lists chat prompts in a bottom, full-width dialog and reports the tapped prompt's text and
 * position through configFun. The list comes from the constructor and is handed to a
 * PromptDialogItemAdapter in setUpView. Tapping the title view dismisses the dialog. Picking a
 * prompt does not dismiss it, so the callback decides whether it closes. The caller must set
 * configFun before the dialog is created.
 */
package com.ellerix.chatart.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogPromptBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.chat.adapter.PromptDialogItemAdapter
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.core.ext.clickWithTrigger

/**
 * The empty default lets the system build the dialog without arguments; such an instance has no
 * callback and closes in onCreate.
 */
class PromptDialog(val promptList: List<ChatPromptListBean.ChatPrompt> = emptyList()) : BaseDialogFragment<DialogPromptBinding>() {

    var configFun: ((String, Int) -> Unit)? = null
    private fun TextView.onCloseClick() {
        dismiss()
    }

    /**
     * Only forwards the selection; the dialog stays open afterwards.
     */
    private fun onPromptSelected(prompt: String, position: Int) {
        configFun?.let { it(prompt, position) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's prompts or callback, so it closes before
        // it is shown again, instead of offering prompts that would go nowhere.
        if (configFun == null) {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prompt
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setUpView(view: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = PromptDialogItemAdapter()

        adapter.itemClick = this::onPromptSelected
        mBinding.recyclerView.adapter = adapter
        // Data is given after the adapter is attached to the recycler view.
        adapter.setData(promptList)
        // The title view doubles as the close control.
        mBinding.titleView.clickWithTrigger {
            it.onCloseClick()
        }
    }
}
