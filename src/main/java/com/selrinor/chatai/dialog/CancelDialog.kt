/*
 * Shows a dialog that the back key and outside touches cannot close. It either collects a
 * verification code or, when type is 0, shows only a failure notice, with the code form, confirm
 * button and background hidden. Tapping messageText calls clickSendCode and starts a coroutine
 * countdown that updates codeText and blocks repeat taps until it ends. cancelText passes the
 * trimmed code to aggreFun, while confirmText calls cancelFun and then dismisses. Every dismissal
 * runs finish, which stops the countdown.
 */
package com.selrinor.chatai.dialog

import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.DialogCancelBinding
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.countDownCoroutines
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.resString
import kotlinx.coroutines.Job

class CancelDialog(val type: Int = 1) : BaseDialogFragment<DialogCancelBinding>() {
    var aggreFun: ((String) -> Unit)? = null
    var clickSendCode: (() -> Unit)? = null
    var cancelFun: (() -> Unit)? = null
    /**
     * Each tick replaces this with text like "(42s)", and onFinish restores the initial label.
     */
    val codeText = MutableLiveData<String>(resString(R.string.obtain_code))

    override fun getLayoutId(): Int {
        return R.layout.dialog_cancel
    }


    override fun touchOutsideDismiss(): Boolean {
        return false
    }

    override fun setUpView(view: View) {
        mBinding.dialog = this
        mBinding.handler = this
        mBinding.confirmText.clickWithTrigger {
            cancelFun?.invoke()
            dismiss()
        }
        mBinding.extraText.visibility = View.GONE
        if (type == 0) {
            mBinding.titleText.text = resString(R.string.private_content_service_fail)
            mBinding.container.visibility = View.GONE
            mBinding.confirmText.visibility = View.GONE
            mBinding.backgroundView.visibility = View.GONE
            val layoutParams = mBinding.titleText.layoutParams as ConstraintLayout.LayoutParams
            // Converts 20dp to pixels using screen density, so at density 3 the margin is 60px.
            layoutParams.topMargin = (20 * resources.displayMetrics.density).toInt()
            mBinding.titleText.layoutParams = layoutParams
        }
        mBinding.messageText.clickWithTrigger {
            clickSendCode?.invoke()
            // Cancelling any running countdown first keeps two jobs from writing codeText at the
            // same time.
            countDownJob?.cancel()
            countDownJob =
                lifecycleScope.countDownCoroutines(
                    onTick = { s ->
                        codeText.value = "(" + s + "s)"
                    }, onStart = {
                        mBinding.messageText.isClickable = false
                    }, onFinish = {
                        mBinding.messageText.isClickable = true
                        codeText.value = (resString(R.string.obtain_code))
                    })
        }

        mBinding.cancelText.clickWithTrigger {
            // Type 0 only dismisses. Otherwise a blank code shows an error toast and stops, and a
            // non-blank code goes to aggreFun without closing the dialog.
            if (type == 0) {
                dismiss()
            } else {
                if (mBinding.codeEditText.text.toString().trim().isEmpty()) {
                    errorToast(resString(R.string.enter_your_valid_code_prompt))
                    return@clickWithTrigger
                }
                this.aggreFun?.invoke(mBinding.codeEditText.text.toString().trim())
            }
        }
    }

    var countDownJob: Job? = null

    override fun dialogCancelable(): Boolean {
        return false
    }

    /**
     * finish runs before super so the countdown cannot keep updating codeText or the view after
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        finish()
        super.onDismiss(dialog)
    }

    fun finish() {
        countDownJob?.cancel()
        countDownJob = null
        mBinding.codeEditText.isEnabled = false
        mBinding.codeEditText.isFocusable = false
    }
}
