/*
 * Hosts a Compose RoleModelUi for choosing a model for one role, in a bottom, full-width dialog.
 * It logs a show event when the view is set up. A selection logs a click event carrying the item's
 * pointAction, passes the item to onItemClick and then dismisses. Cancelling logs a cancel event
 * and dismisses. The caller must set onItemClick before the dialog is created.
 */
package com.ellerix.chatart.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.ga.RoleModelPopupGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ui.chat.bean.RoleModelBean

/**
 * The defaults 0 and "" allow construction without arguments; such an instance has no callback and
 * closes in onCreate.
 */
class RoleModelDialog(
    val roleId: Int = 0,
    val currentModelCode: String = ""
) : BaseDialogFragment<DialogComposeLayoutBinding>() {

    var onItemClick: ((RoleModelBean) -> Unit)? = null

    /**
     * Logs first and calls the callback before dismissing, so onItemClick runs while the dialog is
     * still attached.
     */
    private fun onRoleModelSelected(it: RoleModelBean) {
        RoleModelPopupGaEvent.click.event.logEvent(it.pointAction)
        onItemClick?.invoke(it)
        dismiss()
    }

    private fun onCancelClick() {
        RoleModelPopupGaEvent.cancel.event.logEvent()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    override fun getDialogWidth(): Int {
        val metrics: DisplayMetrics = resources.displayMetrics
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1.0f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's callback or role, so it closes before it
        // is shown again, instead of listing the default role's models for selections that would
        // go nowhere.
        if (onItemClick == null) {
            dismiss()
        }
    }

    override fun setUpView(view: View) {
        // The show event is logged each time the view is set up.
        RoleModelPopupGaEvent.show.event.logEvent()
        // RoleModelUi gets both handlers as function references, so every close from inside the
        // content goes through the logging methods above.
        mBinding.composeView.setContent {
            RoleModelUi(
                roleId,
                currentModelCode,
                ::onRoleModelSelected,
                ::onCancelClick,
            )
        }
    }
}
