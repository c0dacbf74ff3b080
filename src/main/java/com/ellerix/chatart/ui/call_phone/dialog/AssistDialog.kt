/*
 * Shows the assistant list as a two-column grid in a full-width sheet at the bottom of the screen,
 * highlighting the current assistant. Tapping a different assistant hands it to setAssist and
 * closes the dialog; tapping the current one or the close button only closes it.
 */
package com.ellerix.chatart.ui.call_phone.dialog

import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogAssistBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.core.ext.clickWithTrigger

class AssistDialog(
    val selectId: Int,
    val assistList: List<SearchInfoBean>
) : BaseDialogFragment<DialogAssistBinding>() {

    /**
     * Built on first access in setUpView, using the selectId given to the dialog.
     */
    private val adapter: AssistAdapter by lazy {
        AssistAdapter(selectId).apply {
            itemClick = {
                val item = getItemData(it)
                if (selectId != item.id) {
                    setAssist?.invoke(item)
                }
                dismiss()
            }
        }
    }

    var dismiss: (() -> Unit)? = null

    var setAssist: ((SearchInfoBean) -> Unit)? = null

    override fun setUpView(view: View) {
        mBinding.listView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.listView.adapter = adapter
        adapter.setData(assistList)
        mBinding.closeButton.clickWithTrigger {
            dismiss()
        }

    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int {
        // Only the width is used; for example, with widthPixels 1080 the dialog is 1080 pixels
        // wide.
        val wh = Size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        // Uses the full screen width; the 1.0f factor keeps that width unchanged.
        return (wh.width * 1.0f).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_assist
    }
}
