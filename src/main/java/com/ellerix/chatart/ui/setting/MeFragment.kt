/*
 * Builds a settings page on a Hilt fragment. It binds the layout to a SettingViewModel and wires
 * click handlers that open other activities, dialogs and the app store. While the fragment's
 * lifecycleScope lives, it collects three flows: the member user, the stored user info and the
 * view model's GPT model list. updatePageInfo refreshes language, user setting, chat count and
 * update badge, from initViews and again each time the fragment is shown through onHiddenChanged.
 * The view model's updateUserSetting flag is shared between that refresh and the login/user-center
 * result callback.
 */
package com.ellerix.chatart.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySettingBinding
import com.ellerix.chatart.dialog.DescribeListDialog
import com.ellerix.chatart.dialog.DiamondDeductionRulesDialog
import com.ellerix.chatart.dialog.LangugeDialog
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.collect.CollectActivity
import com.ellerix.chatart.ui.setting.ads.GoogleInterstitialAdsActivity
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.ui.setting.dialog.BenefitsDialog
import com.ellerix.chatart.ui.setting.dialog.SettingWidgetDialog
import com.ellerix.chatart.ui.setting.feedback.FeedBackLaunch
import com.ellerix.chatart.ui.setting.keyboard.KeyboardSettingDialog
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity
import com.ellerix.chatart.ui.user.center.UserCenterActivity
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.chatart.ui.user.redemption.RedemptionActivity
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<ActivitySettingBinding>() {

    private val TAG ="MeFragment"
    /**
     * Scoped to this fragment through viewModels(), so the data-binding variable, the observers
     * and the click handlers all share one instance.
     */
    private val vm: SettingViewModel by viewModels()
    override val enableTitleBar = true

    /**
     * Registered as a property initializer, so registration happens during construction as the
     * Activity Result API requires. An OK result clears updateUserSetting, which makes the next
     * updatePageInfo skip one getUserSetting call.
     */
    private val startUserCenterLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK)
            vm.updateUserSetting = false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_setting
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun initTitleBar() {
        setTitle(R.string.dialog_v4_title_tab_me.resString())
        mTitleBar?.showLeftCtv(false)
    }

    override fun initViews() {
        logd("MeFragment initViews",TAG)
        logd("MeFragment locale ${requireActivity().applicationContext.resources.configuration.locales[0].language} 1 ${resources.configuration.locale.displayCountry}")

        mBinding.nicknameText.text = LanguageUtils.languageName
        // An empty MASTER_URL hides the divider and share-link row here; shareLayoutView hides
        // shareLayout on the same condition.
        if (Constant.MASTER_URL.isEmpty()) {
            mBinding.vipCardDivider.visibility = View.GONE
            mBinding.shareLinkLayout.visibility = View.GONE
        }

        // Only when SOURCE_URL is "honor" and the text language is Chinese does the version label
        // get the extra suffix.
        if (Constant.SOURCE_URL == "honor" && LanguageUtils.isZhText()){
            mBinding.versionText.text = R.string.setting_version.resString() + "/投诉/举报"
        }

        mBinding.clearCacheLayout.clickWithTrigger {
            val memberUser = MemberUserBean.getMemberUser()
            // A null member user counts as having no email. For example, a null user outside the
            // mainland goes to LoginActivity, while the same user in mainland China opens
            // RedemptionActivity.
            if (!memberUser?.memberEmail.isNullOrEmpty() || AreaGlobal.isCnMainland) {
                val topActivity = ActivityUtil.topActivity
                topActivity.startActivity(Intent(topActivity, RedemptionActivity::class.java))
            } else {
                startUserCenterLaunch.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        initAdvanceTips()

        mBinding.languageLayout.clickWithTrigger {
            FeedBackLaunch.launchFeedback()
        }

        mainlandChina()

        shareLayoutView()

        updatePageInfo()

        // The red dot stays visible until the account row click calls Global.setReadWidget and
        // hides it.
        mBinding.widgetRedView.showOrGone(!Global.isReadWidget())
    }

    override fun setListener() {
        mBinding.viewModel = vm
        mBinding.lifecycleOwner = this
        mBinding.outputLanguageLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("settings", AnalyticsEvent.Analytics.settings_lang)
            val dialog = LangugeDialog()
            // The picked language first turns on the use-language switch, then goes to the view
            // model.
            dialog.configFun = { language: LanguageType ->
                LanguageUtils.setUseLanguageEnable(true)
                Log.e("TAG", "setListener: $language")
                vm.setLanguage(language)
            }
            dialog.show(requireActivity().supportFragmentManager, "app_languageDialog")
        }
        mBinding.goodReviewLayout.clickWithTrigger {
            val memberUser = MemberUserBean.getMemberUser()
            // Logged-in means a non-null user with a non-empty email. Such a user opens
            // UserCenterActivity, and anyone else goes through the login launcher, whose result
            // feeds updateUserSetting.
            if (memberUser != null && memberUser.memberEmail.isNotEmpty()) {
                val context: Context = requireActivity()
                context.startActivity(Intent(context, UserCenterActivity::class.java))
            } else {
                startUserCenterLaunch.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        }
        initGtpModelInfo()

        memberUserBeanFlowCollect()

        // Any state other than Loading closes the loading dialog. Loading opens it.
        vm.uiState.observe(this) { state ->
            toggleLoadingDialog(state is UiState.Loading)
        }

        mBinding.aboutLayout.clickWithTrigger {
            // shareActivityType is set to 7 only when a good-review tip text exists. The store
            // opens either way.
            if (vm.goodReviewTips.value.isNotEmpty()) {
                vm.shareActivityType = 7
            }
            FirebaseAnalyticsHelper.logEvent("settings", AnalyticsEvent.Analytics.settings_rate)
            UpdateUtils.openApplicationStore(requireActivity())
        }

        mBinding.cacheLayout.clickWithTrigger {
            val topActivity = ActivityUtil.topActivity
            topActivity.startActivity(Intent(topActivity, CollectActivity::class.java))
        }

        // An OK result carrying a non-empty "OutputLanguage" extra replaces the label. A missing
        // or empty extra leaves the text set by setOutputLanguage.
        val outputLanguageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val outputLanguage = it.data?.getStringExtra("OutputLanguage") ?: ""
                if (outputLanguage.isNotEmpty()) {
                    mBinding.logoutText.text = outputLanguage
                }
            }
        }

        mBinding.notificationLayout.clickWithTrigger {
            val intent = Intent(activity, OutputLanguageActivity::class.java)
            // The "save" extra is always true for launches from this row.
            intent.putExtra("save", true)
            outputLanguageLauncher.launch(intent)
        }

        mBinding.discordLayout.clickWithTrigger {
            H5Activity.jumpDiscordUrl(requireActivity())
        }

        mBinding.showOrGoneLayout.clickWithTrigger {
            // Ads open only when the view model allows them; otherwise an error toast is shown.
            if (vm.isShowAds.value) {
                startActivity(Intent(activity, GoogleInterstitialAdsActivity::class.java))
            } else {
                R.string.ads_not_available.resString().errorToast()
            }
        }

        gptModelListObserve()

        getUserInfoFlowCollect()

        mBinding.userProtocolLayout.clickWithTrigger {
            // The rules list can be null if diamondDeductionRulesBean has no value yet. It is
            // passed through unchanged.
            DiamondDeductionRulesDialog(vm.diamondDeductionRulesBean.value?.list)
                .show(childFragmentManager, "DiamondDeductionRulesDialog")
        }
    }

    private fun getUserInfoFlowCollect() {
        lifecycleScope.launch {
            // Each stored user-info emission toggles the VIP tag, so the tag follows later changes
            // without a manual refresh.
            UserInfoDataStore.getUserInfoFlow(requireContext()).collect {
                logd("getUserInfoFlowCollect ${it.isVip}")
                mBinding.vipTagLayout.showOrGone(it.isVip)
            }
        }
    }

    // 弹窗 权益信息
    private fun gptModelListObserve() {
        lifecycleScope.launch {
            // Every emission opens a new BenefitsDialog, and the list content is not read.
            // Emissions come after benefitsLayoutClick calls getGptModelList(true).
            vm.gptModelList.collect { list ->
                BenefitsDialog().show(requireActivity().supportFragmentManager, "BenefitsDialog")
            }
        }
    }

    private fun initAdvanceTips() {

        // Marks the widget as read before showing the dialog, so the red dot stays hidden on later
        // initViews calls.
        mBinding.accountLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("settings", "desktop_kit_click")
            mBinding.widgetRedView.hideView()
            Global.setReadWidget()
            SettingWidgetDialog().show(childFragmentManager, "SettingWidgetDialog")
        }

        mBinding.webDescribeLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("settings", "go_web")
            DescribeListDialog().show(childFragmentManager, "WebDescribeDialog")
        }


        // keyboard info
        initKeyboardInfo()
    }

    // 在中国使用当地的版本
    private fun mainlandChina() {
        // Mainland China hides the video-policy and privacy rows and relabels cacheSizeText with
        // the cancel-account string. Elsewhere only the feedback row is hidden.
        if (AreaGlobal.isCnMainland) {
            //use mainland
            mBinding.aiVideoUsePolicyLayout.visibility = View.GONE
            mBinding.privacyLayout.visibility = View.GONE
            mBinding.cacheSizeText.text = R.string.setting_cancel_account.resString()
        } else {
            //非内陆
            mBinding.feedbackLayout.visibility = View.GONE
        }
    }

    // gpt 模型列表信息
    private fun initGtpModelInfo(){
        benefitsLayoutClick()
    }
    // keyborad info
    private fun initKeyboardInfo() {
        mBinding.keyboardLayout.clickWithTrigger {
            KeyboardSettingDialog().show(childFragmentManager, "KeyboardSettingDialog")
        }
    }

    private fun setOutputLanguage() {
        val outputLanguage = SetConfigInfoBean.getConfigInfoBean()?.out_language_name
        logd("outputLanguage $outputLanguage")
        // Falls back to OutputLanguageBean's stored language when the config has no name or an
        // empty one.
        mBinding.logoutText.text =  if (outputLanguage.isNullOrEmpty()) OutputLanguageBean.getOutputLanguage().name else outputLanguage
    }

    private fun setUpdateInfo() {
        val updateInfo = UpdateUtils.getUpdateInfo()
        // No update info hides the badge. Otherwise its visibility follows updateStatus.
        if (updateInfo == null) {
            mBinding.updateView.hideView()
            return
        }
        logd("setUpdateInfo ${updateInfo.updateStatus}")
        mBinding.updateView.showOrGone(updateInfo.updateStatus)
    }


    private fun memberUserBeanFlowCollect() {
        lifecycleScope.launch {
            // Every member-user emission, including null, rewrites the account label.
            MemberUserBean.getMemberUserBeanFlow().collect { memberUserBean ->
                setUserEmail(memberUserBean)
            }
        }
    }

    fun setUserEmail(memberUserBean: MemberUserBean?) {
        logd("memberUser $memberUserBean", TAG)
        // Shows the email only for a non-null user with a non-empty email. Otherwise the label
        // shows the login/sign-up prompt.
        mBinding.goodReviewText.text = if(memberUserBean!= null && memberUserBean.memberEmail.isNotEmpty())memberUserBean.memberEmail else R.string.setting_login_sign_up.resString()
    }

    private fun updatePageInfo(){
        setOutputLanguage()

        // The flag is read before it is reset to true. A false value, set by an OK user-center or
        // login result, suppresses exactly one getUserSetting call, and every later refresh
        // fetches again.
        if(vm.updateUserSetting){
            vm.getUserSetting()
        }
        vm.updateUserSetting = true

        // Runs on every refresh, both from initViews and each time the fragment becomes visible.
        vm.postChatCountFromActivity()
        setUpdateInfo()
    }

    private fun shareLayoutView(){
        if (Constant.MASTER_URL.isEmpty()){
            mBinding.shareLayout.visibility = View.GONE
        }
    }


    private fun benefitsLayoutClick(){
        // Only asks the view model for the model list with true. The dialog appears from
        // gptModelListObserve once the list flow emits.
        mBinding.vipLayout.clickWithTrigger{
            logd("benefitsLayoutClick ")
            vm.getGptModelList(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        logd(" onHiddenChanged mefragment $hidden")


        // Showing a hidden fragment re-runs the same refresh as initViews, so the language, user
        // setting and update badge are reloaded. Hiding does nothing.
        if(!hidden) {
            updatePageInfo()
        }
    }
}
