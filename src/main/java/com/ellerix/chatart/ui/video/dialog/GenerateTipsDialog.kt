package com.ellerix.chatart.ui.video.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment

/**
 * 生成提示弹窗
 */
class GenerateTipsDialog(
    private val onViewNow: () -> Unit
) : BaseDialogFragment() {

    @Composable
    override fun initView() {
        CenteredTaskDialog(
            onClose = { dismiss() },
            onViewNow = {
                dismiss()
                onViewNow.invoke()
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so it is sized here to full width and
        // content height.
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
        fun show(fragmentManager: FragmentManager, onViewNow: () -> Unit) {
            GenerateTipsDialog(onViewNow).show(fragmentManager, "GenerateTipsDialog")
        }
    }
}
