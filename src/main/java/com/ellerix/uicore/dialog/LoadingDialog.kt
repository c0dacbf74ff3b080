/*
 * A modal loading dialog that neither the back key nor an outside touch can close. Its layout
 * binding is inflated in onCreate. Its isLoading flag is turned on while the dialog's window is
 * attached and turned off again on detach or dismiss.
 */
package com.ellerix.uicore.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ellerix.uicore.R
import com.ellerix.uicore.databinding.UicoreDialogLoadingBinding

class LoadingDialog(context: Context) :
    Dialog(context, R.style.Theme_RotateDialog) {
    private lateinit var mBinding: UicoreDialogLoadingBinding

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.uicore_dialog_loading, null, false
        )
        setContentView(mBinding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dialog.show runs onCreate before attaching the window, so mBinding is already set here.
        mBinding.setIsLoading(true)
    }

    override fun onDetachedFromWindow() {
        mBinding.setIsLoading(false)
        super.onDetachedFromWindow()
    }

    /**
     * Before onCreate has run there is no binding yet, so only the dialog itself is dismissed.
     */
    override fun dismiss() {
        if (::mBinding.isInitialized) mBinding.setIsLoading(false)
        super.dismiss()
    }
}
