/*
 * A non-cancelable dialog that either collects an email verification code or, when type is 0,
 * shows a success notice with the input area hidden. The host supplies the callbacks: tapping the
 * message view calls clickSendCode and starts a countdown that drives codeText through data
 * binding, the cancel button hands the trimmed code to aggreFun, and the confirm button calls
 * cancelFun before closing. Dismissal stops any running countdown and locks the input.
 */
package com.ellerix.chatart.dialog

import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogCancelBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.countDownCoroutines
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import kotlinx.coroutines.Job

/**
 * A type of 0 selects the success layout; any other value, including the default 1, keeps the
 * code-entry flow.
 */
class CancelDialog(val type:Int=1): BaseDialogFragment<DialogCancelBinding>() {

    override fun getLayoutId() = R.layout.dialog_cancel
    /** 用户点击取消时的方法 */
    var cancelFun: (() -> Unit)? = null
    /** 用户确认输入的验证码时的方法 */
    var aggreFun: ((String) -> Unit)? = null
    /** 点击发送验证码时的方法 */
    var clickSendCode:(()->Unit) ?= null
    /**
     * With back presses and outside touches ignored, the dialog closes only through dismiss calls.
     */
    override fun dialogCancelable(): Boolean = false
    override fun touchOutsideDismiss(): Boolean = false

    /** 用于倒计时的协程Job */
    var countDownJob: Job? = null
    /** 用于显示倒计时文本的数据展示方法 */
    val codeText:MutableLiveData<String> = MutableLiveData(resString(R.string.e_mail_code_text))

    /**
     * Called from onDismiss so no countdown tick reaches codeText after the dialog closes.
     */
    fun finish(){
        countDownJob?.cancel()
        countDownJob = null
        mBinding.codeInput.isEnabled = false
        mBinding.codeInput.isFocusable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        finish()
        super.onDismiss(dialog)
    }

    override fun setUpView(view: View) {
        // The layout needs both the dialog reference and a lifecycle owner to observe codeText.
        mBinding.setDialog(this)
        mBinding.lifecycleOwner = this
        mBinding.confirmButton.clickWithTrigger{
            cancelFun?.invoke()
            dismiss()
        }

        mBinding.hintView.visibility = View.GONE

        if(type==0) {
            mBinding.titleView.text = resString(R.string.cancel_success)
            mBinding.actionLayout.visibility = View.GONE
            mBinding.confirmButton.visibility = View.GONE
            mBinding.backgroundView.visibility = View.GONE
            (mBinding.titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Converts 20dp to pixels, for example 60 px at density 3.0, to space the title
                // once the views above it are hidden.
                topMargin = (20 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            }.let {
                mBinding.titleView.layoutParams = it
            }
        }
        mBinding.messageView.clickWithTrigger{
            clickSendCode?.invoke()
            // 取消上一次的倒计时，保证点击多次一个时间只有一次倒计时
            countDownJob?.cancel()
            countDownJob = lifecycleScope.countDownCoroutines(
                { second ->
                    codeText.value = "($second" + "s)"
                },
                { mBinding.messageView.isClickable = false } ,//发送前将相关按钮失效
                {
                    //发送完成后将相关按钮激活
                    mBinding.messageView.isClickable = true
                    codeText.value = resString(R.string.e_mail_code_text)
                }
            )
        }
        mBinding.cancelButton.clickWithTrigger{
            if(type==0){
                dismiss()
            }else{
                // Blank input, even only spaces, shows the error toast instead of calling
                // aggreFun, and this branch never dismisses.
                val str =  mBinding.codeInput.text.toString().trim()
                if( str.isNotEmpty() ){
                    aggreFun?.invoke(mBinding.codeInput.text.toString().trim())
                }else{
                    errorToast( resString(R.string.incorrect_verification_code) )
                }
            }
        }
    }

}
