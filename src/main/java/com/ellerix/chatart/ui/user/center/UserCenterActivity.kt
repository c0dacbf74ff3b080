/*
 * Shows the member center: the signed-in member's email (or a not-logged-in label) and, in the
 * mainland region, a masked phone number. The log-out and account-cancel buttons open dialogs
 * whose callbacks call into UserCenterViewModel. Two view-model flows end the screen. A dismiss
 * signal closes the open cancel dialog and finishes the activity. A logout-success signal emits
 * UnLoginEvent and finishes with RESULT_OK. The cancelDialog field is shared by the cancel click
 * handler, that dismiss collector and onDestroy.
 */
package com.ellerix.chatart.ui.user.center

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityUserCenterBinding
import com.ellerix.chatart.dialog.CancelDialog
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.GetChatRecordEvent
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.global.Global
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UnLoginEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserCenterActivity : Hilt_UserCenterActivity<ActivityUserCenterBinding>(

) {
    override val enableTitleBar: Boolean
        get() = true

    private val vm by viewModels<UserCenterViewModel>()
    /**
     * Holds the last dialog built by onClickCancelView; readers check isShowing before dismissing
     * it.
     */
    var cancelDialog: CancelDialog? = null

    override fun getLayoutID(): Int = R.layout.activity_user_center

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.user_center_app_member_center.resString())
    }

    override fun initView() {
        super.initView()

        with(mBinding) {
            with(vm) {
                val user = MemberUserBean.getMemberUser()

                val phone = Global.phoneNumber

                mBinding.vipView.text = user?.memberEmail ?: R.string.user_center_not_log_in.resString()

                if (AreaGlobal.isCnMainland) {
                    mBinding.levelView.visibility = View.VISIBLE
                    // Masking needs exactly 11 characters: 12345678901 becomes 123****8901,
                    // because indices 3 to 6 are replaced.
                    if (phone.isNotEmpty() && phone.count() == 11) {
                        mBinding.levelView.text = Global.phoneNumber.replaceRange(3, 7, "****")
                    }
                }
            }
        }

        // Emits GetChatRecordEvent through MutableFlowEvent each time the view is set up.
        MutableFlowEvent.emitEvent(lifecycleScope, GetChatRecordEvent)
    }

    private fun onClickCancelView(view: View) {
        val isNotBelongFreeSite = !SetConfigInfoBean.isHaveRight()
        // Passes 1 when SetConfigInfoBean.isHaveRight() is false, otherwise 0. The confirm
        // callback hands the dialog's value to vm.cancel, and the send-code callback does nothing
        // when no member user is stored.
        CancelDialog(if (isNotBelongFreeSite) 1 else 0).apply {
            aggreFun = {
                vm.cancel(it)
            }
            clickSendCode = {
                MemberUserBean.getMemberUser()?.let {
                    vm.sendEmailCode(it.memberEmail)
                }
            }
            cancelDialog = this
        }.show(supportFragmentManager, "app_cancelDialog")
    }

    private fun onClickQuitView(view: View) {
        ConfirmDialog().apply {
            setTitle(R.string.user_center_app_log_out_of.resString())
            builderTv = { SpannableStringBuilder(R.string.user_center_app_log_out_into.resString()) }
            setConfirmText(R.string.member_logout_confirm.resString())
            setCancelText(R.string.dialog_cancel.resString())
            // Confirming only starts the logout; leaving the screen waits for logoutSuccess in
            // logoutSuccessCollect.
            aggreFun = {
                vm.logout()
            }
            setContentGravity(Gravity.CENTER)
        }.show(supportFragmentManager, "app_quitDialog")
    }

    /**
     * Each emission of logoutSuccess emits UnLoginEvent in the collecting coroutine's scope,
     * returns RESULT_OK with an empty Intent and finishes the activity.
     */
    private fun logoutSuccessCollect(){
        lifecycleScope.launch {
            vm.logoutSuccess.collect{
                MutableFlowEvent.emitEvent(this, UnLoginEvent)
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Dismisses a still-showing cancel dialog before the activity is torn down.
        if (cancelDialog?.isShowing() == true) cancelDialog?.dismiss()
        super.onDestroy()
    }

    override fun setListener() {
        super.setListener()

        mBinding.quitView.clickWithTrigger { onClickQuitView(it) }
        // Runs until lifecycleScope is cancelled. False values are ignored, as are a dialog that
        // is closed or was never built.
        lifecycleScope.launch {
            vm.dismissDialog.collect {
                cancelDialog?.apply {
                    if (it && this.isShowing()) {
                        cancelDialog?.dismiss()
                        // 关闭注销弹窗时隐藏软键盘
                        val  service =  getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // Focus is read from the dialog's host activity, so the token is null when
                        // that activity or its focused view is missing.
                        val  token  =  this.activity?.currentFocus?.windowToken
                        service.hideSoftInputFromWindow(token, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        "----dismissDialog --".loge("TAG")
                        // Finishes after a 50 ms delay rather than right after the dismiss.
                        this@UserCenterActivity.lifecycleScope.launch {
                            delay(50)
                            finish()
                        }
                    }
                }



            }
        }
        mBinding.cancelView.clickWithTrigger { onClickCancelView(it) }
        // Both flow collectors start here, so they are active only after setListener has run.
        logoutSuccessCollect()
    }
}
