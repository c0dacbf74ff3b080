/*
 * Drives the app's startup and session flow. Creation runs a startup init. login() sends the
 * repository login through requestNet, and its success path reaches loginLastProgress, which emits
 * MainLoginFinishAfterEvent and starts the user settings, page data, OSS settings and dialog
 * config requests. Results go into shared holders such as MemberUserBean, SetConfigInfoBean and
 * HomePageInfoBean, or reach screens through LiveData, StateFlow and SharedFlow fields. The
 * _isLogging flag is shared by login(), the processLogin callbacks and the exception handler, and
 * each of those exit paths clears it so later logins are not skipped. Events arriving in
 * subscribeEvent re-enter the same paths, and some coroutine bodies live in private extension
 * functions at the end.
 */
package com.ellerix.chatart.ui.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.MainLoginFinishAfterEvent
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.SyncUserRightEvent
import com.ellerix.chatart.entity.TouristLogin
import com.ellerix.chatart.entity.old.LoginBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseRepository
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealRepository
import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import com.ellerix.chatart.utils.TrackUtils
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.RemoveMemberUserEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Hilt injects the MainRepository, and it is public because the top-level extension blocks at the
 * end of the file call it, and they cannot reach private members.
 */
@HiltViewModel
class MainViewModel @Inject constructor(val repository: MainRepository) :
    BaseViewModel() {

    /**
     * Internal rather than private so the top-level extension functions in this file can log with
     * it.
     */
    internal val TAG = "MainViewModel"
    /**
     * Both repositories are built only on first use, inside getSetMealSku and getDiamondSkuInfo,
     * rather than injected.
     */
    private val setMealRepository by lazy { SetMealRepository() }
    private val diamondPurchaseRepository by lazy { DiamondPurchaseRepository() }

    init {
        // This init sits above the state fields, and Kotlin runs initializers in declaration
        // order, so this block must not touch the properties declared below it; initBlock only
        // calls the startup init.
        viewModelScope.launch(block = initBlock())
    }

    /**
     * loginLastProgress sets this to 1 when the last login stage is reached; getUpdateInfo only
     * logs it.
     */
    private val _getUserSetting = MutableLiveData<Int>()
    val getUserSetting: LiveData<Int> = _getUserSetting
    /**
     * These shared flows have no replay, so anything emitted while nobody collects is dropped.
     */
    internal val _skuListBeanFlow = MutableSharedFlow<SkuListBean>()
    val skuListBeanFlow: SharedFlow<SkuListBean> = _skuListBeanFlow.asSharedFlow()
    internal val _diamondListBean = MutableSharedFlow<DiamondListBean>()
    val diamondListBean: SharedFlow<DiamondListBean> = _diamondListBean.asSharedFlow()

    /**
     * An empty string means no notice; getIp sets the shield_zone text when the IP lookup reports
     * CN.
     */
    private val _shieldZone = MutableStateFlow("")
    val shieldZone = _shieldZone.asStateFlow()

    /**
     * Holds the selected page id, starting at R.id.mMain; setting the same id again emits nothing,
     * because StateFlow skips equal values.
     */
    private val _pageIndexFlow = MutableStateFlow(R.id.mMain)
    val pageIndexFlow = _pageIndexFlow.asStateFlow()
    /**
     * null means nothing to show. Because a StateFlow drops equal values, clearUpdateInfo resets
     * it to null so the same info can be offered again later.
     */
    private val _updateInfo = MutableStateFlow<UpdateInfoBean?>(null)
    val updateInfo =
        _updateInfo.asStateFlow()

    /**
     * It is exposed as a SharedFlow but backed by a StateFlow, so a new collector still gets the
     * latest alert (or null) at once, and an equal alert is not re-delivered.
     */
    private val _inAppInfo = MutableStateFlow<InAppInfoBean?>(null)
    val inAppInfo: SharedFlow<InAppInfoBean?> =
        _inAppInfo.asSharedFlow()

    /**
     * Volatile because the synchronized login() reads it, while request callbacks and the
     * exception handler write it outside that lock.
     */
    @Volatile
    private var _isLogging = false


    /**
     * Runs on a TouristLogin event, and on success the returned user becomes the member user.
     */
    private fun touristLogin(email: String) {
        requestNet(
            call = { repository.touristLogin(email).asFlow() },
            result = {
                MemberUserBean.setMemberUser(it)
            },
            error = {
                true
            },
            netRequestUrl = "touristLogin"
        )
    }

    /**
     * 最后一步数据拉取
     */
    private fun loginLastProgress() {
        // This is set before the mainland check, so the final-stage marker appears even when the
        // rest of the method is skipped.
        _getUserSetting.value = 1
        logd("loginLastProgress " + Global.headToken.isEmpty(), TAG)
        val isCnMainland = AreaGlobal.isCnMainland
        // In mainland China with no token yet, the method stops here, with no finish event and no
        // follow-up requests. Elsewhere the follow-ups run even when the token is empty.
        if (isCnMainland && Global.headToken.isEmpty()) return
        //数据拉取完成
        MutableFlowEvent.emitEvent(viewModelScope, MainLoginFinishAfterEvent)
        getUserSetting()
        requestPageData()
        getOssSetting()
        getDialogConfig(appCxt())
    }

    /**
     * loginLastProgress passes the application context, and the result is saved with that same
     * context without showing a loader.
     */
    private fun getDialogConfig(context: Context) {
        requestNetSimple(
            call = { repository.getDialogConfig().asFlow() },
            showLoading = false,
            result = {
                logd("getDialogConfig $it")
                saveDialogConfig(context, it)
            }, netRequestUrl = "getDialogConfig"
        )
    }


    /**
     * The returned settings go to setOssConfig, and the error callback returns true, as in the
     * other background fetches.
     */
    private fun getOssSetting() {
        request@ requestNet(
            call = { repository.getOssSetting().asFlow() },
            netRequestUrl = "getOssSetting", result = {
                logd("getOssSetting " + it.toString())
                setOssConfig(it)
            },
            error = { true },
        )
    }


    /**
     * Each block fetches only what its holder lacks, so a repeat call skips data that is already
     * cached.
     */
    private fun requestPageData() {
        if (HomePageInfoBean.bean == null) {
            viewModelScope.launch {
                homePage()
            }
        }

        if (DrawEnterInfoBean.getInfo() == null) {
            viewModelScope.launch {
                // The delays stagger the requests: homePage starts at once, draw styles 200 ms
                // later and scenes 400 ms after this call, when all three are missing.
                delay(200)
                getStyleList()
            }
        }
        if (SearchDataBean.getBean() == null) {
            viewModelScope.launch {
                delay(400)
                specialScenesList()
            }
        }
    }


    @Synchronized
    fun login(isShowLoader: Boolean = true) {
        logd("===========_isLogging $_isLogging", TAG)
        // A second login is skipped while one is in flight, except in mainland China, where a new
        // login starts even with the flag set.
        if (_isLogging && !AreaGlobal.isCnMainland) return
        // Cleared in the request callback or errBack below, or in the exception handler if the
        // request throws past both.
        _isLogging = true
        // This handler only runs for exceptions that escape the launch below. It clears the flag,
        // reports failure and emits the finish event, the same as the request's error path.
        val handlerException = CoroutineExceptionHandler { _, _ ->
            logd("CoroutineExceptionHandler")
            _isLogging = false
            //默认未登录
            sendUiState(UiState.Fail())
            MutableFlowEvent.emitEvent(viewModelScope, MainLoginFinishAfterEvent)
        }
        //检查登录无感，不需要弹出层
        if (Global.headToken.isEmpty() && isShowLoader) {
            sendUiState(UiState.Loading())
        }
        viewModelScope.launch(handlerException) {
            // processLogin is a plain function, so this scope only covers exceptions thrown while
            // it starts the request.
            supervisorScope {
                processLogin()
            }
        }
    }

    internal fun processLogin() {
        Log.d(TAG, "=============processLogin===========")
        logd("=============processLogin=========== " + LoginBody().toString(), TAG)
        // This is the start time for the duration log on success: a start at 1000 and a callback
        // at 1350 logs 350.
        val curerntTime = System.currentTimeMillis()
        requestNet(
            call = { repository.login().asFlow() },
            result = {
                _isLogging = false
                val loginDuration = System.currentTimeMillis() - curerntTime
                logd(
                    "processLogin login  $loginDuration " + LoginData.getUser()?.touristsCode,
                    TAG
                )
                logd("it.userPermissions " + it.userPermissions)
                loginLastProgress()
            },
            error = {
                logd("requestNetLogin error")
                _isLogging = false
                MutableFlowEvent.emitEvent(viewModelScope, MainLoginFinishAfterEvent)
                sendUiState(UiState.Fail())
                // 10049 需要先注册会员
                if (it.code == 10049) {
                    // Registration starts after the flag is cleared and the failure is reported.
                    // It does not retry login; registerMemberBlock only stores the new member
                    // user.
                    registerMember(LanguageUtils.serverLanguage)
                }
                false
            },
            isLogin = true
        )
    }


    /**
     * 注册
     */
    private fun registerMember(serverLanguage: String) {
        logd("registerMember")
        val handlerException = CoroutineExceptionHandler { _, _ ->
            logd("CoroutineExceptionHandler")
        }
        // The handler only logs exceptions from registration, so a failed registration leaves the
        // member user unchanged.
        viewModelScope.launch(handlerException, block = registerMemberBlock(serverLanguage))
    }

    fun oneKeyLogin(body: OneKeyLoginBody) {
        // The Load state is set on the calling thread before OneKeyLoginAction runs on
        // Dispatchers.IO with this view model and the body.
        _oneLoginState.value=OneLoginState.Load()
        viewModelScope.launch(Dispatchers.IO, block = OneKeyLoginAction(this, body))
    }

    /**
     * Internal so other code in the module can post results; get_oneLoginState returns this same
     * mutable instance.
     */
    internal val _oneLoginState=MutableLiveData<OneLoginState>()
    val oneLoginState:LiveData<OneLoginState> = _oneLoginState

    /**
     * No result callback is passed, so the response is not handled in this method.
     */
    fun getStyleList() {
        requestNetSimple(
            call = { repository.getDrawCase().asFlow() },
            showLoading = false,
            error = { true }, netRequestUrl = "getDrawCase"
        )
    }

    fun specialScenesList() {
        logd("specialScenesList Main", TAG)
        // This fetch goes through SearchDataBean instead of the repository and only logs the
        // result.
        requestNet(
            call = { SearchDataBean.specialScenesList().asFlow() },
            result = {
                logd("specialScenesList $it", TAG)
            },
            error = { true }
        )
    }

    /**
     * HomePageInfoBean
     */
    fun homePage() {
        // Unlike the other background fetches, this one asks for the loader.
        requestNet(
            call = { repository.homepage().asFlow() },
            result = {
                logd("homePage $it")
                saveHomePageInfo(it)
            },
            error = { true },
            showLoading = true
        )
    }

    fun roleChatPageConfig() {

        // A snapshot of the cached role list is taken before the request starts. The collector
        // receives that value even if the cache changes before the response, and the request is
        // given a 1200 ms delay argument.
        val oldBean=ListRoleModelBean.bean
        requestNet(
            call = { repository.roleChatPageConfig().asFlow() },
            result = {
                logd("roleChatPageConfig ${it.size} $oldBean", TAG)
                RoleChatPageConfigCollector(oldBean, this@MainViewModel).invoke(this, it)
            },
            error = { true }, delay = 1200L
        )
    }

    /**
     * 通过IP获取国家
     */
    fun getIp() {
        requestNet(
            result = {
                val ip = it
                if (ip.countryCode == "CN") {
                    _shieldZone.value =resString(R.string.shield_zone)
                }
            },
            call = { repository.getIp().asFlow() },
            error = { false }
        )
    }

    fun setPageIndex(pageIndex: Int) {
        _pageIndexFlow.value = pageIndex
    }

    /**
     * 更新信息
     */
    fun getUpdateInfo() {
        requestNet(
            call = { repository.getUpdateInfo().asFlow() },
            showLoading = false,
            result = {
                EnvConstant.isDebug()
                logd("getUpdateInfo ${_getUserSetting.value}")
                if (it.toString() != UpdateUtils.getUpdateInfo()?.toString() || it.status == 1) {
                    // emit on a StateFlow does not suspend, and a value equal to the current one
                    // is not re-delivered.
                    _updateInfo.emit(it)
                } else {
                    getAlert()
                }
            },
            netRequestUrl = "getUpdateInfo"
        )
    }

    /**
     * 清除更新信息
     */
    fun clearUpdateInfo() {
        _updateInfo.value = null
    }


    fun get_oneLoginState(): MutableLiveData<OneLoginState> {
        return _oneLoginState
    }
    /**
     * Returns the downloaded file, or a failure result, and never throws to the caller; the
     * blocking work runs on Dispatchers.IO.
     */
    suspend fun downImage2(url: String): Result<File> =
        withContext(Dispatchers.IO, downImage2Block(url))

    @Throws(TimeoutException::class)
    private fun downImage(url: String?) {
        if (url != null && url.isNotEmpty()) {
            logd("downImage $url",TAG)
            val target: FutureTarget<File> =
                Glide.with(appCxt()).downloadOnly().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            val cacheFile = target.get(10, TimeUnit.SECONDS)
            Glide.with(appCxt()).clear(target)
            logd("downImage $cacheFile",TAG)
        }
    }


    /**
     * 获得首单列表
     */
    internal fun firstOrderList() {
        // Both outcomes go on to loginLastProgress, so a failed first-order fetch still completes
        // the login steps; the list is saved only on success.
        requestNet(
            call = { repository.firstOrderList().asFlow() }, netRequestUrl = "firstOrderList",
            result = {
                FirstOrderListBean.save(it)
                loginLastProgress()
            },
            error = {
                loginLastProgress()
                false
            }
        )
    }

    fun getSetMealSku() {
        // The cached bean is captured before the request, and the fresh list is emitted only if
        // its toString differs, so identical content causes no emission.
        val bean = SkuListBean.getBean()
        requestNet(
            call = { setMealRepository.getSku().asFlow() },
            result = {
                if (it.toString() != bean.toString()) {
                    _skuListBeanFlow.emit(it)
                }
            },
            netRequestUrl = "getSetMealSku",
            error = { true }
        )
    }

    private fun getDiamondSkuInfo() {
        // The current diamond list is read before the request and compared the same way by
        // toString, and the new list is emitted only when it differs.
        val diamondListBean =DiamondListBean.diamondListBean.value
        requestNet(
            call = { diamondPurchaseRepository.getDiamondSkuInfo().asFlow() },
            result = {
                if (it.toString() != diamondListBean.toString()) {
                    _diamondListBean.emit(it)
                }
            },
            error = { true }
        )
    }


    /**
     * Stores the settings and syncs user permissions into the data store, then chains to the
     * diamond SKU fetch. That fetch therefore runs only after a successful settings request.
     */
    internal fun getUserSetting() {
        requestNet(
            call = { repository.getUserSetting().asFlow() },
            result = {
                logd("get_user_setting11 ")
                logd(it.toString())
                SetConfigInfoBean.setConfigInfoBean(it)
                UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, it.user_permissions)
                getDiamondSkuInfo()
            },
            error = { true }, netRequestUrl = "getUserSetting"
        )
    }

    /**
     * The alert is assigned directly; an alert equal to the current one causes no new emission.
     */
    fun getAlert() {
        requestNet(
            call = { repository.getAlert().asFlow() },
            result = {
                _inAppInfo.value = it
            },
            netRequestUrl = "getAlert",
            error = { true }
        )
    }


    /**
     * SyncUserRightEvent reruns the full login, which the in-flight flag may skip outside mainland
     * China. Event types not listed fall through the when and are ignored.
     */
    override fun subscribeEvent(event: Event) {
        logd("subscribeEvent main")
        when (event) {
            is SyncUserRightEvent -> {
                logd("main SyncUserRightEvent")
                login()
            }

            is RefreshUserSettingEvent -> {
                logd(" RefreshUserSettingEvent //刷新用户配置信息", TAG)
                viewModelScope.launch {
                    getUserSetting()
                }
            }
            is TouristLogin -> {
                touristLogin(event.email)
            }
            is RemoveMemberUserEvent -> {
                // This clears the member user; registerMemberBlock, by contrast, only ever stores
                // non-null data.
                MemberUserBean.setMemberUser(null)
            }
        }
    }
}

/**
 * target.get() blocks the thread with no time limit until Glide finishes, so this body relies on
 * downImage2 running it on Dispatchers.IO. The DATA strategy with skipMemoryCache keeps the
 * original bytes on disk only.
 */
private fun MainViewModel.downImage2Block(url: String): suspend CoroutineScope.() -> Result<File> =
    {
        try {
            logd("downImage $url",TAG)
            val target: FutureTarget<File> =
                Glide.with(appCxt()).downloadOnly().load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            val cacheFile = target.get()
            // The request is released after the file is obtained; the file path stays in the
            // result.
            Glide.with(appCxt()).clear(target)
            logd("downImage finish $cacheFile",TAG)
            Result.success(cacheFile)
        } catch (e: Throwable) {
            // Any throwable, including the ExecutionException that FutureTarget.get throws on a
            // failed load, becomes a failed Result instead of propagating.
            Result.failure(e)
        }
    }

private fun MainViewModel.initBlock(): suspend CoroutineScope.() -> Unit {
    return {
        // The startup init receives the application context, so it does not depend on any
        // activity.
        BaseStartup.init(appCxt())
    }
}

private fun MainViewModel.oneKeyLoginBlock(body: OneKeyLoginBody):suspend CoroutineScope.() -> Unit = {
           repository.oneKeyLogin(body)
}

/**
 * The request is built from TrackUtils source info for the given language, and a null response
 * leaves the current member user in place.
 */
private fun MainViewModel.registerMemberBlock(serverLanguage: String):
        suspend CoroutineScope.() -> Unit = {
    logd("registerMember blocek")
    val data = repository.registerMember(TrackUtils.getSourceInfo(serverLanguage))
    logd("registerMember success")
    if (data != null) {
        MemberUserBean.setMemberUser(data)
    }
}
