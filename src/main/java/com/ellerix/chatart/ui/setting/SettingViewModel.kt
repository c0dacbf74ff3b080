/*
 * Backs the settings screen: it exposes state flows for the ads flag, VIP labels, share and review
 * tips, deduction rules and the model list, plus click handlers for each settings row.
 * getUserSetting fetches the user config, stores it globally, syncs it to the data store and
 * derives the tip texts from it. The share click marks a pending share activity;
 * postChatCountFromActivity later reports it, resets it and fetches the settings again.
 * setLanguage clears cached selections, switches the locale, recreates activities and fetches the
 * rules and model list again.
 */
package com.ellerix.chatart.ui.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.ModelExplainDialog
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.RecreateEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.chatart.entity.old.DrawItemBean
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.TextCache
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState
import com.ellerix.chatart.ui.setting.about.AboutActivity
import com.ellerix.chatart.ui.setting.bean.DiamondDeductionRulesBean
import com.ellerix.chatart.ui.setting.service.ServiceActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(
    val repository: SettingRepository
) : BaseViewModel() {

    private val TAG = "SettingViewModel"

    var updateUserSetting = true//是否调用settingViewModel中的updateUserSetting，true为是，false为否；

    /**
     * Starts false, so ads stay hidden until getUserSetting returns; only that method changes it.
     */
    private var _isShowAds = MutableStateFlow(false)
    val isShowAds = _isShowAds.asStateFlow()

    private var _vipTips = MutableStateFlow("")
    val vipTips = _vipTips.asStateFlow()

    /**
     * Defaults to "VIP"; showVipTips only writes it for VIP users, so other users keep this text
     * and an empty vipTips.
     */
    private var _vipTypeText = MutableStateFlow("VIP")
    val vipTypeText = _vipTypeText.asStateFlow()

    val modelExplainClick: (View) -> Unit = {
        showModelExplainDialog()
    }

    val outputLanguageExplainClick: (View) -> Unit = {
        showOutputLanguageExplainDialog()
    }

    private val _shareTips = MutableStateFlow("")
    val shareTips = _shareTips.asStateFlow()

    private val _goodReviewTips = MutableStateFlow("")
    val goodReviewTips = _goodReviewTips.asStateFlow()

    /**
     * Set in getUserSetting to true when the config shows either the share entry or the
     * good-review entry.
     */
    private var _isCanGetChatCountFormActivity = false

    //活动分享类型，-1 表示没有待上报的活动
    var shareActivityType = -1

    val shareLayoutClick: (View) -> Unit = {
        if (shareTips.value.isNotEmpty()) {
            // A share is recorded as pending activity type 2 only while the share tip is
            // non-empty, meaning a non-VIP user whose config allows sharing; otherwise the value
            // stays as it was.
            shareActivityType = 2
        }
        FirebaseAnalyticsHelper.logEvent("settings", AnalyticsEvent.Analytics.settings_share)
        if (Constant.SOURCE_URL == "cn_chinese") {
            ChatArtApp.share(Constant.MASTER_URL)
        } else {
            ChatArtApp.share(Constant.MASTER_URL + ChatArtApp.appId)
        }
    }

    val serviceLayoutClick: (View) -> Unit = {
        val topActivity = ActivityUtil.topActivity
        topActivity.startActivity(Intent(topActivity, ServiceActivity::class.java))
    }

    val aboutLayoutClick: (View) -> Unit = {
        val topActivity = ActivityUtil.topActivity
        topActivity.startActivity(Intent(topActivity, AboutActivity::class.java))
    }

    val userProtocolLayoutClick: (View) -> Unit = {
        if (AreaGlobal.isCnMainland) {
            H5Activity.jumpH5(ChatArtApp.appCxt, H5Activity.cnUserProtocolUrl())
        } else {
            H5Activity.jumpH5(ChatArtApp.appCxt, H5Activity.privacyProtocolUrl)
        }
    }

    val aiVideoUsePolicyClick: (View) -> Unit = {
        H5Activity.jumpH5(ChatArtApp.appCxt, H5Activity.aiVideoProtocolUrl)
    }

    val privacyLayoutClick: (View) -> Unit = {
        H5Activity.jumpH5(ChatArtApp.appCxt, H5Activity.cnPrivacyProtocolUrl())
    }

    init {
        // Fetches the deduction rules once on creation; setLanguage fetches them again after a
        // locale change.
        getRightsRule()
    }

    /**
     * No replay buffer, so only collectors subscribed at emit time receive a list.
     */
    private val _gptModelList = MutableSharedFlow<List<GptModelListBean>>()
    val gptModelList: SharedFlow<List<GptModelListBean>>
        get() = _gptModelList.asSharedFlow()

    /**
     * Null until the first getRightsRule response arrives.
     */
    private val _diamondDeductionRulesBean = MutableStateFlow<DiamondDeductionRulesBean?>(null)
    val diamondDeductionRulesBean = _diamondDeductionRulesBean.asStateFlow()

    /**
     * 换算点数
     */
    fun getRightsRule() {
        requestNetSimple(call = {
            repository.getRightsRule().asFlow()
        }, result = {
            _diamondDeductionRulesBean.emit(it)
        })
    }

    fun getUserSetting() {
        if (AreaGlobal.isCnMainland) { //国内版没登录不获取用户信息
            // Outside the mainland the request is sent whether or not a token exists.
            if (Global.headToken.isEmpty()) return
        }
        logd("onResume getUserSetting")

        // showLoading is false, so this refresh runs without a loading indicator.
        requestNet<SetConfigInfoBean>(call = { repository.getUserSetting().asFlow() },
            showLoading = false,
            netRequestUrl = "getUserSetting",
            result = {
                if (it.user_permissions == null) {
                    // A response without user_permissions is dropped whole: no global config, data
                    // store or flow is updated.
                    return@requestNet
                }
                SetConfigInfoBean.setConfigInfoBean(it)
                _isShowAds.value = it.isShowAds()
                _isCanGetChatCountFormActivity = it.isShowShare() || it.isShowGoodReview()
                UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, it)
                showShareTips(!it.isVip() && it.isShowShare())
                showGoodReviewTips(it.isShowGoodReview())
                showVipTips(it.user_permissions)
                logd("get_user_setting")
                logd(it.toString())
            },
            error = {
                false
            })
    }

    override fun subscribeEvent(event: Event) {

    }

    fun postChatCountFromActivity() {
        // -1 means no share is waiting to be reported, so no request is made.
        if (shareActivityType == -1) {
            return
        }
        // On success the type goes back to -1 so the same share is not reported twice, then
        // getUserSetting refreshes the tips before the success toast.
        requestNetSimple(call = {
            repository.postChatCountFromActivity(shareActivityType.toString()).asFlow()
        }, netRequestUrl = "postChatCountFromActivity", result = {
            shareActivityType = -1
            resString(R.string.activity_chat_tip)
            getUserSetting()
            resString(R.string.share_success).successToast()
        })
    }

    /**
     * 设置 app 语言
     *
     * @param languageType 当前设置想要的语言
     */
    fun setLanguage(languageType: LanguageType) {
        // Choosing the locale already in use clears nothing and recreates nothing.
        if (languageType.locale == LanguageUtils.useLocal()) {
            return
        }
        // Cached text and draw selections are cleared before the locale switch, so nothing kept
        // under the old language survives the recreate.
        clearCache()
        LanguageUtils.setLanguageLocal(languageType.locale)
        LanguageUtils.changeAppLanguage(ChatArtApp.appCxt)
        resString(R.string.item_setting_change_language_success).successToast()
        //通知Activity改变语言
        MutableFlowEvent.emitEvent(viewModelScope, RecreateEvent)
        viewModelScope.launch {
            // After a 300 ms delay the model list is requested with showBenefitsDialog false, so
            // it loads without a loading indicator and without emitting to gptModelList.
            delay(300)
            getGptModelList(false)
        }

        // All activities are recreated, then the deduction rules are fetched again.
        ActivityUtil.allActivityRecreate()
        getRightsRule()
    }

    private fun clearCache() {
        // Resets the keyword selection, the text cache, and the last chosen draw keywords and
        // picture size.
        KeyDetailState.clearSelect()
        TextCache.clearCache()

        //清零画图上次选择的正反面关键词、图片尺寸数据
        DrawItemBean.clearCache()
        PictureProportionBean.clearCache()
    }

    private fun showGoodReviewTips(isShowGoodReview: Boolean) {
        if (isShowGoodReview) {
            // A non-empty string shows the tip; getUserSetting writes it on every successful
            // response.
            _goodReviewTips.value = resString(R.string.click_to_get_free_chat)
        } else {
            _goodReviewTips.value = ""
        }
    }

    private fun showModelExplainDialog() {
        // Default dialog content, shown on the top activity's fragment manager under the tag
        // "app_modelExplainDialog".
        val dialog = ModelExplainDialog()
        dialog.show(
            ActivityUtil.topActivity.supportFragmentManager, "app_modelExplainDialog"
        )
    }

    private fun showOutputLanguageExplainDialog() {
        // Same dialog class, given the model title and the output-language explanation text.
        val dialog = ModelExplainDialog(
            title = R.string.me_model_EP_title,
            context = R.string.me_output_language_explain
        )
        dialog.show(
            ActivityUtil.topActivity.supportFragmentManager, "me_output_language_explain"
        )
    }

    private fun showShareTips(isShowShare: Boolean) {
        if (isShowShare) {
            _shareTips.value = resString(R.string.share)
        } else {
            _shareTips.value = ""
        }
    }

    private fun showVipTips(user_permissions: UserPermissions?) {
        // Null permissions or a non-VIP user leave both vipTips and vipTypeText as they were.
        user_permissions?.let {
            if (it.isVip()) {
                if (it.isSVip()) {
                    _vipTypeText.value = "SVIP"
                    _vipTips.value = resString(R.string.svip_tips)
                } else {
                    _vipTips.value = resString(R.string.vip_tips)
                    _vipTypeText.value = "VIP"

                }
            }
        }
    }

    fun getGptModelList(showBenefitsDialog: Boolean = true) {
        // showBenefitsDialog controls both the loading indicator and whether the list is emitted;
        // with false the request still runs but collectors receive nothing.
        requestNet<List<GptModelListBean>>(call = { repository.getGptModelList().asFlow() },
            netRequestUrl = "getGptModelList",
            showLoading = showBenefitsDialog,
            result = { list ->
                if (showBenefitsDialog) {
                    _gptModelList.emit(list)
                }
            })
    }
}
