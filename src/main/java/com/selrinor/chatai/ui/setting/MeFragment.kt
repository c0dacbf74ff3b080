/*
 * Drives the settings ("me") tab: it shows or hides rows based on Global.isCnMainland and Constant
 * values, and sends each row click to a screen, dialog, store page or feedback component. It reads
 * shared state in Global, such as memberUser, configInfoBean and outputLanguage, and shares
 * SettingViewModel with the layout through data binding. onResume reads that state again and asks
 * the view model to refresh each time the tab is shown. setListener registers the activity-result
 * launcher and starts collecting gptModelList, which ties it to the langLayout click that requests
 * the list.
 */
package com.selrinor.chatai.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivitySettingBinding
import com.selrinor.chatai.dialog.LangugeDialog
import com.selrinor.chatai.dialog.ModelExplainDialog
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.setting.ads.GoogleInterstitialAdsActivity
import com.selrinor.chatai.ui.setting.dialog.BenefitsDialog
import com.selrinor.chatai.ui.setting.dialog.SettingWebDialog
import com.selrinor.chatai.ui.setting.language.OutputLanguageActivity
import com.selrinor.chatai.ui.collect.CollectActivity
import com.selrinor.chatai.ui.user.center.UserCenterActivity
import com.selrinor.chatai.ui.user.login.LoginActivity
import com.selrinor.chatai.ui.user.redemption.RedemptionActivity
import com.selrinor.chatai.ui.web.H5Activity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.UpdateUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import smb.z.feedback.FeedBackComponent

/**
 * The class-wide deprecation suppression covers the read of configuration.locale in initViews.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<ActivitySettingBinding>() {
    private val TAG = "MeFragment"
    /**
     * Scoped to this fragment by viewModels(), and also handed to the layout binding in
     * setListener.
     */
    internal val vm: SettingViewModel by viewModels()

    private val enableTitleBar: Boolean = true

    override fun getEnableTitleBar(): Boolean = enableTitleBar

    override fun getLayoutID(): Int {
        return R.layout.activity_setting
    }

    @SuppressLint("SetTextI18n", "UseSwitchCompatOrMaterialCode")
    override fun initViews() {
        logd("MeFragment ", TAG)
        logd("locale ${requireActivity().applicationContext.resources.configuration.locales[0].displayCountry} ${resources.configuration.locale.displayCountry}")
        mBinding.aboutTitle.text = LanguageUtils.languageName
        // An empty MASTER_URL hides these two views here, and goodReviewLayout in shareLayoutView.
        if (Constant.MASTER_URL.isEmpty()) {
            mBinding.cacheDivider.visibility = View.GONE
            mBinding.shareAppLayout.visibility = View.GONE
        }
        // Chinese wording is appended to the label only when SOURCE_URL is exactly "honor" and the
        // text language is Chinese.
        if (Constant.SOURCE_URL == "honor" && LanguageUtils.isZhText()) {
            mBinding.accountText.text = "${resString(R.string.app_feedback)}/投诉/举报"
        }

        // Without a logged-in member (outside mainland China) the user has to log in first
        mBinding.helpLayout.clickWithTrigger {
            // A null memberUser counts as having no token through the safe call. In mainland
            // China, RedemptionActivity opens even without a login.
            if (Global.memberUser?.memberToken.isNullOrEmpty() && !Global.isCnMainland) {
                ActivityUtil.getTopActivity().apply {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            } else {
                ActivityUtil.getTopActivity().apply {
                    startActivity(Intent(this, RedemptionActivity::class.java))
                }
            }
        }
        initAdvanceTips()
        mBinding.vipLayout.clickWithTrigger {
            val userEmail = Global.userEmail
            val memberEmail = Global.memberUser?.memberEmail
            // Passes the member email, which may be null, together with the stored user email and
            // the current locale.
            FeedBackComponent.startFeedBackActivity(
                requireActivity(),
                memberEmail, userEmail,
                LanguageUtils.currentLocale
            )
        }

        mainlandChina()
        shareLayoutView()
    }

    /**
     * The click only asks the view model for the model list. The dialog appears later, when
     * gptModelListObserve's collector receives a value.
     */
    private fun benefitsLayoutClick() {
        mBinding.langLayout.clickWithTrigger {
            logd("benefitsLayoutClick ")
            vm.getGptModelList()
        }
    }

    private fun gptModelListObserve() {
        // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed. Every emitted value shows a new BenefitsDialog on the activity's fragment
        // manager.
        lifecycleScope.launch {
            vm.gptModelList.collect {
                val dialog = BenefitsDialog()
                dialog.show(requireActivity().supportFragmentManager, "BenefitsDialog")
            }
        }
    }

    private fun initAdvanceTips() {
        // Both rows open SettingWebDialog on the child fragment manager, under different tags.
        mBinding.feedbackLayout.clickWithTrigger {
            SettingWebDialog().show(childFragmentManager, "SettingUseDialog")
        }
        mBinding.cacheLayout.clickWithTrigger {
            SettingWebDialog().show(childFragmentManager, "SettingWebDialog")
        }
    }

    private fun initGtpModelInfo() {
        benefitsLayoutClick()
    }

    private fun mainlandChina() {
        // In mainland China the share and account rows are hidden and the version text gets the
        // about string. Elsewhere only the language row is hidden.
        if (Global.isCnMainland) {
            mBinding.shareLayout.visibility = View.GONE
            mBinding.accountLayout.visibility = View.GONE
            mBinding.versionText.text = resString(R.string.app_about)
        } else {
            mBinding.languageLayout.visibility = View.GONE
        }
    }

    private fun setOutputLanguage() {
        var outputLanguage = Global.configInfoBean?.out_language_name
        logd("outputLanguage $outputLanguage")
        // If the config has no out_language_name (null or empty), the global output language name
        // is used instead.
        if (outputLanguage.isNullOrEmpty()) {
            outputLanguage = Global.outputLanguage.name
        }
        mBinding.shareTipsText.text = outputLanguage
    }

    private fun setUserEmail() {
        val user = Global.memberUser
        logd("memberUser $user", TAG)
        // The email is shown only for a non-null user with a non-empty token. For example, a user
        // whose token is "" sees the login_account text.
        mBinding.goodReviewText.text = if (user != null && user.memberToken.isNotEmpty()) {
            user.memberEmail
        } else {
            resString(R.string.login_account)
        }
        logd("vm.user.value ${Global.configInfoBean}", "MeFragment")
        // True only when isVip is exactly true. A null config, null permissions or a false value
        // all give false.
        vm.isLoginMember.value = Global.configInfoBean?.user_permissions?.isVip == true
        logd("vm.isLoginMember.value ${vm.isLoginMember.value}", "MeFragment")
    }

    private fun onOutputLanguageResult(result: ActivityResult) {
        // Only RESULT_OK with a non-empty "OutputLanguage" extra changes the text. A cancelled
        // result or a missing extra keeps the current text.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val extra = data?.getStringExtra("OutputLanguage") ?: ""
            if (extra.isNotEmpty()) {
                mBinding.shareTipsText.text = extra
            }
        }
    }

    private fun shareLayoutView() {
        if (Constant.MASTER_URL.isEmpty()) {
            mBinding.goodReviewLayout.visibility = View.GONE
        }
    }

    private fun showModelExplainDialog() {
        ModelExplainDialog().show(childFragmentManager, "GptExplainDialog")
    }

    override fun initTitleBar() {
        setTitle("${resString(R.string.tab_me)}")
        // This tab hides the title bar's left button.
        mTitleBar?.showLeftCtv(false)
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override fun onResume() {
        super.onResume()
        logd("MeFragment onResume", TAG)
        // Login, user center and language screens change Global state, so it is read again on
        // every resume to show those changes when the user returns.
        setUserEmail()
        setOutputLanguage()
        vm.getUserSetting()
        vm.postChatCountFromActivity()
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun setListener() {
        // Gives the layout's binding expressions access to the view model and to this fragment.
        mBinding.vm = vm
        mBinding.host = this
        mBinding.privacyLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(
                "settings",
                AnalyticsEvent.Analytics.settings_lang
            )
            val dialog = LangugeDialog().apply {
                // The dialog calls this back with the chosen value. useLanguageEnable is set
                // before the view model applies the language.
                this.configFun =
                    {
                        LanguageUtils.useLanguageEnable = true
                        Log.e(
                            "TAG",
                            "setListener: " + it
                        )
                        vm.setLanguage(it)
                    }
            }
            dialog.show(requireActivity().supportFragmentManager, "app_languageDialog")
        }

        mBinding.logoutLayout.clickWithTrigger {
            val user = Global.memberUser
            // A logged-in member goes to the user center. Anyone else, including a null user, goes
            // to login from the top activity.
            if (user != null && user.memberToken.isNotEmpty()) {
                requireActivity().apply {
                    startActivity(
                        Intent(
                            this,
                            UserCenterActivity::class.java
                        )
                    )
                }
            } else {
                ActivityUtil.getTopActivity().apply {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                }
            }
        }
        initGtpModelInfo()
        // Uses the fragment as lifecycle owner. The loading dialog is shown only while the state
        // is Loading and hidden for any other state.
        vm.uiState.observe(this) { uiState ->
            toggleLoadingDialog(uiState is UiState.Loading)

        }


        mBinding.serviceLayout.clickWithTrigger {
            // Share activity type 7 is recorded only when goodReviewTips is non-empty. The store
            // page opens either way.
            if (vm.goodReviewTips.value.isNotEmpty()) {
                vm.setShareActivityType(7)
            }
            FirebaseAnalyticsHelper.logEvent(
                "settings",
                AnalyticsEvent.Analytics.settings_rate
            )

            UpdateUtils.openApplicationStore(requireActivity())
        }


        mBinding.aboutLayout.clickWithTrigger {
            ActivityUtil.getTopActivity().apply {
                startActivity(Intent(this, CollectActivity::class.java))
            }
        }

        // Shows the output language picked in OutputLanguageActivity
        val outputLanguageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onOutputLanguageResult(result)
            }
        // The launcher is registered while setListener runs. The Activity Result API rejects
        // registration after the fragment reaches STARTED, so setListener has to run before that.
        // The "save" extra is always true here.
        mBinding.outputLanguageLayout.clickWithTrigger {
            val intent = Intent(
                activity,
                OutputLanguageActivity::class.java
            ).apply {
                this.putExtra("save", true)
            }
            outputLanguageLauncher.launch(
                intent
            )
        }

        mBinding.userProtocolLayout.clickWithTrigger {
            H5Activity.jumpDiscordUrl(requireActivity())
        }
        mBinding.memberLayout.clickWithTrigger {
            // The ads screen opens only when isShowAds is true. Both null and false show the error
            // toast instead.
            if (vm.isShowAds.value == true) {
                val intent = Intent(activity, GoogleInterstitialAdsActivity::class.java)
                startActivity(intent)

            } else {
                errorToast(resString(R.string.activity_memory_high))
            }
        }

        // Starts the collector that answers the model-list request made by the langLayout click.
        gptModelListObserve()
    }
}
