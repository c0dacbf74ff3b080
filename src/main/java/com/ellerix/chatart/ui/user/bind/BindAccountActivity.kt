/*
 * Runs a multi-step email binding flow as a back stack of ViewInfoState entries held in a LiveData
 * list, where the top entry picks the visible step through mBinding.position and sets the email
 * labels. Clicks push entries, and the ViewModel's checkAccountBean results are collected to
 * choose the next step. Back either pops one entry or signs out of Google and Facebook and
 * finishes. Intent extras supply the email and token, which initView reads before it pushes the
 * first BIND_CONFIRM entry.
 */
package com.ellerix.chatart.ui.user.bind

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityBindConfirmBinding
import com.ellerix.chatart.ext.loseFocus
import com.ellerix.chatart.ui.user.bind.bean.AuthBindEmailBody
import com.ellerix.chatart.utils.toMD5
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import com.ellerix.other_login.facebook.FacebookLogin
import com.ellerix.other_login.google.GoogleLogin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BindAccountActivity :
    Hilt_BindAccountActivity<ActivityBindConfirmBinding>() {

    /**
     * Both login helpers are created with empty result callbacks; they are used here only so
     * delayFinish can sign out of each provider.
     */
    private var facebook: FacebookLogin? = null
    private var google: GoogleLogin? = null

    private val vm: BindAccountViewModel by viewModels()
    /**
     * The back stack is mutated in place and then reassigned to value so observers fire; its last
     * element is always the step on screen.
     */
    private val bindViewListLiveData = MutableLiveData(mutableListOf<ViewInfoState>())
    /**
     * Both values come from intent extras and are empty strings when absent; tokenId is sent as
     * the state field of the bind request.
     */
    private var userEmail = ""
    private var tokenId = ""

    private val TAG = "BindAccountActivity"

    /**
     * 邮箱绑定流程状态
     */
    companion object {
        const val BIND_EMAIL = "BIND_EMAIL"
        const val ID_TOKEN = "ID_TOKEN"
        /**
         * These step values are also written to mBinding.position, so the layout switches on them
         * directly.
         */
        const val BIND_CONFIRM = 0      //绑定这个邮箱
        const val BIND_CHECK_ACCOUNT = 1    //检查关联了哪些登录方式
        const val BIND_ANOTHER_EMAIL = 2    //绑定其他邮箱
        const val BIND_ACCOUNT_ALREAD_BIND = 3  //邮箱已经被绑定
        const val BIND_CREATE_ACCOUNT_CONNECT = 4 //创建新的账号关联这个邮箱
    }

    /**
     * userEmail is copied into tipLabel and bindButton, and bindButton's text is later submitted
     * as the email to bind.
     */
    data class ViewInfoState(val userEmail: String, val viewState: Int)

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.footerLayout)
    }

    override val enableTitleBar: Boolean
        get() = false
    override fun getLayoutID(): Int = R.layout.activity_bind_confirm

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun initView() {
        super.initView()
        initUserData()
        mBinding.viewModel = vm
        bindViewListAdd(userEmail, BIND_CONFIRM)
        // 登录结果在此页面不做处理
        google = GoogleLogin { }.also { it.init(this) }
        facebook = FacebookLogin { }.also { it.init(this) }
    }

    override fun setListener() {
        super.setListener()
        vm.uiState.observe(this) {
            onUiStateChanged(it)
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

    //处理返回键
    override fun onBackPressed() {
        // backPressed always returns true, so the default back handling never runs and leaving the
        // screen goes through delayFinish.
        if (!backPressed()) super.onBackPressed()
    }

    private fun backPressed(): Boolean {
        // A null list counts as size 0; for example [CONFIRM, CHECK_ACCOUNT] pops back to CONFIRM,
        // while a single entry finishes the activity.
        if (bindViewListLiveData.value?.size ?: 0 > 1) {
            bindViewListRemoveLast()
        } else {
            delayFinish()
        }
        return true
    }

    private fun initUserData() {
        userEmail = intent.getStringExtra(BIND_EMAIL).orEmpty()
        tokenId = intent.getStringExtra(ID_TOKEN).orEmpty()
        mBinding.submitLabel.text = userEmail
        logd("getIntentData $userEmail $tokenId")
    }

    private fun onUiStateChanged(state: UiState) {
        // The loading dialog is shown only while the state is Loading and is hidden for every
        // other state.
        toggleLoadingDialog(state is UiState.Loading)
    }

    private fun bindViewStateCollect() {
        bindViewListLiveData.observe(this) {
            // last() requires a non-empty list, which holds once initView has pushed the first
            // entry.
            var viewSate = it.last().viewState
            mBinding.tipLabel.text = it.last().userEmail
            mBinding.bindButton.text = it.last().userEmail
            // The top step is recorded so checkAccountBeanCollect can tell which screen triggered
            // the email check.
            lastBindViewSate = viewSate
            viewSateLayoutTextSet(viewSate)
            mBinding.position = viewSate
        }
    }

    //各个界面文本内容的改变
    private fun viewSateLayoutTextSet(viewSate: Int) {
        // Only these two steps rewrite the shared labels; other steps keep whatever text the
        // layout or an earlier step left.
        when (viewSate) {
            BIND_CHECK_ACCOUNT -> {
                mBinding.emailLabel.text = resString(R.string.alert_bind_account_no_password)
                mBinding.emailHintLabel.text =
                    resString(R.string.sign_up_tip_code_label)
                mBinding.passwordBox.text = resString(R.string.generate_random_password)
            }

            BIND_CREATE_ACCOUNT_CONNECT ->{
                mBinding.emailLabel.text = resString(R.string.create_an_account_to_bind)
                mBinding.emailHintLabel.text = resString(R.string.create_an_account_hint)
                mBinding.passwordBox.text = resString(R.string.connect_token_button)
            }
        }

    }


    private fun checkAccountBeanCollect() {
        lifecycleScope.launch {
            vm.checkAccountBean.collect {
                // If the result has an account, the email is already bound. For example, a check
                // started from BIND_ANOTHER_EMAIL that returns no account and an empty email
                // pushes BIND_CREATE_ACCOUNT_CONNECT with the typed email. Any other result pushes
                // BIND_CHECK_ACCOUNT.
                if (!it.account.isNullOrEmpty()) bindViewListAdd(it.email, BIND_ACCOUNT_ALREAD_BIND)
                else if (lastBindViewSate != BIND_CONFIRM && it.email.isEmpty()) {
                    // The password field is cleared so a password typed on an earlier step is not
                    // reused.
                    mBinding.passwordEt.text = "".toEditable()
                    bindViewListAdd(mBinding.anotherEmailEd.text.toString(), BIND_CREATE_ACCOUNT_CONNECT)
                } else {
                    mBinding.passwordEt.text = "".toEditable()
                    bindViewListAdd(it.email, BIND_CHECK_ACCOUNT)
                }
            }
        }
    }

    private fun backIvClick() {
        mBinding.passwordIcon.clickWithTrigger {
            backPressed()
        }
    }

    private fun backTvClick() {
        mBinding.passwordHintLabel.clickWithTrigger {
            delayFinish()
        }
    }

    /**
     * Both sign-outs are started, then the coroutine waits 100 ms before finishing; it runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun delayFinish() {
        lifecycleScope.launch {
            google?.signOut(this@BindAccountActivity)
            facebook?.signOut(this@BindAccountActivity)
            delay(100)
            finish()
        }
    }

    /**
     * It starts as BIND_CONFIRM to match the entry that initView pushes first.
     */
    private var lastBindViewSate = BIND_CONFIRM
    private fun bindViewListAdd(userEmail: String, newView: Int) {
        // When the list is null nothing is added and the value stays null; otherwise the same list
        // instance is reassigned so observers are notified.
        bindViewListLiveData.value.let {
            it?.add(ViewInfoState(userEmail, newView))
            bindViewListLiveData.value = it
        }
    }

    private fun bindViewListRemoveLast() {
        bindViewListLiveData.value.let {
            it?.removeAt(it.lastIndex)
            bindViewListLiveData.value = it
        }
    }

    private fun bindItTvClick() {
        mBinding.codeBox.clickWithTrigger {
            // This checks the email from the intent; the outcome arrives through
            // vm.checkAccountBean, not as a return value.
            vm.checkEmailRegister(userEmail)
        }
    }

    private fun bindAccountTvClick() {
        mBinding.emailLabel.clickWithTrigger { view ->
            if (!vm.passwordVerify(mBinding.passwordEt.text.toString())) {
                return@clickWithTrigger
            }
            // The email is taken from bindButton, which holds the top entry's email, and the
            // password is hashed with toMD5 before it is sent.
            vm.authBindEmail(
                AuthBindEmailBody(
                    mBinding.bindButton.text.toString(),
                    mBinding.passwordEt.text.toString().toMD5(),
                    state = tokenId
                )
            )
        }
    }

    private fun passwordIvClick() {
        mBinding.clearIcon.clickWithTrigger { view ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                mBinding.passwordEt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.passwordEt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // After the transformation is swapped, the cursor is moved to the end of the text.
            mBinding.passwordEt.setSelection(mBinding.passwordEt.length())
        }
    }

    private fun bindAnotherEmailTvClick() {
        mBinding.emailBox.clickWithTrigger { view ->
            logd("bindAnotherEmailTv ")
            // The previous input is cleared before the another-email step is pushed; that entry
            // still carries the original intent email.
            mBinding.anotherEmailEd.text = "".toEditable()
            bindViewListAdd(userEmail, BIND_ANOTHER_EMAIL)
        }
    }


    private fun anotherEmailEdTextChanged() {
        mBinding.anotherEmailEd.addTextChangedListener(object : TextWatcher {
            @Override
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @Override
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @Override
            override fun afterTextChanged(s: Editable) {
                // The next button is enabled and fully opaque only when the field has text, and is
                // dimmed to 0.5 alpha when it is empty.
                var isEmpty: Boolean = mBinding.anotherEmailEd.text.isEmpty()
                logd("anotherEmailEdTextChanged $isEmpty")
                mBinding.passwordIconLabel.isEnabled = !isEmpty
                if (!isEmpty) mBinding.passwordIconLabel.alpha = 1f
                else mBinding.passwordIconLabel.alpha = 0.5f
            }
        })
    }

    private fun passwordEtTextChange() {
        mBinding.passwordEt.addTextChangedListener(object : TextWatcher {
            @Override
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @Override
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @Override
            override fun afterTextChanged(s: Editable) {
                // The bind button follows the same rule as the email field: it is enabled only
                // when a password is present.
                var isEmpty: Boolean = mBinding.passwordEt.text.isEmpty()
                logd("anotherEmailEdTextChanged $isEmpty")
                mBinding.emailLabel.isEnabled = !isEmpty
                if (!isEmpty) mBinding.emailLabel.alpha = 1f
                else mBinding.emailLabel.alpha = 0.5f
            }
        })
    }

    private fun anotherEmailNextTvClick() {
        mBinding.passwordIconLabel.clickWithTrigger {
            //校验邮箱有效性
            if (!vm.emailVerify(mBinding.anotherEmailEd.text.toString())) return@clickWithTrigger
            vm.checkEmailRegister(mBinding.anotherEmailEd.text.toString())
        }
    }

    private fun anotherEmailEdLoseFocus() {
        mBinding.anotherEmailEd.loseFocus {
            // The validation result is discarded here; nothing else happens when focus leaves the
            // field.
            vm.emailVerify(mBinding.anotherEmailEd.text.toString())
        }
    }

    private fun passwordEtLoseFocus() {
        mBinding.passwordEt.loseFocus {
            vm.passwordVerify(mBinding.passwordEt.text.toString())
        }
    }

    private fun alreadyBindAnotherEmailTvClick() {
        mBinding.passwordLabel.clickWithTrigger {
            // The field is cleared and one step is popped, so from BIND_ACCOUNT_ALREAD_BIND the
            // user returns to the another-email step.
            mBinding.anotherEmailEd.text = "".toEditable()
            backPressed()
        }
    }

    private fun passwordBindAnother1EmailTv() {
        mBinding.passwordBox.clickWithTrigger {
            // This pushes a fresh another-email step on top of the current one, so back returns to
            // the step it was pressed from.
            mBinding.anotherEmailEd.text = "".toEditable()
            bindViewListAdd(userEmail, BIND_ANOTHER_EMAIL)
        }
    }
}
