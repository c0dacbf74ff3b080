package com.ellerix.chatart

import ando.file.core.FileOperator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import com.github.anrwatchdog.ANRWatchDog
import com.google.android.gms.ads.MobileAds
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.preview.ImageLoader
import com.ellerix.chatart.utils.CrashHandler
import com.ellerix.chatart.utils.facebook.FacebookAnalyticsUtil
import com.ellerix.chatart.utils.register
import com.ellerix.chatart.web.H5Activity
import com.ellerix.chatart.widget.view.CustomerRefreshFooter
import com.ellerix.chatart.widget.view.CustomerRefreshHeader
import com.ellerix.core.CoreApp
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.LanguageType
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.core.utils.toast.SelfToastUtils
import com.ellerix.core.utils.toast.SelfToastUtilsKt
import com.ellerix.phone_autho.PhoneLoginApp
import com.ellerix.push.Push
import com.ellerix.push.PushInstance
import com.ellerix.snapsolve.SnapSolveApp
import com.previewlibrary.ZoomMediaLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import smb.kang.base.facebook.FacebookUtil
import smb.z.feedback.FeedBackComponent

@SuppressLint("StaticFieldLeak")
object ChatArtApp {

    /**
     * Reading this before init() has run throws IllegalStateException, because the delegate holds
     * no value yet.
     */
    var appCxt: Context by Delegates.notNull()
    internal var appId: String = ""
    var isDebug: Boolean = false
    /**
     * Accessing this before init() throws UninitializedPropertyAccessException. getAppMetaData()
     * and share() both depend on it being set.
     */
    lateinit var app: Application

    /** Kotlin code that names the object's INSTANCE gets the object itself. */
    val INSTANCE: ChatArtApp
        get() = this

    val resources: Resources
        get() = appCxt.resources

    /**
     * Returns null if the key is empty, if the package has no meta-data bundle, or if the package
     * can't be found. Otherwise it returns whatever getString gives for the key.
     */
    fun getAppMetaData(key: String): String? {
        if (TextUtils.isEmpty(key)) {
            return null
        }
        try {
            val pm = app.applicationContext.packageManager
            pm?.let {
                val ai: ApplicationInfo =
                    pm.getApplicationInfo(app.applicationContext.packageName, PackageManager.GET_META_DATA)
                ai.metaData?.let {
                    return it.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The order matters here. MMKV is set up first, and the language change happens before the
     * SDKs that are given appCxt, so those SDKs receive the localized context.
     */
    fun init(application: Application, applicationId: String) {
        app = application
        appCxt = application.applicationContext
        //获取当前调试环境
        isDebug = EnvConstant.isDebug
        appId = applicationId

        //mmkv
        MMKV.initialize(application)
        SnapSolveApp.initialize(application, EnvConstant.isDebug)
        //初始化配置
        CoreApp.init(application, EnvConstant.isDebug, false)
        "onCreate $appId ${EnvConstant.isDebug}".logd()
        SelfToastUtils.application = application

        run {
            application.resources.getColor(R.color.transparent)
            //base_logic toast
            SelfToastUtilsKt.init(application)
        }

        updateAppLanguage()
        EnvConstant.initEnv()
        FacebookAnalyticsUtil.init(appCxt)
        if (EnvConstant.isDebug) {
            ANRWatchDog().start()
            register(application)
        }

        CrashHandler.initialize()
        FeedBackComponent.initialize(application, EnvConstant.isDebug) //反馈组件
        PushInstance.init(
            Push.Umeng,
            application,
            EnvConstant.PUSH_APPKEY,
            EnvConstant.PUSH_MESSAGE_SECRET,
            "channel",
            EnvConstant.isDebug
        )
        // For mainland users this narrows the language list to Chinese only. It runs after
        // updateAppLanguage(), so it does not affect the context that was already chosen.
        if (AreaGlobal.isCnMainland) {
            LanguageUtils.languages = listOf(LanguageType.CHINESE)
        }
        PhoneLoginApp.setIsDebug(EnvConstant.isDebug)
            .setPrivacyUrl(H5Activity.cnPrivacyProtocolUrl())
            .setUserProtocolUrl(H5Activity.cnUserProtocolUrl())

        "EnvConstant.isDebug ${EnvConstant.isDebug}".logd()
        FileOperator.init(application, false)

        //初始化Zoom Media Loader
        ZoomMediaLoader.getInstance().init(ImageLoader())

        FacebookUtil.init(application, EnvConstant.isDebug)
    }

    fun openUrlInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This flag is needed because the context passed in may not be an Activity. Starting an
        // activity from a non-Activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun share(content: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
        }
        val chooser = Intent.createChooser(shareIntent, null)
        // The application context is used to start the chooser, so it must open in a new task.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        app.startActivity(chooser)
    }

    //更新App 语言
    private fun updateAppLanguage() {
        // Replaces the stored context with the one returned for the chosen language, so any code
        // that reads appCxt afterwards gets the localized resources. Anything that captured appCxt
        // before this call keeps the old context.
        appCxt = LanguageUtils.changeAppLanguage(appCxt)
    }

    //延时显示控制
    fun delayShow(delayTime: Long = 150, onFinish: (() -> Unit)? = null): Job {
        return flow {
            delay(delayTime)
            emit(1)
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                "cursorCoroutines onCompletion".loge()
                onFinish?.invoke()
            }.launchIn(MainScope())
    }

    /**
     * Runs once, the first time the object is accessed, before init() can run. Every
     * SmartRefreshLayout built after that gets the custom header and footer by default.
     */
    init {
        val defaultRefresh = DefaultRefreshFooterCreator { context, _ ->
            CustomerRefreshFooter(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator(defaultRefresh)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CustomerRefreshHeader(context)
        }
    }

    @JvmStatic
    fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        CustomerRefreshHeader(context)

    @JvmStatic
    fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        CustomerRefreshFooter(context)

    fun initGoogleAds() {
        // This uses the context after the language change, so it should be called only after
        // init().
        MobileAds.initialize(appCxt)
    }
}
