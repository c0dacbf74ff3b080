/*
 * Backs the settings screen: it fetches the user's settings through SettingRepository and copies
 * the result into global config, a data store and several state flows the view observes. It also
 * exposes click handlers that open dialogs, web pages and activities from the current top
 * activity. Share tracking spans calls: shareLayoutClick records shareActivityType while a share
 * tip is showing, and postChatCountFromActivity later reports that type, resets it to -1 and calls
 * getUserSetting again to refresh the tips. The model list goes through a shared flow with no
 * replay, so only collectors active at emit time receive it.
 */
package com.selrinor.chatai.ui.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.dialog.ModelExplainDialog
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RecreateEvent
import com.selrinor.chatai.entity.UserPermissions
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.chat.bean.GptModelListBean
import com.selrinor.chatai.ui.setting.about.AboutActivity
import com.selrinor.chatai.ui.setting.service.ServiceActivity
import com.selrinor.chatai.ui.web.H5Activity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.LanguageType
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SettingViewModel @Inject constructor(val repository: SettingRepository) : BaseViewModel() {
    private val TAG = "SettingViewModel"
    val isLoginMember = MutableLiveData(false)

    private val _gptModelList = MutableSharedFlow<List<GptModelListBean>>()
    val gptModelList: SharedFlow<List<GptModelListBean>>
        get() = _gptModelList.asSharedFlow()

    /**
     * Stays false until a settings response with user permissions arrives.
     */
    private var _isShowAds = MutableStateFlow(false)
    val isShowAds = _isShowAds.asStateFlow()

    private var _vipTips = MutableStateFlow("")
    val vipTips = _vipTips.asStateFlow()

    /**
     * Starts as "VIP" and is changed only by showVipTips.
     */
    private var _vipTypeText = MutableStateFlow("VIP")
    val vipTypeText = _vipTypeText.asStateFlow()


    /**
     * Runs the request with the loading indicator on. Because the shared flow keeps no replay, a
     * list emitted before the view starts collecting is dropped.
     */
    fun getGptModelList_2() {
        requestNet(requestBlock = {
            repository.getGptModelList()
        }, isNeedSetLoading = true, callback = {
            _gptModelList.emit(it)
        })
    }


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
    private fun showGoodReviewTips(isShow: Boolean) {
        _goodReviewTips.value = if (isShow) resString(R.string.me_good_review_max) else ""
    }

    private var _isCanGetChatCountFormActivity: Boolean = false

    private fun showModelExplainDialog() {
        ModelExplainDialog()
            .show(ActivityUtil.getTopActivity().supportFragmentManager, "app_modelExplainDialog")
    }


    private fun showOutputLanguageExplainDialog() {
        ModelExplainDialog(
            title = R.string.me_output_language,
            content = R.string.me_output_language_explain_content
        )
            .show(
                ActivityUtil.getTopActivity().supportFragmentManager,
                "me_output_language_explain"
            )
    }


    private fun showShareTips(isShow: Boolean) {
        _shareTips.value = if (isShow) resString(R.string.me_share_max) else ""
    }

    /**
     * Acts only for a VIP user. SVIP gets the max tip, plain VIP gets the center tip. For a null
     * or non-VIP user, both flows keep their current values.
     */
    private fun showVipTips(user: UserPermissions?) {
        if (user?.isVip == true) {
            if (user.isSVip) {
                _vipTypeText.value = "SVIP"
                _vipTips.value = resString(R.string.me_vip_max)
            } else {
                _vipTips.value = resString(R.string.me_vip_center)
                _vipTypeText.value = "VIP"
            }
        }
    }

    fun getUserSetting() {
        // In mainland mode the request is skipped while Global.headToken is empty.
        if (Global.isCnMainland && Global.headToken.isEmpty())
            return
        // The callback decides which tips to show. For example, isVip false with isShowShare true
        // shows the me_share_max tip, while a VIP user gets an empty share tip whatever
        // isShowShare says.
        requestNet(requestBlock = {
            repository.getUserSetting()
        }, isNeedSetLoading = false, callback = {
            if (it.user_permissions == null) {
                // A response without user_permissions is ignored entirely, so no global, data
                // store or flow is updated.
                return@requestNet
            }
            Global.configInfoBean = it

            isLoginMember.value = it.isVip
            _isShowAds.value = it.isShowAds
            _isCanGetChatCountFormActivity = it.isShowShare || it.isShowGoodReview
            UserInfoDataStore.synchronizeData(App.appCxt, it)
            val isShow = it.isVip == false && it.isShowShare
            showShareTips(isShow)
            showGoodReviewTips(it.isShowGoodReview)
            showVipTips(it.user_permissions)
            "get_user_setting".logd()
            it.toString().logd()
        })
    }

    // -1 means there is no activity to report
    var shareActivityType = -1
    /**
     * Does nothing unless a share type was recorded. On success it resets the type to -1 so the
     * same share is not reported twice. It then reloads settings so the tips update, and shows a
     * success toast.
     */
    fun postChatCountFromActivity() {
        if (shareActivityType == -1) return
        requestNetSimple(requestBlock = {
            repository.postChatCountFromActivity(shareActivityType.toString())
        }, callback = {
            shareActivityType = -1
            val msg = resString(R.string.activity_success)
            getUserSetting()
            resString(R.string.service_success).successToast()
        })
    }

    fun setLanguage(languageType: LanguageType) {
        // Nothing happens when the chosen locale is already in use. Otherwise it emits
        // RecreateEvent, stores and applies the locale, shows a toast, and recreates every
        // activity so they reload strings.
        if (languageType.locale != LanguageUtils.useLocal()) {
            MutableFlowEvent.emitEvent(viewModelScope, RecreateEvent)
            LanguageUtils.setLanguageLocal(languageType.locale)
            LanguageUtils.changeAppLanguage(App.appCxt)
            resString(R.string.toast_setting_success).successToast()
            ActivityUtil.allActivityRecreate()
        }
    }

    override fun subscribeEvent(event: Event) {
    }


    val shareLayoutClick: (View) -> Unit = {
        if (shareTips.value.isNotEmpty()) {
            // A share is recorded for reporting only while the share tip is non-empty, which
            // getUserSetting allows only for non-VIP users with sharing enabled.
            shareActivityType = 2
        }
        FirebaseAnalyticsHelper.logEvent("settings", AnalyticsEvent.Analytics.settings_share)
        val url = if (Constant.SOURCE_URL == "cn_chinese") {
            Constant.MASTER_URL
        } else {
            Constant.MASTER_URL + "com.selrinor.chatai"
        }
        App.share(url)
    }
    val serviceLayoutClick: (View) -> Unit = {
        ActivityUtil.getTopActivity().apply {
            // Launched from the top activity rather than the application context, so the new
            // screen joins that activity's task.
            startActivity(Intent(this, ServiceActivity::class.java))
        }
    }

    val aboutLayoutClick: (View) -> Unit = {
        ActivityUtil.getTopActivity().apply {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    val userProtocolLayoutClick: (View) -> Unit = {
        if (Global.isCnMainland) {
            H5Activity.jumpH5(App.appCxt, H5Activity.cnUserProtocolUrl())
        } else {
            H5Activity.jumpH5(App.appCxt, H5Activity.privacyProtocolUrl)
        }

    }

    /**
     * Opens the CN privacy page regardless of region.
     */
    val privacyLayoutClick: (View) -> Unit = {
        H5Activity.jumpH5(App.appCxt, H5Activity.cnPrivacyProtocolUrl())
    }


}
