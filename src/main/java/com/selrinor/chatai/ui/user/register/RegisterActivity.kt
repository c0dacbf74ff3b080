/*
 * Runs the email registration screen: it binds the form to RegisterViewModel, checks fields when
 * they lose focus and again on submit, then asks the view model to register with the trimmed email
 * and password. The register button is enabled only while all three fields hold non-blank text,
 * and this is recomputed after every edit. A loading dialog follows the view model's UI state. A
 * collector on its success flow either opens phone binding or emits a settings refresh, depending
 * on Global.isCnMainland, and then closes the screen.
 */
package com.selrinor.chatai.ui.user.register

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityRegisterBinding
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.link.StringLinkHelper
import com.selrinor.chatai.ui.user.bind.phone.BindPhoneActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {
    /**
     * Obtained through the viewModels() delegate, so it is scoped to this activity and outlives
     * configuration changes while the layout binding and every listener share it.
     */
    private val vm: RegisterViewModel by viewModels()

    override fun getLayoutID() = R.layout.activity_register
    override fun initView() {
        mBinding.run {
            this.viewModel = vm
            // Data binding needs a lifecycle owner before LiveData-backed expressions in the
            // layout can observe and refresh.
            lifecycleOwner = this@RegisterActivity
            // The consent toggle is shown only when Global.isCnMainland is true, and the register
            // button checks it only in that case.
            if (Global.isCnMainland) confirmToggle.visibility = View.VISIBLE
            // Without LinkMovementMethod, the link spans built by StringLinkHelper would not
            // respond to taps.
            agreementText.movementMethod = LinkMovementMethod.getInstance()
            agreementText.text =
                StringLinkHelper.getTermsAndPolicy(App.appCxt, resString(R.string.string_h_agree))
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.run {
            // The Boolean from emailVerify is ignored here; only the submit handler uses it as a
            // gate.
            emilEt.loseFocus {
                vm.emailVerify(emilEt.text.toString())
            }
            passwordToggle.clickWithTrigger {
                // The selected state means plain text: HideReturnsTransformationMethod shows
                // characters, and PasswordTransformationMethod masks them.
                it.isSelected = !it.isSelected
                passwordEt.transformationMethod =
                    if (it.isSelected) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                // Puts the cursor back at the end after the transformation method is swapped.
                passwordEt.setSelection(passwordEt.length())
            }
            passwordEt.loseFocus {
                vm.passwordVerify(passwordEt.text.toString())
            }
            confirmPasswordToggle.clickWithTrigger {
                it.isSelected = !it.isSelected
                confirmPasswordEt.transformationMethod =
                    if (it.isSelected) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                confirmPasswordEt.setSelection(confirmPasswordEt.length())
            }
            confirmPasswordEt.loseFocus {
                // Sets the mismatch flag from an exact comparison of the untrimmed texts.
                vm.confirmPasswordInputSate.value =
                    passwordEt.text.toString() != confirmPasswordEt.text.toString()
            }

            titleText.clickWithTrigger {
                finish()
            }
            registerButton.clickWithTrigger {
                // Checks run in order: email, password, match, then consent. The first failure
                // stops the handler, so later checks and registration are skipped.
                if (!vm.emailVerify(emilEt.text.toString())) return@clickWithTrigger
                if (!vm.passwordVerify(passwordEt.text.toString())) return@clickWithTrigger
                // Trimmed texts are compared, so "abc " and "abc" count as matching here.
                if (passwordEt.text.toString().trim() != confirmPasswordEt.text.toString().trim()) {
                    vm.confirmPasswordInputSate.value = true
                    return@clickWithTrigger
                }
                if (Global.isCnMainland && !confirmToggle.isSelected) {
                    errorToast(resString(R.string.string_agree_terms_and_privacy))
                    return@clickWithTrigger
                }
                // Sends the same trimmed values that the match check compared.
                vm.registerMember(
                    emilEt.text.toString().trim(),
                    passwordEt.text.toString().trim()
                )
            }
            // All three watchers call setSummitState after each edit, so the button state follows
            // the field contents.
            emilEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setSummitState()
                }
            })
            passwordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setSummitState()
                }

            })
            confirmPasswordEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setSummitState()
                }

            })
            vm.uiState.observe(this@RegisterActivity) {
                // Shows the loading dialog only while the state is Loading and hides it for any
                // other state.
                toggleLoadingDialog(it is UiState.Loading)

            }
            protocolIvClick()
            registerSuccessCollect()
        }
    }

    private fun protocolIvClick() {
        mBinding.confirmToggle.setOnClickListener {
            mBinding.confirmToggle.isSelected = !mBinding.confirmToggle.isSelected
        }
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed. Each emission
     * takes one of two branches and then finishes the activity.
     */
    private fun registerSuccessCollect() {
        lifecycleScope.launch {
            vm.registerSuccess.collect {
                if (Global.isCnMainland) {
                    startActivity(Intent(this@RegisterActivity, BindPhoneActivity::class.java))
                } else {
                    // The event is emitted within this launch coroutine's scope.
                    MutableFlowEvent.emitEvent(this@launch, RefreshUserSettingEvent)
                }
                finish()
            }
        }
    }

    /**
     * Enables the button at full opacity only when all trimmed fields are non-empty. For example,
     * a password of "   " trims to empty, which disables the button at 0.5 alpha.
     */
    private fun setSummitState() {
        mBinding.run {
            val email = emilEt.text.toString().trim()
            val password = passwordEt.text.toString().trim()
            val confirmPassword = confirmPasswordEt.text.toString().trim()
            if (email.isNotEmpty() && password.isNotEmpty() && confirmPassword.isNotEmpty()) {
                registerButton.run {
                    isEnabled = true
                    alpha = 1f
                }
            } else {
                registerButton.run {
                    isEnabled = false
                    alpha = 0.5f
                }
            }
        }
    }
}
