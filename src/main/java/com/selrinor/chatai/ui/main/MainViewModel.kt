/*
 * Runs the app's start-up login sequence and the fetches that follow it, and exposes update,
 * in-app alert and one-key login results to the UI. login() shows a loading state, waits for
 * tracking info on the IO dispatcher, and then either loads the first order list (mainland) or
 * calls processLogin(). Both paths end in loginLastProgress(), which signals completion and then
 * requests user settings, OSS config, styles and dialog config. Results are written into Global,
 * UserInfoDataStore and this class's LiveData and flows. The _isLogging flag is shared by login()
 * and the processLogin() callbacks.
 */
package com.selrinor.chatai.ui.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.HomeLoginFinishAfterEvent
import com.selrinor.chatai.entity.LoginBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.entity.OssConfigData
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.SyncUserRightEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.network.ExceptionHandle
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.main.bean.InAppInfoBean
import com.selrinor.chatai.ui.main.bean.UpdateInfoBean
import com.selrinor.chatai.ui.user.login.photo.OneLoginState
import com.selrinor.chatai.utils.AESUtil
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.TrackUtils
import com.selrinor.chatai.utils.UpdateUtils
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: MainRepository,
) : BaseViewModel() {
    private val TAG = "MainViewModel"

    /**
     * Set to 1 by loginLastProgress() to mark the end of the login stage, not by the result of
     * getUserSetting().
     */
    private val _getUserSetting = MutableLiveData<Int>()
    val getUserSetting: LiveData<Int> get() = _getUserSetting

    /**
     * Holds null until fetchUpdateInfo() emits; clearUpdateInfo() sets it back to null so the same
     * info can be emitted again later.
     */
    private val _updateInfo = MutableStateFlow<UpdateInfoBean?>(null)

    val updateInfo: StateFlow<UpdateInfoBean?>
        get() = _updateInfo.asStateFlow()

    private val _inAppInfo = MutableStateFlow<InAppInfoBean?>(null)
    /**
     * Backed by a StateFlow, so new collectors get the latest value at once, and assigning a value
     * equal to the current one emits nothing.
     */
    val inAppInfo: SharedFlow<InAppInfoBean?> = _inAppInfo.asSharedFlow()

    fun fetchUpdateInfo() {
        requestNet({ repository.getUpdateInfo() },
            isShowDialog = false,
            success = {
                logd("getUpdateInfo $it")
                if (it.toString() != UpdateUtils.updateInfo.toString() || it.status == 1) {
                    _updateInfo.emit(it)
                } else {
                    getAlert()
                }

            }
        )
    }

    /**
     * Success and error both call loginLastProgress(), so the login stage finishes even if the
     * order list cannot be loaded.
     */
    internal fun firstOrderList() {
        requestNet({ repository.firstOrderList() },
            success = {
                FirstOrderListBean.save(it)
                loginLastProgress()
            }, error = {
                loginLastProgress()
                false
            }
        )
    }

    /**
     * 获取活动
     */
    private fun getDialogConfig(context: Context) {
        // Stores the dialog configuration through the context passed in by loginLastProgress().
        requestNetSimple({
            repository.getDialogConfig()
        }, false, success = {
            logd("getDialogConfig 活动配置dialog", "MainActivity")
            UserInfoDataStore.setDialogConfig(context, it)
        })
    }

    /**
     * 获取Oss配置信息
     */
    private fun getOssSetting() {
        requestNet({ repository.getOssSetting() },
            isShowDialog = false,
            success = {
                val decrypt = AESUtil.decrypt(content = it.config)
                logd("getOssSetting $decrypt")
                val gson = Gson()
                val data: OssConfigData = gson.fromJson(decrypt, OssConfigData::class.java)
                Global.ossConfigData = data
            }, error = {
                true
            }
        )
    }

    /**
     * 获取用户配置信息
     */
    internal fun getUserSetting() {
        requestNet({ repository.getUserSetting() },
            isShowDialog = false,
            success = {
                logd("get_user_setting11 ")
                logd(it.toString())
                Global.configInfoBean = it
                val context = App.appCxt
                UserInfoDataStore.synchronizeData(context, it.user_permissions)
            }, error = {
                true
            }
        )
    }

    private fun loginLastProgress() {
        // Uses setValue, which LiveData accepts only on the main thread.
        _getUserSetting.value = 1
        // On the mainland with no token, the sequence stops here: observers still see 1, but no
        // finish event is sent and no config is fetched.
        if (Global.isCnMainland && Global.headToken.isEmpty()) return
        MutableFlowEvent.emitEvent(viewModelScope, HomeLoginFinishAfterEvent)
        App.setInitLoginFinish()
        getUserSetting()
        getOssSetting()
        // Styles are requested only while no draw entry info is cached.
        if (DrawEnterInfoBean.info == null) {
            getStyleList()
        }
        val context = appCxt()
        getDialogConfig(context)
    }

    internal fun processLogin() {
        Log.d(TAG, "=============processLogin===========")
        logd("=============processLogin=========== ${LoginBody()}", TAG)
        requestNetLogin({ repository.login() },
            isShowDialog = false,
            success = { data ->
                _isLogging = false
                logd("login $data")
                Global.headToken = data.userToken
                Global.user = data
                if (data.email != data.member_email) {
                    Global.memberUser =
                        MemberUserBean(data.member_email, data.member_id, data.userToken)
                }
                logd("it.userPermissions ${data.userPermissions}")
                UserInfoDataStore.synchronizeData(App.appCxt, data.userPermissions)
                loginLastProgress()
            },
            error = {
                _isLogging = false
                MutableFlowEvent.emitEvent(viewModelScope, HomeLoginFinishAfterEvent)
                sendUiState(UiState.Fail())
                if (it.code == 10049) {
                    registerMember(LanguageUtils.getServerLanguage())
                }
                false
            },
        )
    }

    private fun registerMember(serverLanguage: String) {
        logd("registerMember")

        // Turns any throwable into a message with ExceptionHandle and shows it as a toast when the
        // message is non-null.
        val handler = CoroutineExceptionHandler { _, throwable ->
            ExceptionHandle.handle(throwable).message?.let { errorToast(it) }
        }
        viewModelScope.launch(handler) {
            TrackUtils.getSourceInfo(serverLanguage).let { track ->
                repository.registerMember(track)
            }.collectLatest {
                logd("registerMember $it")
                // With collectLatest, a new emission cancels the previous block before it runs
                // again, so login() is started once for each value collected.
                login()
            }

        }
    }

    fun clearUpdateInfo() {
        _updateInfo.value = null
    }

    fun getAlert() {
        requestNet({ repository.getAlert() },
            isShowDialog = false,
            success = {
                _inAppInfo.value = it
            },
            error = {
                true
            }
        )
    }

    fun getStyleList() {
        requestNetSimple({ repository.getDrawCase() }, false,
            success = {
            },
            error = {
                false
            }
        )
    }

    @Volatile
    private var _isLogging = false

    @Synchronized
    fun login() {
        logd("===========_isLogging $_isLogging", TAG)
        // Outside the mainland, a call made while a login is in flight returns at once. On the
        // mainland, every call goes ahead. @Synchronized makes this check and the set below atomic
        // across callers.
        if (_isLogging && !Global.isCnMainland) return
        _isLogging = true

        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            loge("login 异常 $Unit")
        }
        // The loading state is sent before the coroutine starts, so the UI sees it even if the
        // track fetch is slow.
        sendUiState(UiState.Loading())
        viewModelScope.launch(handler) {
            supervisorScope {

                val startTime = System.currentTimeMillis()
                // wait for the tracking info before logging in
                val trackJoin = launch(Dispatchers.IO) {
                    TrackUtils.getTrackInfo()
                }
                trackJoin.join()

                logd("processLogin time ${System.currentTimeMillis() - startTime}")
                // The mainland path skips the account login and goes through the first order list
                // to loginLastProgress().
                if (Global.isCnMainland) {
                    firstOrderList()
                } else {
                    processLogin()
                }
            }
        }
    }

    val _oneLoginState = MutableLiveData<OneLoginState>()
    val oneLoginState: LiveData<OneLoginState> = _oneLoginState
    fun oneKeyLogin(body: OneKeyLoginBody) {
        // The Load state is set on the calling thread before the request starts.
        _oneLoginState.value = OneLoginState.Load()
        viewModelScope.launch(Dispatchers.IO) {
            // On success the member token becomes the header token, the member user is rebuilt,
            // the phone number is stored only when present, and user settings are fetched again.
            requestNet({
                repository.oneKeyLogin(body)
            },
                isShowDialog = true,
                success = {
                    loge("registerMember $it")

                    successToast(resString(R.string.home_screen_sign_in_number_succeeded))
                    Global.headToken = it.member_token
                    Global.memberUser = MemberUserBean(
                        it.member_email, it.member_id,
                        it.userToken
                    )
                    it.mobile?.let { mobile ->
                        Global.phoneNumber = mobile
                    }
                    _oneLoginState.value = OneLoginState.Success()
                    getUserSetting()
                },
                error = {
                    _oneLoginState.value = OneLoginState.Fail()
                    false
                })
        }
    }

    /**
     * SyncUserRightEvent reruns the whole login sequence, while RefreshUserSettingEvent only
     * fetches the user settings again.
     */
    override fun subscribeEvent(event: Event) {
        if (event is SyncUserRightEvent) {
            logd("main SyncUserRightEvent")
            login()
        } else if (event is RefreshUserSettingEvent) {
            //刷新用户配置信息
            logd(" RefreshUserSettingEvent //刷新用户配置信息", TAG)
            getUserSetting()
        }
    }
}
