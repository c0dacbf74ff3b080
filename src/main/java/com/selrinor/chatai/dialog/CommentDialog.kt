/*
 * Shows a bottom-anchored rating dialog with a horizontal row of five stars, then sends the user
 * either to the feedback screen or to the app store. show checks SearchInfoBean.info before
 * anything is displayed. setUpView fills in the alert text and wires up the star list. StarAdapter
 * holds the chosen index, which the send handler reads when the subtitle view is tapped. Neither
 * back press nor an outside touch closes the dialog, so only the two text views dismiss it.
 */
package com.selrinor.chatai.dialog

import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.util.a_2
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogCommentBinding
import com.selrinor.chatai.databinding.ItemCommentStarBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.search.bean.SearchInfoBean
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.UpdateUtils
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import smb.z.feedback.FeedBackComponent

class CommentDialog :  BaseDialogFragment<DialogCommentBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_comment

    override fun dialogCancelable(): Boolean {
        return false
    }
    override fun getDialogWidth(): Int {
      // The dialog spans 95% of the widthPixels from a_2.h, truncated by toInt; a 1080-pixel-wide
      // display gives 1026 pixels.
      val metrics =  a_2.h(App.Companion)
        return  ((Size(metrics.widthPixels, metrics.heightPixels).width * 0.95f).toInt())
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    var aggreFun:((String)->Unit)?=null
    var clickSendCode:(()->Unit)?=null
    var cancelFun:(()->Unit)?=null

    private val adapter by lazy {
        StarAdapter()
    }
    override fun setUpView(view: View) {
        SearchInfoBean.info?.apply {
            mBinding.countText.text = this.reputationAlertDesc?:""
        }
        mBinding.commentList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.commentList.adapter = adapter
        // Five items give five stars; the adapter works only from positions, so the values
        // themselves are never read.
        val listData = (0 .. 4).toList()
        adapter.setData(listData)
        mBinding.titleText.clickWithTrigger{
            dismiss()
        }
        mBinding.subtitleText.clickWithTrigger{
            // One to four stars open feedback, five stars open the app store
            if (adapter.cureentStatPosition <=3){
                // Positions 0 to 3 are one to four stars; an untouched row still reports -1, so
                // sending without a choice also opens feedback.
                FeedBackComponent.startFeedBackActivity(requireActivity(), Global.memberUser?.memberEmail, Global.userEmail, LanguageUtils.getCurrentLocale(
                ))
            }else{
                UpdateUtils.openApplicationStore(requireActivity())
            }
            dismiss()
        }

    }
    override fun touchOutsideDismiss(): Boolean {
       return  false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Only shown when the reputation alert is enabled
        val startInfo = SearchInfoBean.info
        if (startInfo==null || startInfo.reputationAlertEnable !=1){
            // Returning here skips super.show, so the fragment is never added and setUpView never
            // runs.
            return
        }
        super.show(manager, tag)
    }

    class StarAdapter :BindRvAdapter<Int, ItemCommentStarBinding>(){
        override fun getLayout(viewType: Int): Int {
            return  R.layout.item_comment_star
        }
        /**
         * -1 means no star is chosen, so every star renders unselected until the first tap.
         */
        private var selectPosition=-1
        val cureentStatPosition get() = selectPosition
        override fun bindingViewHolder(
            binding: ItemCommentStarBinding,
            position: Int
        ) {
            // Stars up to and including the tapped one light up; tapping position 2 selects
            // positions 0, 1 and 2.
            val selected = position<=selectPosition
            binding.starView.isSelected = selected
            binding.starView.clickWithTrigger{
             selectPosition = position
                // The whole list is rebound because one tap can change the state of every star
                // before and after it.
                notifyDataSetChanged()
            }
        }

    }
}
