/*
 * Shows a loading dialog that neither Back nor an outside tap can close, and drives the layout's
 * loading flag: on when the window attaches, off on detach or dismiss.
 */
package com.ellerix.core.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.ellerix.core.R
import com.ellerix.core.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    private lateinit var mBinding: DialogLoadingBinding

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        // The binding exists only after onCreate, so a dismiss before the first show must skip it.
        if (::mBinding.isInitialized) mBinding.loading = false
        super.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding.loading = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onDetachedFromWindow() {
        mBinding.loading = false
        super.onDetachedFromWindow()
    }
}
