/*
 * Shows a bottom-anchored dialog that lists the prompts from chatPromptListBean in a vertical
 * RecyclerView and passes the tapped prompt and its position to configFun. configFun has to be
 * assigned before onCreate runs, or the dialog closes itself. The list is filled once in
 * setUpView, so changing the bean later has no effect on what is shown.
 */
package com.selrinor.chatai.ui.chat.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogPromptBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.chat.adapter.PromptDialogItemAdapter
import com.selrinor.chatai.ui.chat.bean.ChatPromptListBean

class PromptDialog(val chatPromptListBean: ChatPromptListBean? = null) :
    BaseDialogFragment<DialogPromptBinding>() {

    var configFun: ((String, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's prompts or callback, so it closes before
        // it is shown again, instead of offering prompts that would go nowhere.
        if (configFun == null) {
            dismiss()
        }
    }

    // 设置成小于1.0即可展示半屏幕
    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = a_2.h(App.Companion)
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1f).toInt()
    }

    override fun setUpView(view: View) {
        mBinding.promptList.layoutManager = LinearLayoutManager(context)

        val mAdapter = PromptDialogItemAdapter()
        // The lambda reads configFun on each tap rather than when it is set up. A null callback
        // makes taps do nothing, and a tap never closes the dialog by itself.
        mAdapter.setItemClick { item, position ->
            configFun?.invoke(item, position)
        }
        mBinding.promptList.adapter = mAdapter

        // A null bean leaves the list empty.
        chatPromptListBean?.let {
            mAdapter.setData(it.data)
        }

        // emptyText closes the dialog whether or not any items are shown.
        mBinding.emptyText.clickWithTrigger {
            dismiss()
        }
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_prompt
}
