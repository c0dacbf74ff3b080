package com.ellerix.chatart.ui.video.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment

/**
 * 时长选择弹窗
 */
class DurationDialog : BaseDialogFragment() {

    private var currentDuration: Int = 5
    private var onDurationSelected: ((Int, Int) -> Unit)? = null

    override val isFullView: Boolean = true

    @Composable
    override fun initView() {
        // A selection passes the duration and its cost to the caller, then closes the dialog.
        DurationDialogContent(
            currentDuration = currentDuration,
            onDurationSelected = { duration, cost ->
                onDurationSelected?.invoke(duration, cost)
                dismiss()
            },
            onClose = { dismiss() }
        )
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so it is sized here: full width,
        // height of its content, centred.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(2131100691)
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            currentDuration: Int = 5,
            onDurationSelected: (Int, Int) -> Unit
        ) {
            DurationDialog().apply {
                // Both fields are set before show(), so initView already sees the caller's
                // duration and callback when it first composes.
                this.currentDuration = currentDuration
                this.onDurationSelected = onDurationSelected
            }.show(fragmentManager, "DurationDialog")
        }
    }
}
