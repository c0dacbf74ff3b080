/*
 * Shows the signed-in member's account screen, with their email and, on mainland builds, an
 * 11-character phone number, plus logout and account-cancellation actions. Logout runs through a
 * confirm dialog that calls the view model's logout; each logoutSuccess value then broadcasts
 * UnLoginEvent and finishes the activity. Cancellation opens a CancelDialog whose send-code and
 * confirm callbacks call the view model. A true value on dismissDialog closes that dialog, hides
 * the keyboard and finishes shortly after.
 */
package com.selrinor.chatai.ui.user.center

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityUserCenterBinding
import com.selrinor.chatai.dialog.CancelDialog
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.UnLoginEvent
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserCenterActivity :BaseVmActivity<ActivityUserCenterBinding>(){

    private val vm by viewModels<UserCenterViewModel>()
    /**
     * Replaced on every nameText click and read by the dismissDialog collector and onDestroy, so
     * it always points at the latest dialog.
     */
    var cancelDialog: CancelDialog ?= null

    override fun getLayoutID() = R.layout.activity_user_center
    override val enableTitleBar = true

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(resString(R.string.CHAT_USER_CENTER))
    }

    override fun initView() {
        super.initView()
        // Reading the lazy viewModels delegate creates the view model here, before any listener or
        // collector touches it.
        vm
        mBinding.x()
        val user = Global.memberUser
        val phone = Global.phoneNumber
        // Falls back to the CHAT_NONE text when there is no member or no email.
        mBinding.levelText.text = user?.memberEmail?:resString(R.string.CHAT_NONE)
        if (Global.isCnMainland){
            mBinding.idText.visibility = View.VISIBLE
            // Any other length leaves idText visible with its layout text.
            if (phone.isNotEmpty() && phone.length == 11){
                mBinding.idText.text = Global.phoneNumber.trim()
            }
        }
    }

    override fun onDestroy() {
        // A still-open cancellation dialog is dismissed before the activity is torn down.
        if (cancelDialog != null && cancelDialog!!.isShowing) cancelDialog?.dismiss()
        super.onDestroy()
    }

    override fun setListener() {
        super.setListener()

        mBinding.actionButton.clickWithTrigger {
            val confirmDialog = ConfirmDialog()
            confirmDialog.title = resString(R.string.Tip)
            confirmDialog.builderTv = { SpannableStringBuilder(resString(R.string.CHAT_CONFIRM_LOGOUT)) }
            confirmDialog.confirmText = resString(R.string.yes)
            confirmDialog.cancelText = resString(R.string.cancel)
            // Logout runs only on confirm; its result arrives through logoutSuccess, collected in
            // logoutSuccessCollect.
            confirmDialog.aggreFun = {
                vm.logout()
            }
            confirmDialog.contentGravity = Gravity.CENTER
            confirmDialog.show(supportFragmentManager, "app_quitDialog")
        }

        lifecycleScope.launch {
            vm.dismissDialog.collect {
                if (it){
                    // False values, and true values while no dialog is showing, are ignored.
                    if (cancelDialog!= null && cancelDialog?.isShowing == true){
                        cancelDialog?.dismiss()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // The token comes from the dialog's host activity focus; a null anywhere
                        // in that chain passes a null token.
                        imm.hideSoftInputFromWindow(cancelDialog?.activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        loge("----dismissDialog --","TAG")
                        lifecycleScope.launch {
                            // Finishing in a separate coroutine keeps this collector from
                            // suspending during the 50 ms wait.
                            delay(50)
                            finish()
                        }
                    }
                }
            }
        }

        mBinding.nameText.clickWithTrigger {
            cancelDialog = CancelDialog(!Global.isHaveRight).also { dg ->
                dg.aggreFun = {
                    vm.cancel(it)
                }
                // No code is requested when no member is signed in.
                dg.clickSendCode = {
                    val member = Global.memberUser
                    if (member!= null){
                        vm.sendEmailCode(member.memberEmail)
                    }
                }
            }
            cancelDialog?.show(supportFragmentManager, "app_cancelDialog")
        }

        logoutSuccessCollect()
    }

    private fun logoutSuccessCollect(){
        lifecycleScope.launch {
            vm.logoutSuccess.collect {
                // Emitted in this collector's scope before finish, once per logoutSuccess value.
                MutableFlowEvent.emitEvent(this@launch,UnLoginEvent)
                finish()
            }
        }
    }

}
