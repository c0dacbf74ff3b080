/*
 * Shows a bottom-anchored rating prompt with five tappable stars, and the star chosen decides
 * where the send button takes the user. `show` only proceeds when the shared
 * `HomePageInfoBean.bean` exists with `reputationAlertEnable` equal to 1. `setUpView` fills the
 * description text from that same bean. The selection lives in `StarAdapter.selectPosition`, which
 * the fragment reads through `cureentStatPosition` when `contentView` is clicked. Back and outside
 * touches do not close it, and both `nameView` and `contentView` clicks dismiss it.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogCommentBinding
import com.ellerix.chatart.databinding.ItemCommentStarBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class CommentDialog : BaseDialogFragment<DialogCommentBinding>() {

    private val adapter: StarAdapter by lazy { StarAdapter() }

    var clickSendCode: (() -> Unit)? = null
    var aggreFun: ((String) -> Unit)? = null
    var cancelFun: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_comment

    override fun dialogCancelable(): Boolean = false

    override fun touchOutsideDismiss(): Boolean = false

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        //宽度占比0,95，底部显示
        val metrics: DisplayMetrics = resources.displayMetrics
        // `Size` only wraps the metrics, so this is 95% of `widthPixels`; for example, 1080 px
        // gives 1026 px.
        val width = (Size(
            metrics.widthPixels,
            metrics.heightPixels
        ).width * 0.95f).toInt()
        return width
    }

    override fun setUpView(view: View) {
        HomePageInfoBean.bean?.also {
            mBinding.timeView.text = it.reputationAlertDesc ?: ""
        }

        mBinding.commentList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        mBinding.commentList.adapter = adapter
        // There is one item per star, and binding uses the position, not the item value.
        adapter.setData((0..4).toList())

        mBinding.run {
            nameView.clickWithTrigger {
                dismiss()
            }
            contentView.clickWithTrigger {
                // 低分（前三颗星）跳转反馈，高分跳转应用商店
                if (adapter.cureentStatPosition <= 2) {
                    FeedBackLaunch.launchFeedback()
                } else {
                    UpdateUtils.openApplicationStore(requireActivity())
                }
                dismiss()

            }
        }
    }

    class StarAdapter : BindRvAdapter<Int, ItemCommentStarBinding>() {
        /**
         * A value of -1 means no star is chosen, so every star renders unselected.
         */
        private var selectPosition = -1
        val cureentStatPosition:Int get() = selectPosition
        override fun getLayout(viewType: Int): Int = R.layout.item_comment_star

        override fun bindingViewHolder(binding: ItemCommentStarBinding, position: Int) {
            binding.apply {

                // Stars up to and including the tapped one light up; tapping index 2 selects 0, 1
                // and 2.
                starImage.isSelected = position <= selectPosition

                 starImage.clickWithTrigger {
                     selectPosition = position
                     // A full refresh is needed because every star's state depends on
                     // `selectPosition`.
                     notifyDataSetChanged()
                 }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val bean = HomePageInfoBean.bean
        // Otherwise nothing is shown, and the caller gets no signal.
        if (bean !=null && bean.reputationAlertEnable == 1) {
            super.show(manager, tag)
        }
    }
}
