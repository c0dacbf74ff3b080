/*
 * Runs the registration screen: the email, password and confirmation fields are checked as they
 * lose focus and again on submit, and only then is vm.registerMember called. Three TextWatchers
 * keep the submit control enabled only while every field holds non-blank text. vm.uiState drives a
 * loading dialog. A coroutine collecting vm.registerSuccess routes to phone binding or emits a
 * settings refresh event, then closes the screen. AreaGlobal.isCnMainland decides the
 * region-specific parts: the title bar's left control, the terms toggle and the agreement text.
 */
package com.ellerix.chatart.ui.user.register

import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityRegisterBinding
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.link.StringLinkHelper
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

    override val enableTitleBar: Boolean
        get() = false

    override fun getLayoutID(): Int = R.layout.activity_register

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    private val vm: RegisterViewModel by viewModels()


    override fun initTitleBar() {
        super.initTitleBar()
        // In the mainland region the title bar's left control is hidden.
        if (AreaGlobal.isCnMainland) {
            mTitleBar?.showLeftCtv(false)
        }
        setTitleView(mBinding.formPanel)
    }

    override fun initView() {
        mBinding.vm = vm
        mBinding.activity = this
        // The terms toggle is only shown in the mainland region, matching the submit check that
        // only runs there.
        if (AreaGlobal.isCnMainland) {
            mBinding.toggleConfirmIcon.visibility = View.VISIBLE
        }
        // LinkMovementMethod lets the clickable spans in the terms text react to taps; without it
        // they would show but not respond.
        mBinding.registerButtonText.movementMethod = LinkMovementMethod.getInstance()
        // The region picks which agreement text the spans are built from.
        val rgTip = if (AreaGlobal.isCnMainland){
            R.string.tips_accept_agreement_cn.resString()
        } else {
            R.string.tips_accept_agreement.resString()
        }
        val spannableStringBuilder: SpannableStringBuilder = StringLinkHelper.getTermsAndPolicy(
            ChatArtApp.appCxt,
            rgTip
        )
        mBinding.registerButtonText.text = spannableStringBuilder

    }

    private fun backIvClick() {
        mBinding.backIcon.clickWithTrigger {
            onBackPressed()
        }
    }
    private fun protocolIvClick() {
        // Each tap flips the selected state, which the submit handler reads as agreement to the
        // terms.
        mBinding.toggleConfirmIcon.setOnClickListener {v->
            mBinding.toggleConfirmIcon.isSelected = !mBinding.toggleConfirmIcon.isSelected
        }
    }

    override fun setListener() {
        super.setListener()
        //添加焦点监听
        mBinding.emilEt.loseFocus {
            vm.emailVerify(mBinding.emilEt.text.toString())
        }
        mBinding.clearEmailIcon.clickWithTrigger {
            // Selected means the text is shown: HideReturnsTransformationMethod reveals the
            // password field, PasswordTransformationMethod masks it again.
            it.isSelected = !it.isSelected
            mBinding.passwordEt.transformationMethod =
                if (it.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            // Places the cursor after the last character so typing continues at the end after the
            // switch.
            mBinding.passwordEt.setSelection(mBinding.passwordEt.length())
        }
        mBinding.passwordEt.loseFocus {
            vm.passwordVerify(mBinding.passwordEt.text.toString())
        }
        // Same show/hide toggle, applied to the confirmation field.
        mBinding.togglePasswordIcon.clickWithTrigger {
            it.isSelected = !it.isSelected
            mBinding.confirmPasswordEt.transformationMethod =
                if (it.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            mBinding.confirmPasswordEt.setSelection(mBinding.confirmPasswordEt.length())
        }
        mBinding.confirmPasswordEt.loseFocus {
            val password = mBinding.passwordEt.text.toString()
            val confirmPassword = mBinding.confirmPasswordEt.text.toString()
            // True marks a mismatch; this comparison uses the untrimmed text.
            vm.confirmPasswordInputSate.value = password != confirmPassword
        }
        mBinding.titleText.clickWithTrigger {
            finish()
        }
        // Checks run in order and stop at the first failure: email, password, trimmed match, then
        // terms in the mainland region. Only when all pass are the trimmed email and password sent
        // to registerMember.
        mBinding.agreementText.clickWithTrigger {
            if (!vm.emailVerify(mBinding.emilEt.text.toString())) {
                return@clickWithTrigger
            }
            if(!vm.passwordVerify(mBinding.passwordEt.text.toString())) {
                return@clickWithTrigger
            }
            // Trimmed comparison, so "abc " and "abc" count as equal here.
            if (mBinding.passwordEt.text.toString().trim() != mBinding.confirmPasswordEt.text.toString().trim()) {
                vm.confirmPasswordInputSate.value = true
                return@clickWithTrigger
            }
            if (AreaGlobal.isCnMainland) {
                val termsAgreed = mBinding.toggleConfirmIcon.isSelected
                if (!termsAgreed) {
                    R.string.please_agree_terms.resString().errorToast()
                    return@clickWithTrigger
                }
            }
            vm.registerMember(
                mBinding.emilEt.text.toString().trim(),
                mBinding.passwordEt.text.toString().trim()
            )
        }
        //add edit listener
        mBinding.emilEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Each watcher recomputes the submit state after every edit, so enabling follows
                // the text in all three fields.
                setSummitState()
            }
        })

        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })

        mBinding.confirmPasswordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                setSummitState()
            }
        })

        //监听数据
        vm.uiState.observe(this) {
            // The dialog is shown only while the state is UiState.Loading; any other state hides
            // it.
            toggleLoadingDialog(it is UiState.Loading)
        }

        // These attach the terms toggle, the success collector and the back handler; setListener
        // is the only caller.
        protocolIvClick()
        registerSuccessCollect()
        backIvClick()
    }

    /**
     * 注册成功跳转
     */
    private fun registerSuccessCollect() {
        // The collector runs in lifecycleScope and so stops when the activity is destroyed; each
        // emission navigates or emits an event and then finishes.
        lifecycleScope.launch {
            vm.registerSuccess.collect {
                if (AreaGlobal.isCnMainland) {
                    startActivity(Intent(this@RegisterActivity, BindPhoneActivity::class.java))
                } else {
                    // Outside the mainland no new screen opens; a RefreshUserSettingEvent is
                    // emitted from this coroutine instead.
                    MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
                }
                finish()
            }
        }
    }
    //判断输入框是否有为空或者为空格
    private fun setSummitState() {
        // Trimming first makes whitespace-only input such as "  " count as empty.
        val emailBoolean = mBinding.emilEt.text.trim().isNotEmpty()
        val passwordBoolean = mBinding.passwordEt.text.trim().isNotEmpty()
        val confirmBoolean = mBinding.confirmPasswordEt.text.trim().isNotEmpty()
        if (emailBoolean && passwordBoolean && confirmBoolean) {
            // The alpha of 1f or 0.5f mirrors the enabled state.
            mBinding.agreementText.isEnabled = true
            mBinding.agreementText.alpha = 1f
        } else {
            mBinding.agreementText.isEnabled = false
            mBinding.agreementText.alpha = 0.5f
        }
    }
}
