/*
 * Shows a guide dialog that can't be cancelled by back or an outside tap. When SearchInfoBean
 * supplies a pictureRecognitionGuide, its title, description, icon and button text fill the
 * layout; otherwise the layout's own content stays. Each of the two buttons runs its optional
 * callback and then dismisses. A persisted MMKV flag, read by isAlreadyShow and set to true by
 * setAlreadyShow, records that the guide was shown.
 */
package com.ellerix.chatart.ui.chat.dialog

import android.view.View

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogRecognitIntroduceBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.search.bean.SearchInfoBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.clickWithTrigger

class RecognitIntroduceDialog constructor() :
    BaseDialogFragment<DialogRecognitIntroduceBinding>() {
    override fun getLayoutId() = R.layout.dialog_recognit_introduce
    override fun dialogCancelable(): Boolean = false
    override fun touchOutsideDismiss(): Boolean = false


    override fun setUpView(view: View) {
        val pictureRecognitionGuide = SearchInfoBean.getInfo()?.pictureRecognitionGuide
        // With no guide the texts and image are left untouched.
        pictureRecognitionGuide?.run {
            mBinding.actionText.text = title
            mBinding.titleText.text = desc
            Glide.with(requireContext())
                .load(guideIconSrc)
                .placeholder(R.drawable.ic_recogn_introduce).into(mBinding.closeImage)
            mBinding.subtitleText.text = buttonText
        }

        mBinding.subtitleText.clickWithTrigger {
            // The callback runs before dismissal, and a null callback just closes the dialog.
            aggreFun?.invoke()
            dismiss()
        }
        mBinding.iconImage.clickWithTrigger {
            closeFun?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val RECOGNITION_INTRODUCE_DIALOG =
            "RECOGNITION_INTRODUCE_DIALOG"

        fun isAlreadyShow(): Boolean {
            return MMKVUtil.decodeBoolean(
                RECOGNITION_INTRODUCE_DIALOG
            )
        }

        fun setAlreadyShow() {
            MMKVUtil.encode(
                RECOGNITION_INTRODUCE_DIALOG, true
            )
        }
    }

    /**
     * Must be assigned before a button is tapped to have any effect.
     */
    var aggreFun: (() -> Unit)? = null

    var closeFun: (() -> Unit)? = null
}
