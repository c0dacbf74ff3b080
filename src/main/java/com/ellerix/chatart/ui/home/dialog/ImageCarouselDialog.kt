package com.ellerix.chatart.ui.home.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.ellerix.chatart.entity.ga.HomeAnalytics
import com.ellerix.chatart.entity.ga.logActionEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import smb.z.widget.dialog.BaseDialogFragment

class ImageCarouselDialog(
    private val popupMessage: PopupMessageBean,
    private val updateAction: () -> Unit,
    private val onTryNow: ((PopupMessageBean.Item) -> Unit)? = null,
) : BaseDialogFragment() {

    @Composable
    override fun initView() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            MessageViewInfo(
                popupMessage,
                {
                    dismiss()
                },
                onTryNow
            )
        }
    }

    override fun getDialogMaxHeight(maxHeight: Float): Int {
        // Passes 1f whatever maxHeight is given, so the dialog may use the full available height.
        return super.getDialogMaxHeight(1f)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isFullView(): Boolean {
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, so the caller can refresh state once the popup is gone.
        updateAction()
    }

    companion object {
        private fun readyShow(): Boolean {
            return false
        }

        fun show(
            fm: FragmentManager,
            info: PopupMessageBean,
            updateAction: () -> Unit,
            onTryNow: ((PopupMessageBean.Item) -> Unit)? = null,
        ) {
            // readyShow() always returns false, so this guard never stops the dialog from being
            // shown.
            if (readyShow()) {
                return
            }
            ImageCarouselDialog(
                popupMessage = info,
                updateAction = updateAction,
                onTryNow = {
                    // Log the click before forwarding it to the caller's callback
                    HomeAnalytics.new_features_click.logActionEvent(it.pointAction)
                    onTryNow?.invoke(it)
                }
            ).apply {
                // Back press and outside taps cannot close the dialog; it closes only through the
                // dismiss callback passed to MessageViewInfo.
                isCancelable = false
            }
                .show(fm, "ImageCarouselDialog")
            // The view event is logged right after show() is called, not once the dialog is
            // actually on screen.
            HomeAnalytics.new_featuresk.logEvent()
        }
    }
}
