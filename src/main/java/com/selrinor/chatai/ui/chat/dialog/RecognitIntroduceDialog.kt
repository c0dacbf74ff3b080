/*
 * Introduces the picture recognition feature, filling its texts and image from the guide inside
 * SearchInfoBean. The user's choice is reported through aggreFun or closeFun. The companion keeps
 * a shown flag in MMKV under a fixed key, so isAlreadyShow and setAlreadyShow let callers limit it
 * to one showing across launches.
 */
package com.selrinor.chatai.ui.chat.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogRecognitIntroduceBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.search.bean.SearchInfoBean
import com.selrinor.chatai.utils.MMKVUtil

/**
 * 图生文功能介绍的dialog
 */
class RecognitIntroduceDialog : BaseDialogFragment<DialogRecognitIntroduceBinding>() {

    companion object {
        private const val RECOGNITION_INTRODUCE_DIALOG = "RECOGNITION_INTRODUCE_DIALOG"

        fun isAlreadyShow(): Boolean = MMKVUtil.decodeBoolean(RECOGNITION_INTRODUCE_DIALOG)
        fun setAlreadyShow() {
            MMKVUtil.encode(RECOGNITION_INTRODUCE_DIALOG, true)
        }
    }

    var closeFun: (() -> Unit)? = null
    var aggreFun: (() -> Unit)? = null

    override fun dialogCancelable(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_recognit_introduce

    override fun setUpView(view: View) {
        // If getInfo or its guide is null, the views keep the texts and image from the layout.
        SearchInfoBean.getInfo()?.pictureRecognitionGuide?.let {
            mBinding.tipText.text = it.title
            mBinding.titleText.text = it.desc
            Glide.with(requireContext()).load(it.guideIconSrc).i(R.drawable.bg_common_holder).into(mBinding.closeIcon)
            mBinding.descriptionText.text = it.buttonText
        }

        mBinding.descriptionText.clickWithTrigger {
            // Each button runs its callback before dismissing. Cancel and outside touch are both
            // turned off, so these two buttons decide how the dialog closes.
            aggreFun?.invoke()
            dismiss()
        }

        mBinding.icon.clickWithTrigger {
            closeFun?.invoke()
            dismiss()
        }
    }

    override fun touchOutsideDismiss(): Boolean = false
}
