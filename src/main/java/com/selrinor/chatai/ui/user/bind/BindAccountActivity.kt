/*
 * Runs a multi-step account-binding screen whose visible step comes from a stack of (email, step)
 * entries. Navigation pushes a ViewInfoState into the list held by bindViewListLiveData. Its
 * observer reads the top entry to fill the email texts, record lastBindViewSate, set step texts
 * and call setStep. Back navigation pops the top entry, or signs out of Google and finishes once
 * only one entry remains. Results from the view model's checkAccountBean flow choose the next step
 * to push. The bind button sends an MD5 of the password, the shown email and the intent's id token
 * to authBindEmail.
 */
package com.selrinor.chatai.ui.user.bind

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityBindConfirmBinding
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loseFocus
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.toEditable
import com.selrinor.chatai.ui.user.bind.bean.authBindEmailBody
import com.selrinor.chatai.utils.toMD5
import com.ellerix.other_login.LoginInstance
import com.ellerix.other_login.LoginInterface
import com.ellerix.other_login.OtherLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BindAccountActivity : HiltBaseVmActivity<ActivityBindConfirmBinding>() {
    private val vm: BindAccountViewModel by viewModels()
    /**
     * Returned by getEnableTitleBar; no code in this class assigns it, so it stays false.
     */
    private var enableTitleBar = false

    /**
     * Step code of the stack's top entry, copied by the list observer; checkAccountBeanCollect
     * reads it to decide which step follows an email check.
     */
    var lastBindViewSate = 0

    // 绑定页面记录状态集合. userEmail为用户email, viewState为页面状态
    private val bindViewListLiveData = MutableLiveData(mutableListOf<ViewInfoState>())
    /**
     * Comes from the BIND_EMAIL extra, or an empty string when the extra is absent; it is the
     * email stored with the confirm and another-email entries.
     */
    private var userEmail = ""
    /**
     * Comes from the ID_TOKEN extra, or an empty string when absent, and is sent as idToken when
     * binding.
     */
    private var tokenId = ""
    /**
     * One Google login instance per activity: initialised in initView and signed out in
     * delayFinish before the screen closes.
     */
    private val google: LoginInterface = LoginInstance.getInstance(OtherLogin.Google) {}
    override fun getLayoutID(): Int = R.layout.activity_bind_confirm
    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.bottomLayout)
    }

    override fun getEnableTitleBar(): Boolean = enableTitleBar

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    private fun initUserData() {
        userEmail = intent.getStringExtra(BIND_EMAIL) ?: ""
        tokenId = intent.getStringExtra(ID_TOKEN) ?: ""
        mBinding.emailHintText.setText(userEmail)
        logd("getIntentData $userEmail")
    }

    override fun initView() {
        super.initView()
        initUserData()
        mBinding.viewModel = vm
        // Seeds the stack with one BIND_CONFIRM entry, so a back press from this step finishes the
        // screen instead of popping.
        bindViewListAdd(userEmail, BIND_CONFIRM) // 默认第一个页面
        google.init(this, "YOUR_GOOGLE_CLIENT_ID")
    }

    override fun onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed()
        }
    }

    override fun setListener() {
        super.setListener()
        // The loading dialog shows only while the state is UiState.Loading; any other state hides
        // it.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        backIvClick()
        bindItTvClick()
        bindViewStateCollect()
        backTvClick()
        checkAccountBeanCollect()
        bindAnotherEmailTvClick()
        passwordIvClick()
        bindAccountTvClick()
        anotherEmailNextTvClick()
        anotherEmailEdTextChanged()
        anotherEmailEdLoseFocus()
        passwordEtTextChange()
        passwordEtLoseFocus()
        alreadyBindAnotherEmailTvClick()
        passwordBindAnother1EmailTv()
    }

    // 切换到绑定另一个邮箱页面
    private fun passwordBindAnother1EmailTv() {
        mBinding.subtitleText.clickWithTrigger {
            // Clears the field before pushing, so the another-email step always opens empty.
            mBinding.anotherEmailEd.setText("".toEditable())
            bindViewListAdd(userEmail, BIND_ANOTHER_EMAIL)
        }
    }

    // 密码输入框 焦点事件
    private fun passwordEtLoseFocus() {
        mBinding.passwordEt.loseFocus {
            vm.passwordVerify(mBinding.passwordEt.text.toString())
        }
    }

    // 密码输入框 TextChangedListener
    private fun passwordEtTextChange() {
        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the field itself rather than the callback argument; an empty password
                // disables accountLabel and dims it to half opacity.
                val startEmpty = mBinding.passwordEt.text.isEmpty()
                logd("anotherEmailEdTextChanged $startEmpty")
                mBinding.accountLabel.isEnabled = !startEmpty
                mBinding.accountLabel.alpha = if (startEmpty) 0.5f else 1f
            }
        })
    }

    // 清空另一个邮箱输入框并返回上一页面
    private fun alreadyBindAnotherEmailTvClick() {
        mBinding.titleText.clickWithTrigger {
            mBinding.anotherEmailEd.setText("".toEditable())
            backPressed()
        }
    }

    private fun bindAccountTvClick() {
        mBinding.accountLabel.clickWithTrigger {
            // Verifies again on click, because the focus-loss check may not have run; when
            // verification fails nothing is sent.
            val verifyFlag = vm.passwordVerify(mBinding.passwordEt.text.toString())
            if (!verifyFlag) {
                return@clickWithTrigger
            }
            val toMD5 = toMD5(mBinding.passwordEt.text.toString())
            // countdownText holds the email of the top stack entry, written by the list observer,
            // so the request binds the email shown on the current step.
            val bean = authBindEmailBody(mBinding.countdownText.text.toString(), toMD5, idToken = tokenId)
            vm.authBindEmail(bean)
        }
    }

    // 再绑定一个email验证邮箱是否存在
    private fun anotherEmailNextTvClick() {
        mBinding.passwordLabel.clickWithTrigger {
            // Only a verified email reaches checkEmailRegister; its result comes back through
            // checkAccountBean and picks the next step.
            val verifyFlag = vm.emailVerify(mBinding.anotherEmailEd.text.toString())
            if (!verifyFlag) {
                return@clickWithTrigger
            }
            vm.checkEmailRegister(mBinding.anotherEmailEd.text.toString())
        }
    }

    // 再绑定一个email TextChangedListener
    private fun anotherEmailEdTextChanged() {
        mBinding.anotherEmailEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val startEmpty = mBinding.anotherEmailEd.text.isEmpty()
                logd("anotherEmailEdTextChanged $startEmpty")
                mBinding.passwordLabel.isEnabled = !startEmpty
                mBinding.passwordLabel.alpha = if (startEmpty) 0.5f else 1f
            }
        })
    }

    // 再绑定一个email 焦点事件
    private fun anotherEmailEdLoseFocus() {
        mBinding.anotherEmailEd.loseFocus {
            vm.emailVerify(mBinding.anotherEmailEd.text.toString())
        }
    }

    private fun bindAnotherEmailTvClick() {
        mBinding.submitButton.clickWithTrigger {
            logd("bindAnotherEmailTv ")
            mBinding.anotherEmailEd.setText("".toEditable())
            bindViewListAdd(userEmail, BIND_ANOTHER_EMAIL)
        }
    }

    private fun checkAccountBeanCollect() {
        lifecycleScope.launch {
            vm.checkAccountBean.collect {
                // A non-empty account means the email is already bound. Otherwise, from a step
                // other than confirm, an empty returned email pushes the create-and-connect step
                // with the typed email. For example, from step 2 with a null account and email "",
                // it pushes (typed email, 4). From step 0 with an empty account, it pushes
                // (returned email, 1).
                if (!it.account.isNullOrEmpty()) {
                    bindViewListAdd(it.email, BIND_ACCOUNT_ALREAD_BIND)
                } else if (lastBindViewSate != BIND_CONFIRM && it.email.isEmpty()) {
                    mBinding.passwordEt.setText("".toEditable())
                    bindViewListAdd(mBinding.anotherEmailEd.text.toString(), BIND_CREATE_ACCOUNT_CONNECT)
                } else {
                    mBinding.passwordEt.setText("".toEditable())
                    bindViewListAdd(it.email, BIND_CHECK_ACCOUNT)
                }
            }
        }
    }

    private fun bindViewStateCollect() {
        bindViewListLiveData.observe(this) {
            // backPressed pops only while more than one entry remains, so after the first push in
            // initView the list always has an entry for last().
            mBinding.errorText.text = it.last().userEmail
            mBinding.countdownText.text = it.last().userEmail
            lastBindViewSate = it.last().viewState
            viewSateLayoutTextSet(lastBindViewSate)
            // setStep receives the raw step code, 0 to 4, from the companion constants.
            mBinding.setStep(lastBindViewSate)
        }
    }

    private fun backTvClick() {
        mBinding.codeLabel.clickWithTrigger {
            delayFinish()
        }
    }

    private fun backIvClick() {
        mBinding.passwordToggle.clickWithTrigger {
            backPressed()
        }
    }

    private fun passwordIvClick() {
        mBinding.emailToggle.clickWithTrigger {
            it.isSelected = !it.isSelected
            // A selected toggle shows the password as plain text and an unselected one masks it;
            // the selection is then set to the end so the cursor stays after the last character.
            mBinding.passwordEt.transformationMethod = if (it.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            mBinding.passwordEt.setSelection(mBinding.passwordEt.length())
        }
    }

    private fun bindItTvClick() {
        mBinding.hintTextTwo.clickWithTrigger {
            // Checks the email received from the intent, not the one typed on the another-email
            // step.
            vm.checkEmailRegister(userEmail)
        }
    }

    private fun viewSateLayoutTextSet(viewState: Int) {
        // Only the check-account and create-and-connect steps set texts here; other steps leave
        // the texts as they were.
        when (viewState) {
            BIND_CHECK_ACCOUNT -> {
                mBinding.accountLabel.text = resString(2131820602)
                mBinding.hintText.text = resString(2131820601)
                mBinding.subtitleText.text = resString(2131820599)
            }
            BIND_CREATE_ACCOUNT_CONNECT -> {
                mBinding.accountLabel.text = resString(2131820598)
                mBinding.hintText.text = resString(2131820594)
                mBinding.subtitleText.text = resString(2131820595)
            }
        }
    }

    private fun backPressed(): Boolean {
        // A missing list counts as size 0 and leads to finishing; either branch returns true.
        if ((bindViewListLiveData.value?.size ?: 0) > 1) {
            bindViewListRemoveLast()
        } else {
            delayFinish()
        }
        return true
    }

    private fun delayFinish() {
        // Calls signOut, waits 100 ms, then finishes; the coroutine is tied to lifecycleScope.
        lifecycleScope.launch {
            google.signOut(this@BindAccountActivity)
            delay(100)
            finish()
        }
    }

    /**
     * Mutates the same list and reassigns it so that LiveData notifies observers. Pushing the same
     * step twice adds two entries, and each needs its own back press.
     */
    fun bindViewListAdd(email: String, newView: Int) {
        val value = bindViewListLiveData.value
        value?.add(ViewInfoState(email, newView))
        bindViewListLiveData.value = value
    }

    private fun bindViewListRemoveLast() {
        // Same reassignment as in bindViewListAdd, so the observer redraws the step now on top.
        val value = bindViewListLiveData.value
        value?.removeLast()
        bindViewListLiveData.value = value
    }

    private val TAG = "BindAccountActivity"
    companion object {
        const val BIND_EMAIL = "BIND_EMAIL"
        const val ID_TOKEN = "ID_TOKEN"
        /**
         * Step codes stored in ViewInfoState: 0 confirm, 1 check account, 2 another email, 3
         * already bound, 4 create and connect.
         */
        const val BIND_CONFIRM = 0
        const val BIND_CHECK_ACCOUNT = 1
        const val BIND_ANOTHER_EMAIL = 2
        const val BIND_ACCOUNT_ALREAD_BIND = 3
        const val BIND_CREATE_ACCOUNT_CONNECT = 4
    }

    // 页面记录: 用户email与页面状态
    data class ViewInfoState(val userEmail: String, val viewState: Int)

}
