/*
 * Hosts the app's main tab screen. During onCreate, the splash-screen keep-visible condition sends
 * a user either through a guide screen or straight to building the pager, login, push registration
 * and notification prompt. Each user-settings emission from MainViewModel starts a chain: the
 * update dialog, then region-dependent login or phone-binding checks, then an optional plan page,
 * and finally an alert fetch. Promotional dialogs arrive from a data-store flow and a view-model
 * flow; the activity dialog is deferred by a flag while the screen is not started and retried in
 * onResume. EventBus events handle logout and privacy consent.
 */
package com.selrinor.chatai.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityMainBinding
import com.selrinor.chatai.dialog.ConfirmDialog
import com.selrinor.chatai.dialog.InAppPushDialog
import com.selrinor.chatai.entity.AgreePrivacyEvent
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.UnLoginEvent
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Constant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.lifecycler.EventBusLifecycleObserver
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.grade.GradeFirstActivity
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.main.bean.InAppInfoBean
import com.selrinor.chatai.ui.main.dialog.ActivityDialog
import com.selrinor.chatai.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.ui.subscribe.set_meal.SetMealActivity
import com.selrinor.chatai.ui.user.bind.phone.BindPhoneActivity
import com.selrinor.chatai.ui.user.login.LoginActivity
import com.selrinor.chatai.ui.user.login.one_login.OneKeyLoginActivity
import com.selrinor.chatai.ui.user.login.photo.OneLoginState
import com.selrinor.chatai.ui.user.login.photo.PhoneLoginActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.UpdateUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.push.PushInstance
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import smb.kang.proto.DialogConfigProto
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Tag passed to the logging helpers so this screen's log lines can be filtered together.
     */
    val TAG: String = "MainActivity"
    /**
     * Returned through the getEnableTitleBar override near the end; enableEvenState is likewise
     * exposed through getEnableEvenState.
     */
    private var enableTitleBar = false
    private val enableEvenState = true
    private val vm: MainViewModel by viewModels()
    /**
     * Guards phoneLogin so repeated calls open only one login screen; onResume clears it, so each
     * return to this screen allows one more launch.
     */
    private var isEnterPhoneLogin = false
    /**
     * Set when showActivityDialog runs before the lifecycle reaches STARTED; onResume checks it to
     * re-read the stored config and retry.
     */
    private var isShowActivityDialog = false

    /**
     * Lazy, so the phone-login instance is obtained only when a login helper first touches it.
     */
    private val phoneLoginInterface by lazy { PhoneLoginInstance.getInstance(PhoneLogin.AliYun) }


    override fun getLayoutID(): Int = R.layout.activity_main


    /**
     * The guide result is ignored: whatever the guide returns, the main views are built
     * afterwards, so the guide path and the direct path both end in initMainViews.
     */
    private val startForGuideResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            logd("startForResult ")
            initMainViews()
        }


    /**
     * When the plan page closes, the alert is fetched only if update info exists and its
     * updateStatus is true; null update info does nothing.
     */
    private val startMealForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            UpdateUtils.getUpdateInfo()?.also {
                if (it.updateStatus) {
                    vm.getAlert()
                }
            }
        }

    /**
     * 初始化视图
     */
    private fun initViews() {
        setDispatchTouchEvent(false)
        val configuration = resources.configuration
        // Copies the configuration's layout direction onto the root view so right-to-left locales
        // mirror the layout.
        mBinding.root.layoutDirection = configuration.layoutDirection
        initViewPager()
        FirebaseAnalyticsHelper.logEvent("Launch", AnalyticsEvent.Analytics.Launch)

        // Login is requested only when App.self.initLogin is false, so a login already started
        // elsewhere is not repeated.
        if (!App.self.initLogin) {
            loge("initLogin ${App.self.initLogin}", TAG)
            run {
                vm.login()
            }
        }


        PushInstance.register(this, true).setTag("android1")


        // The prompt comes before the settings observer is attached; each settings emission then
        // drives the update, login and plan checks.
        requestNotifyPermission()
        getUserSettingObserve()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the AndroidX splash-screen
        // library requires.
        val installSplashScreen =  installSplashScreen()
        logd("Main onCreate ${Constant.SOURCE_URL} ${Constant.REGION} ")

        // processWelcomePage always returns false, so the splash is never held; the condition
        // serves only to start the guide or main-view setup.
        installSplashScreen.setKeepVisibleCondition {
            processWelcomePage()
        }

        logd("============ //    super.onCreate(savedInstanceState)======", TAG)


        super.onCreate(savedInstanceState)
        logd("============ //    super.onCreate======", TAG)


        // Without privacy consent nothing is fetched here; an AgreePrivacyEvent later triggers the
        // same getUpdateInfo_2 call.
        if (Global.isAgreePrivacy) {
            vm.getUpdateInfo_2()

        }


    }


    /**
     * Non-VIP users whose first-order bean has alertEnable 1 see the plan page only when
     * isGoSetMeal is true, and otherwise nothing happens. Everyone else gets an alert fetch and
     * has the plan-page time recorded. A null bean gives null, not 1, so it takes the else branch.
     */
    private fun checkToMeal() {
        val bean = FirstOrderListBean.getBean()

        // orderPrice and alertEnable feed only the log line below; the condition re-reads both
        // values itself.
        val orderPrice = !UserInfoDataStore.getUserInfoSynchronous(this).isVip
        val alertEnable = bean?.alertEnable == 1

        logd("checkToMeal $orderPrice $alertEnable ${SetMealActivity.isGoSetMeal}")

        if (
            !UserInfoDataStore.getUserInfoSynchronous(this).isVip
            && bean?.alertEnable == 1
        ) {
            if (SetMealActivity.isGoSetMeal) {
                startMealForResult.launch(Intent(this, SetMealActivity::class.java))
            } else {
                return
            }
        } else {
            vm.getAlert()
            SetMealActivity.setLastGoSetMealTime()
        }
    }


    private fun checkUpdate() {
        // The callback runs once the update dialog is handled and clears the stored update info
        // before the login checks.
        UpdateUtils.processShowUpdateDialog(vm.updateInfo.value, this) {
            logd(
                "Global.getMemberUser()?.memberEmail ${Global.isCnMainland} ${Global.memberUser?.memberEmail}"
            )
            vm.clearUpdateInfo()
            // In the mainland region, an email with no phone number opens phone binding, and no
            // email opens login; either case stops the chain. An email plus a phone number, or any
            // other region, continues to checkToMeal.
            if (Global.isCnMainland) {
                Global.memberUser?.memberEmail?.also {
                    if (Global.phoneNumber.isEmpty()) {
                        startActivity(Intent(this, BindPhoneActivity::class.java))
                        return@processShowUpdateDialog
                    }
                } ?: run {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return@processShowUpdateDialog
                }
            }
            checkToMeal()
        }


    }

    private fun getUserSettingObserve() {
        // Each settings emission hides the loading dialog and re-runs the whole update chain.
        vm.getUserSetting.observe(this) {
            toggleLoadingDialog(false)
            checkUpdate()
        }
    }

    private fun initDialogConfig() {

        // The collector runs for the activity's lifecycle scope, so every stored dialog config
        // emission is handed to showActivityDialog.
        lifecycleScope.launch {
            UserInfoDataStore.getDialogConfigFlow(applicationContext).collect { dialog ->
                logd("活动配置dialog ${dialog.enable}", TAG)
                showActivityDialog(dialog)
            }
        }
    }

    private fun initMainViews() {
        initViews()


        App.initGoogleAds()

    }

    private fun initViewPager() {
        val mAdapter = ViewPagerAdapter(this)
        // Swiping is disabled, so pages change only through mainCheck when a tab is checked.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = mAdapter
    }

    /**
     * 主页被点击
     * @param it [Int]
     */
    fun mainCheck(it: Int) {
        // rbFind maps to page 1, rbMine to 2 and the fourth tab to 3; anything else, including
        // rbHome, falls back to page 0. Passing false jumps without a scroll animation.
        when (it) {
            R.id.rbFind -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }

            R.id.rbMine -> {
                mBinding.viewPager.setCurrentItem(2, false)
            }

            // fourth tab
            2131296875 -> {
                mBinding.viewPager.setCurrentItem(3, false)
            }


            else -> {
                mBinding.viewPager.setCurrentItem(0, false)

            }
        }
    }

    private fun oneLoginReturnToken() {
        // Each token returned by the login SDK is wrapped in OneKeyLoginBody and sent to the view
        // model.
        phoneLoginInterface.setReturnToken {
            logd("oneLoginReturnToken $it")
            vm.oneKeyLogin(OneKeyLoginBody(token = it))
        }
    }

    private fun oneLoginStateObserver() {
        // Success hides the SDK loading indicator and closes its login page; Fail only hides the
        // indicator, leaving the page open; Load does nothing.
        vm.oneLoginState.observe(this) {
            when (it) {
                is OneLoginState.Success -> {
                    phoneLoginInterface.hideLoginLoading().quitLoginPage()

                }

                is OneLoginState.Fail -> {
                    phoneLoginInterface.hideLoginLoading()
                }

                is OneLoginState.Load -> {
                }
            }
        }
    }

    private fun phoneLogin() {
        if (isEnterPhoneLogin) return
        isEnterPhoneLogin = true
        // One-key login is used when the SDK reports it is available; otherwise the manual
        // phone-login screen opens.
        val intent = when (phoneLoginInterface.enablePhoneLogin()) {
            true -> {
                logd("launchActivity<OneKeyLoginActivity> ")
                Intent(this, OneKeyLoginActivity::class.java)

            }

            else -> Intent(this, PhoneLoginActivity::class.java)

        }

        startActivity(intent)

    }

    private fun processWelcomePage(): Boolean {
        // When getIsGrade is false, the guide opens for a result and initMainViews waits for its
        // callback; when it is true, the main views are built now. Both branches return false.
        return Global.getIsGrade().run {
            logd(" //  isGrade  ${this}", TAG)
            when (this) {
                false -> {
                    startForGuideResult.launch(Intent(this@MainActivity, GradeFirstActivity::class.java))
                    false
                }

                else -> {
                    initMainViews()
                    false

                }

            }
        }

    }

    /**
     * 请求通知权限
     */
    private fun requestNotifyPermission() {
        // The prompt appears at most once: it is skipped if it was already shown or notifications
        // are already on. setShowNotification is recorded before asking, so a refusal is not asked
        // again.
        val isShowNotificationDialog = Global.isShowNotificationDialog
        if (isShowNotificationDialog) return

        val isNotificationEnabled = PushInstance.isNotificationEnabled()
        if (isNotificationEnabled) return

        Global.setShowNotification()
        // Android 13 and later use the POST_NOTIFICATIONS runtime request with request code 1;
        // older versions show a confirm dialog that opens the system notification settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 判断版本
            val requestPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            requestPermissions(requestPermissions, 1)
        } else {
            showNotificationConfirmDialog() {
                PushInstance.openNotificationSettings()
            }

        }
    }

    /**
     * 显示活动对话框
     * @param dialogConfig DialogConfigProto
     */
    fun showActivityDialog(dialogConfig: DialogConfigProto?) {

        // Before STARTED the call is only remembered; onResume replays it with the first stored
        // config.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isShowActivityDialog = true

            return
        }
        isShowActivityDialog = false

        // The flag is cleared first, so a null or disabled config still ends the pending retry.
        if (dialogConfig == null || dialogConfig.enable == 0) return

        val dialog = ActivityDialog(dialogConfig).apply {
            // Action codes arrive as strings: "1" switches to the home tab, "2" opens a
            // subscription page, "3" opens diamond purchase, and any other value does nothing.
            setGoDraw {
                when (it) {
                    "1" -> mainCheck(R.id.rbHome)
                    "2" -> {
                        // failureTime is kept only when subscription_page_status is true;
                        // otherwise it is null and no FAILURE_TIME extra is added.
                        val failureTime =
                            Global.configInfoBean?.user_permissions?.failure_time
                                ?.takeIf {
                                    Global.configInfoBean?.user_permissions?.subscription_page_status == true

                                }
                                ?.also {
                                    logd("订阅过期 ", TAG)
                                }



                        // A status of true picks SubscribeJoinActivity and false picks
                        // SubsrcbeAlreadyActivity; missing permissions default to
                        // SubscribeJoinActivity.
                        val cls = Global.configInfoBean?.user_permissions?.let {
                            if (it.subscription_page_status)
                                SubscribeJoinActivity::class.java
                            else
                                SubsrcbeAlreadyActivity::class.java

                        } ?: SubscribeJoinActivity::class.java

                        // The intent is started from whatever ActivityUtil reports as the top
                        // activity, not necessarily this one.
                        val topActivity = ActivityUtil.topActivity
                        topActivity.startActivity(Intent(topActivity, cls).apply {
                            failureTime?.also {
                                putExtra("FAILURE_TIME", it)

                            }
                        })
                    }

                    "3" -> {
                        this@MainActivity.startActivity(Intent(this@MainActivity, DiamondPurchaseActivity::class.java))
                        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
                    }


                }
            }

        }


        dialog.show(supportFragmentManager, "DialogConfigProto")
        // After the dialog is shown, false is written back to the stored dialog config in a
        // coroutine.
        lifecycleScope.launch {
            UserInfoDataStore.updateDialogConfig(applicationContext, false)

        }
    }

    /**
     * 显示应用内对话框
     * @param inAppInfo InAppInfoBean
     */
    fun showInAppDialog(inAppInfo: InAppInfoBean) {
        // The bean is stored before the enable check, so even a disabled bean becomes the
        // last-seen value that the collector in setListener compares against.
        Global.inAppInfoBean = inAppInfo

        if (inAppInfo.enable != 1) return

        val dialog = InAppPushDialog(inAppInfo)
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.window_button)


        dialog.setAggreFun {
            // goApp 1 switches to the home tab, 2 opens the subscription page chosen by the same
            // rule as in showActivityDialog, 3 opens diamond purchase, and other values do
            // nothing.
            when (inAppInfo.goApp) {
                1 -> mainCheck(R.id.rbHome)
                2 -> {
                    //跳转订阅详情 继续check
                    val failureTime =
                        Global.configInfoBean?.user_permissions?.failure_time
                            ?.takeIf {
                                Global.configInfoBean?.user_permissions?.subscription_page_status == true

                            }
                            ?.also {
                                logd("订阅过期 ", TAG)
                            }


                    val cls = Global.configInfoBean?.user_permissions?.let {
                        if (it.subscription_page_status)
                            SubscribeJoinActivity::class.java
                        else
                            SubsrcbeAlreadyActivity::class.java

                    } ?: SubscribeJoinActivity::class.java

                    val topActivity = ActivityUtil.topActivity
                    topActivity.startActivity(Intent(topActivity, cls).apply {
                        failureTime?.also {
                            putExtra("FAILURE_TIME", it)

                        }
                    })


                }

                3 -> {
                    // The purchase screen is started from the dialog's host activity.
                    dialog.requireActivity().startActivity(
                        Intent(
                            dialog.requireActivity(), DiamondPurchaseActivity::class.java
                        )
                    )
                    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)

                }

                else -> {

                }


            }
        }

        dialog.show(this.supportFragmentManager, "showInAppDialog")
    }

    private fun showNotificationConfirmDialog(confirm: () -> Unit) {
        // The title flag ends up true through the later isShowTitle call; the texts come from
        // string resources.
        val dialog = ConfirmDialog().isShowTitle(false)
        dialog.setAggreFun {
            confirm()
        }
        dialog.setBuilderTv {
            SpannableStringBuilder(resString(2131820984))
        }
        dialog.setTitle(resString(2131820985))
        dialog.isShowTitle(true)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setTitleGravity(Gravity.CENTER)
        dialog.setCancelText(resString(2131820983))
        dialog.setConfirmText(resString(2131820982))
        dialog.show(supportFragmentManager, "showNotificationConfirmDialog")
    }

    private fun updateInfoCollect() {
    }

    override fun getEnableEvenState() = enableEvenState
    override fun getEnableTitleBar() = enableTitleBar

    override fun setListener() {
        lifecycle.addObserver(EventBusLifecycleObserver())

        mBinding.tabGroup.setOnCheckedChangeListener { _, id ->
            mainCheck(id)
        }

        // The loading dialog is visible exactly while uiState is Loading.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }

        initDialogConfig()

        lifecycleScope.launch {
            vm.inAppInfo.collect { inAppInfo ->
                val inAppInfoBean = Global.inAppInfoBean
                // Null values are ignored, and a value whose string form equals the last stored
                // bean's is skipped, so the same in-app info is not shown twice in a row.
                if (inAppInfo != null && inAppInfoBean.toString() != inAppInfo.toString()) {
                    showInAppDialog(inAppInfo)

                }
            }
        }

        updateInfoCollect()

    }


    override fun showBarStatus() = StatusBarMode.Gradual


    override fun onResume() {
        super.onResume()
        isEnterPhoneLogin = false

        // first takes a single current value from the flow instead of starting another long-lived
        // collector.
        if (isShowActivityDialog) {
            lifecycleScope.launch {
                UserInfoDataStore.getDialogConfigFlow(applicationContext)
                    .first().also {
                        showActivityDialog(it)

                    }
            }
        }

    }


    /**
     * This EventBus handler only logs; event handling is done in the subscribeEvents override.
     */
    @Subscribe
    fun subscribeEvent(event: Event) {
        logd("subscribeEvent", TAG)

    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        // On logout, mainland users have their phone number cleared and are sent to the login
        // screen; other regions log in again through the view model.
        if (event is UnLoginEvent) {
            logd("subscribeEvent UnLoginEvent")

            if (Global.isCnMainland) {
                Global.phoneNumber = null
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                vm.login()
            }
        }else if (event is AgreePrivacyEvent) {
            logd("AgreePrivacyEvent ")

            vm.getUpdateInfo_2()
        }

    }

    /**
     * Hashes the first signing certificate with SHA1 and renders each byte as two uppercase hex
     * digits joined by colons; bytes 0x0A and 0xFF become "0A:FF". The 0xFF mask turns negative
     * bytes into 0 to 255 before formatting. A missing package or an unavailable algorithm returns
     * an empty string.
     */
    fun getSHA1(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val cert: ByteArray = info.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(cert)
            val hexString = StringBuffer()
            for (i in publicKey.indices) {
                val appendString =
                    Integer.toHexString(0xFF and publicKey[i].toInt()).uppercase(Locale.ROOT)
                // Single-digit values get a leading zero, so 0x0A becomes "0A" rather than "A".
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result = hexString.toString()
            // Removes the trailing colon added after the last byte.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
