package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.View

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.ga.FavNoticePopupGaEvent
import com.ellerix.chatart.utils.MMKVUtil

class CollectVideoDialog: BaseDialogFragment<DialogComposeLayoutBinding>() {

    // 70% of the screen width
    override val dialogWidth: Int
        get() {
            val metrics: DisplayMetrics = com.google.common.util.concurrent.b.h()
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.7f).toInt()
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun setUpView(view: View) {
        // Recorded when the view is built rather than on confirm, so the notice counts as shown
        // even if the user dismisses it another way.
        CollectVideoDialog.saveShow()
        FavNoticePopupGaEvent.first_fav.event.logEvent()
        mBinding.composeView.setContent {
            CollectVideoDialogUi {
                FavNoticePopupGaEvent.click_confirm.event.logEvent()
                dismiss()
            }
        }
    }

    companion object{
        /**
         * Persisted flag key; changing the string makes every user who already dismissed the
         * notice see it again, since the old stored value is no longer read.
         */
        private const val COLLECT_VIDEO_SHOW_STATE = "COLLECT_VIDEO_SHOW_STATE191"

        fun saveShow(){
            MMKVUtil.encode(COLLECT_VIDEO_SHOW_STATE, true)
        }

        fun getShowState(): Boolean {
            // Defaults to false, so a fresh install reports the notice as never shown.
            return MMKVUtil.decodeBoolean(COLLECT_VIDEO_SHOW_STATE, false)
        }
    }
}
