/*
 * Shows a plain, non-cancellable loading dialog styled with MyDialog. It sets isRotating on its
 * binding to true while attached to a window and to false on detach or dismiss.
 */
package com.selrinor.chatai.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context
) : Dialog(context, R.style.MyDialog) {

    private lateinit var mBinding : DialogLoadingBinding

    /**
     * Back press and outside taps never close it, so callers must call dismiss themselves.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogLoadingBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
    }

    override fun dismiss() {
        // This reads the lateinit binding, so it needs onCreate to have run first, which happens
        // the first time the dialog is shown.
        mBinding.isRotating = false
        super.dismiss()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.isRotating = true
    }

    override fun onDetachedFromWindow() {
        mBinding.isRotating = false
        super.onDetachedFromWindow()
    }

}
