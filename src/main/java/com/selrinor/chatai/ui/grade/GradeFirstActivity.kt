/*
 * Runs a full-screen grading step that first asks for privacy consent when Global reports it has
 * not been given. Accepting emits AgreePrivacyEvent on lifecycleScope and records consent in
 * Global. Declining closes every activity through ActivityUtil. The grade button marks grading
 * complete and finishes this screen. Dialogs are shown under fixed tags, so copies restored by the
 * fragment manager can be removed before initView shows new ones, and onDestroy dismisses any
 * still visible.
 */
package com.selrinor.chatai.ui.grade

import android.Manifest
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityGradeFirstBinding
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.entity.AgreePrivacyEvent
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.utils.AESUtil
import com.selrinor.chatai.utils.ActivityUtil
import com.ellerix.push.PushInstance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GradeFirstActivity : Hilt_GradeFirstActivity<ActivityGradeFirstBinding>() {

    override val enableTitleBar: Boolean
        get() = false
    private val vm: GradeViewModel by viewModels()

    /**
     * Created once per activity instance, so repeated initView calls reuse the same dialog object
     * and its callbacks.
     */
    private val confirmDialog: ConfirmDialog = ConfirmDialog().isShowTitle(false)
    private val confirmDialogTag = "app_privacy_dialog"
    private val showNotificationConfirmDialogTag = "showNotificationConfirmDialog"

    // Removes dialogs restored by the fragment manager so they are not shown twice
    private fun clearFragmentsBeforeCreate() {
        val allFragments = supportFragmentManager.fragments
        if (allFragments.isEmpty()) return
        val transaction = supportFragmentManager.beginTransaction()
        for (allFragment in allFragments) {
            // Only the two dialog tags are removed; any other restored fragment stays attached.
            if (allFragment.tag == confirmDialogTag || allFragment.tag == showNotificationConfirmDialogTag) {
                transaction.remove(allFragment)
            }
        }
        // The transaction is committed, not executed immediately, so removal is queued before the
        // consent dialog is shown again below.
        transaction.commit()
    }
    private fun requestNotifyPermission() {
        if (Global.isShowNotificationDialog()) return
        if (PushInstance.isNotificationEnabled().not()) {
            Global.setShowNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            } else {
                showNotificationConfirmDialog {
                    PushInstance.openNotificationSettings()
                }
            }
        }
    }
    /**
     * Builds a new dialog on every call and keeps it in notificationDialog, so onDestroy can
     * dismiss the latest one.
     */
    private fun showNotificationConfirmDialog(confirm: () -> Unit) {
        notificationDialog = ConfirmDialog().isShowTitle(false).apply {
            setAggreFun { confirm.invoke() }
            setBuilderTv {
                SpannableStringBuilder(resString(R.string.notification_dialog_des))
            }
            setTitle(resString(R.string.notification_dialog_title))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            setCancelText(resString(R.string.turn_it_off))
            setConfirmText(resString(R.string.settings))
            show(supportFragmentManager, showNotificationConfirmDialogTag)
        }
    }
    override val layoutID: Int
        get() = R.layout.activity_grade_first

    override fun initView() {
        clearFragmentsBeforeCreate()

        val key = "AES_KEY_16_CHARS"
        val encryptString = AESUtil.encrypt(key, "1")
        println(encryptString)
        val decryptString = AESUtil.decrypt(key, encryptString)
        println(decryptString)

        if (!Global.isAgreePrivacy()) {
            // Returning here leaves initView early, so the grade button listener below is not set
            // on this pass.
            if (confirmDialog.isShowing) return
            confirmDialog.apply {
                setCancelFun {
                    // Without consent the whole app is closed rather than just this screen.
                    ActivityUtil.finishAllActivity()
                }
                setAggreFun {
                    // 同意 隐私权政策 消息发出去
                    MutableFlowEvent.emitEvent(lifecycleScope, AgreePrivacyEvent)
                    Global.agreePrivacy()
                }
                setBuilderTv {
                    // The application context is passed, so the link text does not depend on this
                    // activity instance.
                    StringLinkHelper.getFirstRunAppUserPolicy(this@GradeFirstActivity.applicationContext)
                }
                show(supportFragmentManager, confirmDialogTag)
            }
        }

        mBinding.apply {
            gradeButton.clickWithTrigger {
                // Completion is recorded before finish so it is stored even though the screen
                // closes right away.
                Global.completeGrade()
                finish()
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Default back handling runs first, and then every remaining activity is closed, so back
        // leaves the app instead of returning to an earlier screen.
        ActivityUtil.finishAllActivity()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Both dismissals check isShowing first, so a dialog already closed is not dismissed
        // again.
        if (confirmDialog.isShowing) {
            confirmDialog.dismiss()
        }
        notificationDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        loge("GradeFirstActivity onStop")
    }

    override fun setListener() {
        super.setListener()
        // Any Loading state shows the loading dialog, and every other UiState hides it.
        vm.uiState.observe(this) {
            (it is UiState.Loading).let {
                toggleLoadingDialog(it)
            }
        }
    }
    /**
     * Stays null until the notification dialog has been built at least once; onDestroy handles
     * that case with a null-safe call.
     */
    private var notificationDialog: ConfirmDialog? = null
    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen
}
