package com.ellerix.chatart.ui.video.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean

/**
 * Bottom-anchored dialog whose body is a Compose view; selections are reported through itemClick
 * rather than returned.
 */
class VideoModelDialog: BaseDialogFragment<DialogComposeLayoutBinding>() {


    /**
     * Left null, a pick is silently ignored.
     */
    var itemClick: ((HomeStyleInfoBean.VideoModel) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        // Width is the full screen width in pixels taken from these metrics, so the sheet spans
        // edge to edge.
        val metrics: DisplayMetrics = com.google.common.util.concurrent.b.h()
        return Size(metrics.widthPixels, metrics.heightPixels).width
    }

    override fun setUpView(view: View) {

        // Picking a model does not dismiss the dialog; only the second callback closes it.
        mBinding.composeView.setContent {
            VideoModelDialogUi(
                { model ->
                    itemClick?.invoke(model)
                },
                {
                    dismiss()
                }
            )
        }


    }
}
