/*
 * Runs the app's main screen: a splash screen, a four-tab bottom radio group that drives a
 * navigation graph built in code, and a chain of startup dialogs and redirects. On create it
 * starts requests through MainViewModel and PayViewModel, and the splash check either launches
 * GradeFirstActivity or builds the main views; in the first case the guide result builds them
 * later. Once user settings arrive, the flow goes through the update check, then login or phone
 * binding, then the set-meal page, and finally alerts and the shield-zone dialog. Store prices
 * fetched through PayViewModel are compared with the cached SKU and diamond lists, which are saved
 * only when a price string changes. Events passed to subscribeEvents switch tabs, show or hide
 * video-task views, and send users with lost sessions to login.
 */
package com.ellerix.chatart.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityMainBinding
import com.ellerix.chatart.databinding.DialogShieldZoneBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.dialog.InAppPushDialog
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.AgreePrivacyEvent
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.CheckRadioEvent
import com.ellerix.chatart.entity.HideGenerateImageDialogEvent
import com.ellerix.chatart.entity.HideTaskInfoEvent
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.entity.ShowNewMessageDialogEvent
import com.ellerix.chatart.entity.ga.VideoGenerateGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.lifecycler.EventBusLifecycleObserver
import com.ellerix.chatart.ui.draw.enter.DrawEnterFragment
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.floatview.TaskInfoHelper
import com.ellerix.chatart.ui.grade.GradeFirstActivity
import com.ellerix.chatart.ui.home.HomeFragment
import com.ellerix.chatart.ui.home.HomePageShowState
import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.main.dialog.ActivityDialog
import com.ellerix.chatart.ui.main.dialog.DiscountPurchaseDialog
import com.ellerix.chatart.ui.main.dialog.ShieldZoneDialog
import com.ellerix.chatart.ui.setting.MeFragment
import com.ellerix.chatart.ui.subscribe.PaySuccess
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.queryAllUnconsumedPurchases
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneActivity
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.chatart.ui.user.login.one_login.OneKeyLoginActivity
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginActivity
import com.ellerix.chatart.ui.video.VideoFragment
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.chatart.ui.video.tool.VideoTaskUtil
import com.ellerix.chatart.utils.NetWorkUtils
import com.ellerix.chatart.utils.SplashScreenController
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.ExitAccountEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.entity.UnLoginEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.MMKVUtil
import com.ellerix.navigation.fragment.MfNavHostFragment
import com.ellerix.phone_autho.PhoneLogin
import com.ellerix.phone_autho.PhoneLoginInstance
import com.ellerix.phone_autho.PhoneLoginInterface
import com.ellerix.push.PushInstance
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import smb.kang.proto.DialogConfigProto

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * Set when a dialog config arrives while the screen is below STARTED; onResume then reads the
     * stored config again and shows it.
     */
    private var isShowActivityDialog = false
    override fun getLayoutID(): Int = R.layout.activity_main

    override val enableEvenState: Boolean
        get() = true

    override val enableTitleBar: Boolean
        get() = false

    private var navController: NavController? = null
    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    /**
     * Internal so that TaskInfoHelper can be given this same instance at the end of onCreate.
     */
    internal val vm: MainViewModel by viewModels()
    private val payVm: PayViewModel by viewModels()

    private val phoneLoginInterface: PhoneLoginInterface by lazy {
        PhoneLoginInstance.getInstance(PhoneLogin.AliYun)
    }

    private var currentLimit = 0

    /**
     * Set to false just before the grade guide is launched and to true whenever its result
     * returns. initViews reads it for a CHECK_DRAW launch to choose between pushing this activity
     * as head and finishing all other activities.
     */
    private var isGuideReturn = false

    /**
     * 是否需要自动退出
     */
    private var handleExitAccountEvent = false
    /**
     * Kept in a field so that showDiscountDialog reuses one instance and launchPaySuccessActivity
     * can dismiss it when a purchase result arrives.
     */
    private var discountPurchaseDialog: DiscountPurchaseDialog? = null

    private var fragmentIdHash: Map<Int, Int> = LinkedHashMap()

    /**
     * A MAIN_CHECK int extra equal to CHECK_DRAW makes initViews select the second tab; any other
     * value, including the default 0, leaves the tab choice to lastSelectId.
     */
    companion object {
        const val CHECK_DRAW = 1
        const val MAIN_CHECK = "MAIN_CHECK"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash library requires installSplashScreen to run before super.onCreate.
        val splashScreen: SplashScreen = installSplashScreen()
        "Main onCreate ${Constant.SOURCE_URL} ${Constant.REGION} ".logd(TAG)
        // On Android 12 and later, the user-setting observer is attached from the splash
        // customization callback. On older versions it is attached from the keep-on-screen
        // condition below. In both cases this happens only after the grade guide has been
        // completed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val splashScreenController = SplashScreenController(splashScreen)
            splashScreenController.customizeSplashScreen {
                lifecycleScope.launch {
                    if (Global.getIsGrade()) {
                        getUserSettingObserve()
                    }
                }
            }
        }
        // Returning false lets the splash screen go away right after the first check
        splashScreen.setKeepOnScreenCondition {
            // Choosing between the grade guide and the main views happens inside the splash
            // condition. Because the condition returns false, this work runs during that first
            // check.
            processWelcomePage()
            val isGrade = Global.getIsGrade()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && isGrade) {
                getUserSettingObserve()
            }
            false
        }
        "============ //    super.onCreate(savedInstanceState)======".logd(TAG)
        super.onCreate(savedInstanceState)
        "============ //    super.onCreate======".logd(TAG)
        // Loading starts whether or not privacy has been agreed to. The loader is shown only when
        // privacy has not been agreed, and the uninstall-discount check runs only after agreement.
        val isPrivacy = Global.isAgreePrivacy()
        launchLoad(!isPrivacy)
        if (Global.isAgreePrivacy()) {
            // A non-null savedInstanceState marks a recreation, for example after rotation, and
            // initAppDiscountAction then skips the discount dialog.
            initAppDiscountAction(savedInstanceState != null)
        }
        initAiVideoInfo()
        // Assigned on each create, so a recreated activity replaces the view model held by
        // TaskInfoHelper.
        TaskInfoHelper.mainViewModel = vm
    }

    /**
     * Shows the small dot on the second radio button until the AI video flag is stored. The MMKV
     * read defaults to false, so a fresh install reads false and the dot is shown. The read runs
     * on IO, and the view is updated after withContext returns to the lifecycleScope dispatcher.
     */
    private fun initAiVideoInfo() {
        lifecycleScope.launch {
            val showDot = withContext(Dispatchers.IO) {
                MMKVUtil.decodeBoolean(AI_VIDEO_MK_KEY, false)
            }
            mBinding.secondRadioButton.setShowSmallDot(!showDot)
        }
    }

    /**
     * Key for the stored AI video flag. Changing the key makes every user see the dot again,
     * because the old stored value is no longer read.
     */
    internal val AI_VIDEO_MK_KEY = "ai_video_show_V1"

    /**
     * Hides the dot at once and writes the flag off the main thread, so the dot stays hidden on
     * later launches through initAiVideoInfo.
     */
    private fun setAiVideoDotShow() {
        mBinding.secondRadioButton.setShowSmallDot(false)
        lifecycleScope.launch(Dispatchers.IO) {
            MMKVUtil.encode(AI_VIDEO_MK_KEY, true)
        }
    }

    /**
     * Starts two jobs. The first is a one-off check that shows the discount dialog to non-VIP
     * users launched through the discount action. The second runs a PaySuccessObserver while the
     * activity is resumed.
     */
    private fun initAppDiscountAction(isRecreate: Boolean) {
        "initAppDiscountAction isRecreate $isRecreate".logd(TAG)
        lifecycleScope.launch(Dispatchers.IO) {
            // The user info is read synchronously on IO. For a VIP user only this job ends here,
            // so the pay-success job below still starts.
            val userInfoProto = UserInfoDataStore.getUserInfoSynchronous(applicationContext)
            val isVip = userInfoProto.isVip
            "isVip $isVip".logd(TAG)
            if (isVip) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The dialog is skipped on recreation so that it is not shown again for the same
                // launch, and it needs the intent action com.ellerix.discount.
                if (!isRecreate && isFormUninstallDiscount()) {
                    showDiscountDialog()
                }
            }
        }
        // Only while in front: a pay screen over it opens its own result for its purchase.
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the activity drops below RESUMED and runs
            // it again with a new observer on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                PaySuccessObserver(this@MainActivity).run()
            }
        }
    }

    /**
     * Called only after the main views are built, either from processWelcomePage or from the grade
     * guide result.
     */
    private fun initCreateShortcutInfoCollect() {
        lifecycleScope.launch {
            // The pinned discount shortcut is requested or removed only when the VIP flag changes.
            UserInfoDataStore.getUserInfoFlow(this@MainActivity).map { it.isVip }
                .distinctUntilChanged().collect {
                    createShortcutInfo(it)
                }
        }
    }

    /**
     * Acts only on Android O and later when the launcher supports pinned shortcuts. A VIP user has
     * the uninstall_discount dynamic shortcut removed. Any other user gets a pin request for a
     * shortcut with that id whose intent reopens MainActivity with the discount action. Any
     * exception is printed and swallowed, so a shortcut failure never reaches the collector.
     */
    internal fun createShortcutInfo(isVip: Boolean) {
        try {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && shortcutManager!!.isRequestPinShortcutSupported
            ) {
                if (isVip) {
                    "removeDynamicShortcuts".logd(TAG)
                    shortcutManager.removeDynamicShortcuts(listOf("uninstall_discount"))
                    return
                }
                // The action string must match the one compared in isFormUninstallDiscount, or a
                // launch from the shortcut will not open the discount dialog.
                val intent = Intent(this, MainActivity::class.java).apply {
                    action = "com.ellerix.discount"
                }
                val pinShortcutInfo = ShortcutInfo.Builder(
                    this,
                    "uninstall_discount"
                )
                    .setShortLabel(getString(R.string.discount))
                    .setLongLabel(getString(R.string.discount))
                    .setIcon(
                        Icon.createWithResource(
                            this,
                            R.drawable.shortcut_discount
                        )
                    )
                    .setIntent(intent)
                    .build()
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        shortcutManager.requestPinShortcut(pinShortcutInfo, null)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the activity's current intent. After onNewIntent calls setIntent, the result reflects
     * the latest launch rather than the first one.
     */
    internal fun isFormUninstallDiscount(): Boolean {
        val action = intent.action
        "action:$action".logd(TAG)
        return action == "com.ellerix.discount"
    }


    /**
     * Registers the EventBus lifecycle observer and starts the collectors for the page index,
     * dialog config, in-app info, update state, SKU list and diamond list, then sets the Firebase
     * user id. Tab changes go through the view model so that other code can switch tabs with
     * setPageIndex; the page-index collector then checks the radio button.
     */
    override fun setListener() {
        "setListener ".logd(TAG)
        lifecycle.addObserver(EventBusLifecycleObserver())
        pageIndexFlowCollect()
        // Each checked-button change stores the id in the view model and navigates through
        // mainCheck.
        mBinding.tabRadioGroup.setOnCheckedChangeListener { _, page ->
            "setOnCheckedChangeListener $page".logd(TAG)
            vm.setPageIndex(page)
            mainCheck(page)
        }
        initDialogConfig()
        snapSolveEvent()

        // A null in-app info is ignored. Each non-null value goes to showInAppDialog, which stores
        // it and shows a dialog only when it is enabled.
        lifecycleScope.launch {
            vm.inAppInfo.collect { inAppInfo ->
                inAppInfo?.let { showInAppDialog(it) }
            }
        }
        meUpdateStateCollect()
        skuListFlowCollect()
        diamondListBeanCollect()
        setUserIdFirebaseAnalyticsHelper()
    }

    private fun snapSolveEvent() {
        lifecycleScope.launch {
            SnapSolveEventTask().run()
        }
    }

    private fun meUpdateStateCollect() {
        lifecycleScope.launch {
            UpdateUtils.meUpdateState.collect {
            }
        }
    }

    private fun festivityCollect() {
        lifecycleScope.launch {
            LoginData.FirstOrderInfo.festivityEnable.collect {
            }
        }
    }

    private fun setUserIdFirebaseAnalyticsHelper() {
        lifecycleScope.launch(Dispatchers.IO) {
            Global.setUserIdFirebaseAnalyticsHelper()
        }
    }

    /**
     * Splits the SKU list with isSubscribe into one-time product ids and subscription ids.
     * queryAllSkuDetails reads these from the fields below. A null emission is skipped and leaves
     * the previous lists in place.
     */
    private fun skuListFlowCollect() {
        lifecycleScope.launch {
            vm.skuListBeanFlow.collect { skuListBeanNew ->
                if (skuListBeanNew == null) return@collect
                productSkuList = skuListBeanNew.skuList.filter { !it.isSubscribe() }.map { it.skuId }
                subscribeSkuList = skuListBeanNew.skuList.filter { it.isSubscribe() }.map { it.skuId }
                queryAllSkuDetails(skuListBeanNew.skuList)
            }
        }
    }

    /**
     * Written by skuListFlowCollect just before it calls queryAllSkuDetails. A call made at any
     * other time queries whatever ids were stored last.
     */
    internal var productSkuList: List<String> = ArrayList()
    internal var subscribeSkuList: List<String> = ArrayList()
    internal val TAG = "MainActivity"

    /**
     * Copies each SKU first, so the earlier prices stay available for comparison even if
     * updateSkuPrice changes the objects in place. It then queries store prices for products and
     * subscriptions in turn and merges both results into the list. The list is saved to
     * SkuListBean only if at least one price string differs from the copy at the same index.
     */
    internal fun queryAllSkuDetails(skuList: List<SetMealBean.SetMealSku>) {
        val rowSkuList = mutableListOf<SetMealBean.SetMealSku>()
        skuList.forEach {
            rowSkuList.add(it.copy())
        }
        lifecycleScope.launch {
            val newProductSkuList = payVm.queryAllSkuDetails2(productSkuList, false)
            val newSubscribeSkuList = payVm.queryAllSkuDetails2(subscribeSkuList, true)
            val updateSkuPrice = SetMealBean.SetMealSku.updateSkuPrice(skuList, newProductSkuList)
            val updateSkuPrice1 = SetMealBean.SetMealSku.updateSkuPrice(updateSkuPrice, newSubscribeSkuList)

            val filter = updateSkuPrice1.filterIndexed { index, setMealSku ->
                "resultSkuInfo ${setMealSku.priceToString()} ${rowSkuList.getOrNull(index)?.priceToString()}".logd()
                setMealSku.priceToString() == rowSkuList.getOrNull(index)?.priceToString()
            }
            // Example: with three SKUs whose prices all match, the filter keeps 3 of 3 and nothing
            // is saved; one changed price leaves 2 of 3, so the list is saved.
            if (filter.size == updateSkuPrice1.size) return@launch
            // Without a saved bean there is nothing to update, so the fetched prices are dropped.
            val skuBean = SkuListBean.getBean() ?: return@launch
            "queryAllSkuDetails save skuBean".logd()
            skuBean.skuList = updateSkuPrice1
            SkuListBean.save(skuBean)
        }
        // Runs straight away, not after the coroutine above, because launch returns immediately.
        payVm.queryUninstallDiscountSkuDetails()
    }


    private fun diamondListBeanCollect() {
        lifecycleScope.launch {
            vm.diamondListBean.collect { getDiamondGooglePrice(it) }
        }
    }

    override fun onDestroy() {
        "MainActivity onDestroy ".logd(TAG)
        super.onDestroy()
    }

    /**
     * Does the same price refresh as queryAllSkuDetails, but for diamonds. A null bean or sku_list
     * returns early, and only non-subscription ids are queried. The new list is stored only when
     * it differs both from the untouched copy and from the value DiamondListBean already holds, so
     * prices that are already stored are not written again.
     */
    internal fun getDiamondGooglePrice(sBean: DiamondListBean?) {
        sBean?.sku_list ?: return
        val rowSkuList = mutableListOf<DiamondListBean.DiamondSku>()
        sBean.sku_list.forEach {
            rowSkuList.add(it.copy())
        }
        val skuList = sBean.sku_list.filter {
            !it.isSubscribe
        }.map {
            it.sku_id
        }

        lifecycleScope.launch {
            val newSkuList = payVm.queryAllSkuDetails2(skuList, false)
            val newSkuList2 = mutableListOf<DiamondListBean.DiamondSku>()
            sBean.sku_list.forEach {
                // Each SKU gets a fresh mutable copy of the query result, so whatever
                // setGooglePrice does to that list cannot affect the next SKU.
                val addSku = DiamondListBean.DiamondSku.setGooglePrice(newSkuList.toMutableList(), it)
                newSkuList2.add(addSku)
            }

            val filterIndexed2 = newSkuList2.filterIndexed { index, sku ->
                "diamondResultSkuInfo ${sku.priceToString()} ${rowSkuList.getOrNull(index)?.priceToString()}".logd()
                sku.priceToString() == rowSkuList.getOrNull(index)?.priceToString()
            }
            if (filterIndexed2.size == newSkuList2.size) return@launch
            val currentValue = DiamondListBean.diamondListBean.value
            if (currentValue?.sku_list != null) {
                val filterIndexed2 = newSkuList2.filterIndexed { index, sku ->
                    sku.priceToString() == currentValue.sku_list.getOrNull(index)?.priceToString()
                }
                if (filterIndexed2.size == newSkuList2.size) return@launch
            }
            sBean.sku_list = newSkuList2
            DiamondListBean.setDiamondListBean(sBean)
        }
    }

    /**
     * Attached once the grade guide is done, either from the splash path in onCreate or from the
     * guide result. For each user-setting value, a non-empty shield zone shows its dialog and
     * stops the chain. Otherwise the loading dialog is hidden, and checkUpdate starts the rest of
     * the startup sequence.
     */
    internal fun getUserSettingObserve() {
        "getUserSettingObserve ".logd()
        vm.getUserSetting.observe(this) {
            "vm.shieldZone.value ${vm.shieldZone.value}".logd()

            if (vm.shieldZone.value.isNotEmpty()) {
                shieldZoneDialogShow()
                return@observe
            }
            "getUserSettingObserve 1".logd()
            toggleLoadingDialog(false)
            checkUpdate()
        }
    }

    /**
     * 自己处理是否套餐页，跳转到首页后在处理其他弹窗/提示
     */
    private fun checkToMeal() {
        // Only the first stored user info is read, and nothing happens if there is none. A non-VIP
        // user opens the set-meal page only when SetMealActivity allows it and the launch did not
        // come from the discount action; startMealForResult continues from there. A VIP user goes
        // straight to alerts and the shield-zone collector, and the last set-meal time is
        // recorded.
        lifecycleScope.launch {
            val firstOrNull = UserInfoDataStore.getUserInfoFlow(this@MainActivity)
                .firstOrNull() ?: return@launch
            val isVip = firstOrNull.isVip
            if (!isVip) {
                if (SetMealActivity.isGoSetMeal() && !isFormUninstallDiscount()) {
                    //看是否开启了订阅套餐
                    "checkToMeal enter SetMealActivity".logd()
                    FirebaseAnalyticsHelper.logEvent("sku_auto_show", "")
                    val intent = Intent(this@MainActivity, SetMealActivity::class.java)
                    startMealForResult.launch(intent)
                }
                return@launch
            } else {
                vm.getAlert()
                shieldZoneCollect()
                SetMealActivity.setLastGoSetMealTime()
            }
        }
    }

    /**
     * The callback given to UpdateUtils first clears the update info, then takes the first step
     * that applies. In mainland China, a user without a member email goes to login, and a user
     * without a phone number goes to phone binding. Next, a deferred exit-account event forces
     * login. Otherwise the set-meal check runs, unless Global.isUpdateWidget is true.
     */
    private fun checkUpdate() {
        UpdateUtils.processShowUpdateDialog(vm.updateInfo.value, this) {
            "MemberUserBean.getMemberUser()?.memberEmail ${AreaGlobal.isCnMainland} ${MemberUserBean.getMemberUser()?.memberEmail}".logd()
            vm.clearUpdateInfo()
            if (AreaGlobal.isCnMainland) {
                if (MemberUserBean.getMemberUser()?.memberEmail.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return@processShowUpdateDialog
                }
                if (Global.getPhoneNumber().isEmpty()) {
                    startActivity(Intent(this, BindPhoneActivity::class.java))
                    return@processShowUpdateDialog
                }
            }
            // This flag is set by an ExitAccountEvent that arrived while the user-setting value
            // was not 1, and the event is handled here once the earlier steps are passed.
            if (handleExitAccountEvent) {
                loseEfficacyToLogin()
                return@processShowUpdateDialog
            }
            if (!Global.isUpdateWidget()) {
                checkToMeal()
            }
        }
    }

    /**
     * Collected only while the activity is at least STARTED, and -1 means no selection. Only the
     * first three tab ids are checked from here, so the fourth tab is selected only by a direct
     * tap.
     */
    private fun pageIndexFlowCollect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.pageIndexFlow.collect {
                    "vm.setPageIndex mBinding $it".logd()
                    if (it != -1) {
                        when (it) {
                            R.id.first_radio_button -> mBinding.tabRadioGroup.check(R.id.first_radio_button)
                            R.id.second_radio_button -> mBinding.tabRadioGroup.check(R.id.second_radio_button)
                            R.id.third_radio_button -> mBinding.tabRadioGroup.check(R.id.third_radio_button)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only through initMainViews, so only after the grade guide has been completed. A
     * MAIN_CHECK extra of CHECK_DRAW selects the second tab, logs a non-empty BURYING_POINT_TAG
     * and rearranges the activity stack. Without that extra, a tab remembered in lastSelectId is
     * restored through the view model.
     */
    private fun initViews() {
        isDispatchTouchEvent = false
        val configuration = resources.configuration
        mBinding.mainLayout.setLayoutDirection(configuration.layoutDirection)
        vm.uiState.observe(this@MainActivity) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        initNavControl()
        FirebaseAnalyticsHelper.logEvent("Launch", AnalyticsEvent.Analytics.Launch)
        registerPushMessage()
        showMessageDialog()
        NetWorkUtils.registerListener()
        val checkValue = intent.getIntExtra(MAIN_CHECK, 0)
        "CHECK_DRAW $checkValue $isGuideReturn".logd()
        if (checkValue == CHECK_DRAW) {
            if (!isGuideReturn) {
                // The guide was not just returned from, so this activity is pushed as head; after
                // a guide return, every other activity is finished instead.
                ActivityUtil.pushMainHeadActivity()
            } else {
                ActivityUtil.finishAllNotContain(this)
            }
            intent.getStringExtra("BURYING_POINT_TAG")?.let {
                if (it.isEmpty()) return@let
                FirebaseAnalyticsHelper.logEvent(
                    "settings",
                    "function_click",
                    it
                )
            }
            mBinding.tabRadioGroup.check(R.id.second_radio_button)
        } else if (lastSelectId != -1) {
            vm.setPageIndex(lastSelectId)
        }

        mBinding.secondComposeView.setContent {
            VideoTaskSubView()
        }
        mBinding.firstComposeView.setContent {
            SnowView()
        }
    }

    /**
     * The last radio id handled by mainCheck, which stays -1 until a tab has been selected.
     */
    private var lastSelectId = -1
    /**
     * The single entry for building the main screen, so the splash path and the guide result both
     * get the same views, ad setup and role chat config request.
     */
    private fun initMainViews() {
        initViews()
        ChatArtApp.initGoogleAds()
        "initMainViews ${Global.getSourceSite()}".logd(TAG)
        vm.roleChatPageConfig()
    }

    /**
     * Every emission of the stored dialog config goes to showActivityDialog, which defers it while
     * the screen is not started.
     */
    private fun initDialogConfig() {
        lifecycleScope.launch {
            UserInfoDataStore.getDialogConfigFlow(applicationContext).collect { dialogConfigProto ->
                "getDialogConfigFlow $dialogConfigProto".logd()
                showActivityDialog(dialogConfigProto)
            }
        }
    }

    /**
     * Builds the graph in code only once; the null check stops a second call from adding the
     * navigator and the graph again. The nav host fragment must already be in the layout, or the
     * non-null assertion throws.
     */
    private fun initNavControl() {
        if (navController == null) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            navController = MfNavHostFragment.findNavController(fragment)
            val mfFragmentNavigator = FixFragmentNavigator(
                this, fragment.childFragmentManager, fragment.id
            )
            navController?.apply {
                navigatorProvider.also {
                    it.addNavigator(mfFragmentNavigator)
                    val navGraph = initNavGraph(it, mfFragmentNavigator)
                    setGraph(navGraph, null)
                }
            }
        }
    }

    /**
     * Registers four fragment destinations on the custom navigator, namely chat, art, ai_video and
     * me, with chat as the start. mainCheck maps radio ids to these ids, so adding a tab needs
     * both a destination here and a branch there.
     */
    private fun initNavGraph(
        navigatorProvider: NavigatorProvider, mfFragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(navigatorProvider))
        val chat = mfFragmentNavigator.createDestination().apply {
            id = R.id.chat
            setClassName(HomeFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.chat)
        }
        navGraph.addDestination(chat)

        val art = mfFragmentNavigator.createDestination().apply {
            id = R.id.art
            setClassName(DrawEnterFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.art)
        }
        navGraph.addDestination(art)

        val videoFragment = mfFragmentNavigator.createDestination().apply {
            id = R.id.ai_video
            setClassName(VideoFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.ai_video)
        }
        navGraph.addDestination(videoFragment)

        val me = mfFragmentNavigator.createDestination().apply {
            id = R.id.me
            setClassName(MeFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.me)
        }
        navGraph.addDestination(me)
        navGraph.setStartDestination(chat.id)

        return navGraph
    }

    /**
     * Maps a radio id to a destination and an analytics name. The third button also clears the
     * video dot. The fourth asks for notification permission after a delay. The discount space
     * view and HomePageShowState are shown only for the first tab. The analytics event is logged
     * only when a branch has set a name.
     */
    private fun mainCheck(page: Int) {
        var destinationId = 0
        var name = ""
        "mainCheck $page".logd(TAG)
        lastSelectId = page
        when (page) {
            R.id.first_radio_button -> {
                destinationId = R.id.chat
                name = "chat"
            }

            R.id.second_radio_button -> {
                destinationId = R.id.art
                name = "art"
            }

            R.id.third_radio_button -> {
                setAiVideoDotShow()
                destinationId = R.id.ai_video
                name = "ai_video_tab"
            }

            R.id.fourth_radio_button -> {
                lifecycleScope.launch {
                    // After 1.5 s, requestNotifyPermission asks only if the activity is still
                    // resumed, so leaving the screen within the delay skips the request.
                    delay(1500)
                    requestNotifyPermission()
                }
                destinationId = R.id.me
                name = "me"
            }
        }
        "fragmentIdHash ${fragmentIdHash.size}".logd(TAG)

        val show = page == R.id.first_radio_button
        HomePageShowState.setShowState(show)
        mBinding.discountSpaceView.showOrGone(show)
        navController?.navigate(destinationId)
        if (name.isNotEmpty()) FirebaseAnalyticsHelper.logEvent("bottom_navigation", name)
    }

    /**
     * Registers push only when notifications are enabled, with the tag android1, and with test1
     * set as well in debug builds.
     */
    private fun registerPushMessage() {
        if (PushInstance.isNotificationEnabled()) {
            val push = PushInstance
            "initViews isNotificationEnabled".logd(TAG)
            push.register(this, true).setTag("android1")
            if (EnvConstant.isDebug) {
                push.setTag("test1")
            }
        }
    }

    /**
     * setIntent makes the new launch visible to isFormUninstallDiscount. If the guide is not done,
     * it is launched again. Otherwise a non-VIP user arriving through the discount action gets the
     * discount dialog, and this path has no recreation check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        "onNewIntent ".logd(TAG)
        setIntent(intent)
        val isGrade = Global.getIsGrade()
        " //  isGrade  $isGrade".logd(TAG)
        if (!isGrade) {
            isGuideReturn = false
            startForGuideResult.launch(Intent(this, GradeFirstActivity::class.java))
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                val userInfoProto = UserInfoDataStore.getUserInfoSynchronous(applicationContext)
                val isVip = userInfoProto.isVip
                "isVip $isVip".logd(TAG)
                if (isVip) {
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    if (isFormUninstallDiscount()) {
                        showDiscountDialog()
                    }
                }
            }
        }
    }

    /**
     * A null result is ignored. Otherwise any visible discount dialog is dismissed before the
     * result page opens with buyResult 1 and the pay way.
     */
    internal fun launchPaySuccessActivity(paySuccess: PaySuccess?) {
        val buyResult = paySuccess ?: return
        if (discountPurchaseDialog?.isVisible == true) {
            discountPurchaseDialog?.dismiss()
        }
        val intent = Intent(this@MainActivity, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("PAY_WAY", buyResult.payWay)
        startActivity(intent)
    }

    /**
     * isGuideReturn is reset before the guide is launched; the guide result sets it back to true
     * before initMainViews runs, and initViews reads it there.
     */
    private fun processWelcomePage() {
        val isGrade = Global.getIsGrade()
        " //  isGrade  $isGrade".logd(TAG)
        if (!isGrade) {
            isGuideReturn = false
            startForGuideResult.launch(Intent(this, GradeFirstActivity::class.java))
        } else {
            initMainViews()
            initCreateShortcutInfoCollect()
        }
    }

    /**
     * Sends the view model requests for IP, update info, set-meal SKUs and login. It then queries
     * unconsumed Google Play purchases and fetches SKU info twice with different arguments,
     * waiting 200 ms before each fetch.
     */
    private fun launchLoad(isShowLoader: Boolean = true) {
        vm.getIp()
        vm.getUpdateInfo()
        vm.getSetMealSku()
        vm.login(isShowLoader)
        lifecycleScope.launch {
            // 查询GooglePlay未被消费的订单
            payVm.queryAllUnconsumedPurchases()
            delay(200)
            payVm.getSkuInfo(isLoad = false)
            delay(200)
            payVm.getSkuInfo(true, false)
        }
    }

    private var isEnterPhoneLogin = false
    /**
     * A config that was deferred while the screen was not started is read again from the store, so
     * the newest stored value is the one shown.
     */
    override fun onResume() {
        super.onResume()
        isEnterPhoneLogin = false
        if (isShowActivityDialog) {
            lifecycleScope.launch {
                val firstOrNull = UserInfoDataStore.getDialogConfigFlow(applicationContext)
                    .first()
                showActivityDialog(firstOrNull)
            }
        }
    }

    @Subscribe
    fun subscribeEvent(event: Event) {
        "subscribeEvent".logd(TAG)
    }

    /**
     * Handles events after the base class. An UnLoginEvent logs in again outside mainland China;
     * in mainland China it clears the phone number and opens login. An ExitAccountEvent opens
     * login at once when the user-setting value is 1; otherwise it is deferred to checkUpdate
     * through handleExitAccountEvent.
     */
    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        when (event) {
            is UnLoginEvent -> {
                "subscribeEvent UnLoginEvent".logd()
                if (!AreaGlobal.isCnMainland) {
                    vm.login()
                } else {
                    Global.setPhoneNumber(null)
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }

            is ExitAccountEvent -> {
                if (vm.getUserSetting.value == 1) {
                    loseEfficacyToLogin()
                } else {
                    handleExitAccountEvent = true
                }
            }

            is AgreePrivacyEvent -> {
                "AgreePrivacyEvent ".logd()
            }

            is CheckRadioEvent -> {
                "CheckRadioEvent".logd(TAG)
                // Only index 2 is handled. It selects the third tab, which mainCheck maps to the
                // AI video destination.
                if (event.itemIndex == 2) {
                    vm.setPageIndex(R.id.third_radio_button)
                    FirebaseAnalyticsHelper.logEvent("bottom_navigation", "ai_video_tab")
                    setAiVideoDotShow()
                }
            }

            is ShowGenerateDialogEvent -> {
                showVideoTaskDialogView()
            }

            is HideGenerateImageDialogEvent -> {
                mBinding.mainVideoTaskDialogView.hideView()
            }

            is HideTaskInfoEvent -> {
                val videoUrl = event.videoUrl
                "TaskInfoDialog HideTaskInfoEvent $videoUrl".logd(TAG)
                val aiVideoTaskViewSub = mBinding.aiVideoTaskViewSub
                // The task view is hidden only when it shows this same video, and the URL is
                // recorded with VideoTaskUtil in either case.
                if (VideoTaskUtil.lastShowTaskVideoUrl == videoUrl) {
                    aiVideoTaskViewSub.taskLayout.hideView()
                }
                VideoTaskUtil.addTaskUrl(videoUrl)
            }

        }
    }

    /**
     * Shows the banner in the layout and sets its texts. The close text, the banner itself and the
     * view-now text all hide it, and view-now also opens the video history. The listeners are set
     * again every time the banner is shown.
     */
    private fun showVideoTaskDialogView() {
        VideoGenerateGa.video_task_created.logEvent()
        mBinding.mainVideoTaskDialogView.showView()
        mBinding.videoTaskTitleText.text = resString(R.string.video_task_created_title)
        mBinding.videoTaskContentText.text = resString(R.string.video_task_created_content)
        mBinding.videoTaskCloseText.clickWithTrigger {
            mBinding.mainVideoTaskDialogView.hideView()
        }
        mBinding.videoTaskViewNowText.clickWithTrigger {
            mBinding.mainVideoTaskDialogView.hideView()
            VideoGenerateGa.video_task_created_view_now.logEvent()
            HistoryVideoActivity.start(this, 1)
        }
        mBinding.mainVideoTaskDialogView.clickWithTrigger {
            mBinding.mainVideoTaskDialogView.hideView()
        }
    }


    /**
     * Clears the deferred flag first, so that checkUpdate does not send the user to login a second
     * time.
     */
    private fun loseEfficacyToLogin() {
        handleExitAccountEvent = false
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("LOGIN_LOSE_EFFICACY", true)
        startActivity(intent)
    }

    private fun phoneLogin() {
        if (isEnterPhoneLogin) return
        isEnterPhoneLogin = true
        if (phoneLoginInterface.enablePhoneLogin()) {
            "launchActivity<OneKeyLoginActivity> ".logd()
            startActivity(Intent(this, OneKeyLoginActivity::class.java))
        } else {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
        }
    }

    private fun oneLoginReturnToken() {
        phoneLoginInterface.setReturnToken {
            "oneLoginReturnToken $it".logd()
            vm.oneKeyLogin(OneKeyLoginBody(accessMobileToken = it))
        }
    }

    private fun oneLoginStateObserver() {
        vm.oneLoginState.observe(this) {
            when (it) {
                is OneLoginState.Load -> {

                }

                is OneLoginState.Fail -> phoneLoginInterface.hideLoginLoading()

                is OneLoginState.Success -> {
                    phoneLoginInterface.hideLoginLoading().quitLoginPage()
                }
            }
        }
    }

    /**
     * Returns only when the notification dialog has not been shown and notifications are disabled.
     * If either one holds, ShowNewMessageDialogEvent is emitted.
     */
    private fun showMessageDialog() {
        if (!Global.isShowNotificationDialog()
            && !PushInstance.isNotificationEnabled()
        ) return
        lifecycleScope.launch {
            MutableFlowEvent.emitEvent(this, ShowNewMessageDialogEvent)
        }
    }

    /**
     * The info is stored first, even when the dialog is disabled, and only enable == 1 shows it.
     * goApp 1 selects the first tab, 2 opens a subscription page and 3 opens diamond purchase. For
     * 2, a subscription_page_status of false opens SubsrcbeAlreadyActivity; otherwise
     * SubscribeJoinActivity opens, with FAILURE_TIME added when it is present.
     */
    internal fun showInAppDialog(inAppInfo: InAppInfoBean) {
        InAppInfoBean.setInAppInfoBean(inAppInfo)
        if (inAppInfo.enable != 1) return
        val dialog = InAppPushDialog(inAppInfo)
        FirebaseAnalyticsHelper.run { AnalyticsReport.window_button.logEvent() }
        dialog.aggreFun = setAggreFun@{
            when (inAppInfo.goApp) {
                1 -> {
                    vm.setPageIndex(R.id.first_radio_button)
                }

                2 -> {
                    val configInfoBean = SetConfigInfoBean.getConfigInfoBean()
                    val userPermissions = configInfoBean?.user_permissions
                    if (userPermissions?.subscription_page_status == false) {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                SubsrcbeAlreadyActivity::class.java
                            )
                        )
                        return@setAggreFun
                    }
                    val failureTime = configInfoBean?.user_permissions?.failure_time
                    val intent = Intent(this@MainActivity, SubscribeJoinActivity::class.java)
                    failureTime?.let {
                        "订阅过期 ".logd(TAG)
                        intent.putExtra("FAILURE_TIME", it)
                    }
                    startActivity(intent)
                }

                3 -> {
                    // requireActivity throws if the dialog is no longer attached when this runs.
                    val context = dialog.requireActivity()
                    context.startActivity(
                        Intent(
                            context,
                            DiamondPurchaseActivity::class.java
                        )
                    )
                    FirebaseAnalyticsHelper.run { AnalyticsReport.ai_art_diamonds.logEvent() }
                }
            }
        }
        dialog.show(supportFragmentManager, "showInAppDialog")
    }

    /**
     * Global.setShowNotification is called before asking, and the request is skipped whenever
     * isShowNotificationDialog is true. On Android 13 and later, the POST_NOTIFICATIONS runtime
     * permission is requested with code 1. Earlier versions show a confirm dialog that opens the
     * notification settings.
     */
    private fun requestNotifyPermission() {
        val pushManager = PushInstance
        if (!pushManager.isNotificationEnabled() && !Global.isShowNotificationDialog()) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                Global.setShowNotification()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(
                        arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                        1
                    )
                } else {
                    showNotificationConfirmDialog {
                        PushInstance.openNotificationSettings()
                    }
                }
            }
        }
    }

    /**
     * Request code 1 matches requestNotifyPermission. An empty grantResults, as with a cancelled
     * request, counts as denied. Push is registered only when permission is granted, and
     * ShowNewMessageDialogEvent is emitted either way.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                "Notification permission granted $permissions".logd(TAG)
                // 权限被授予，可以进行相关操作
                registerPushMessage()
            } else {
                "Notification permission denied $permissions".logd(TAG)
            }
            MutableFlowEvent.emitEvent(lifecycleScope, ShowNewMessageDialogEvent)
        }
    }

    /**
     * On dismiss, ShowNewMessageDialogEvent is emitted from the dialog's own scope, as the
     * permission-result path does on newer Android.
     */
    private fun showNotificationConfirmDialog(confirm: () -> Unit) {
        val showDialog = ConfirmDialog().isShowTitle(false)
        showDialog.aggreFun = {
            confirm()
        }
        showDialog.onDismiss = {
            MutableFlowEvent.emitEvent(showDialog.lifecycleScope, ShowNewMessageDialogEvent)
        }
        showDialog.builderTv = { SpannableStringBuilder(resString(R.string.get_hot_information)) }
        showDialog.setTitle(resString(R.string.keep_exclusive_moments))
        showDialog.isShowTitle(true)
        showDialog.setContentGravity(Gravity.CENTER)
        showDialog.setTitleGravity(Gravity.CENTER)
        showDialog.setCancelText(
            resString(R.string.not_allow)
        )
        showDialog.setConfirmText(resString(R.string.allow))
        showDialog.show(supportFragmentManager, "showNotificationConfirmDialog")
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * activity-result registration requires. isGuideReturn becomes true for any result. Only
     * RESULT_OK builds the main views and attaches the user-setting observer and the shortcut
     * collector.
     */
    private val startForGuideResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            "startForResult ${result.resultCode}".logd(TAG)
            isGuideReturn = true
            if (result.resultCode == RESULT_OK) {
                initMainViews()
                getUserSettingObserve()
                initCreateShortcutInfoCollect()
            }
        }

    /**
     * Runs whatever result the set-meal page returns. A non-empty shield zone shows its dialog and
     * stops. Otherwise the shield-zone collector starts, and alerts are requested when the stored
     * update info has updateStatus true.
     */
    private val startMealForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (vm.shieldZone.value.isNotEmpty()) {
                shieldZoneDialogShow()
                return@registerForActivityResult
            }
            shieldZoneCollect()
            val updateInfoBean = UpdateUtils.getUpdateInfo()
            if (updateInfoBean?.updateStatus == true) {
                vm.getAlert()
            }
        }

    /**
     * Each call starts a further collector, and each non-empty value it receives shows a new
     * shield-zone dialog.
     */
    private fun shieldZoneCollect() {
        "shieldZoneCollect ".logd()
        lifecycleScope.launch {
            vm.shieldZone.collect { shieldZone ->
                "shieldZone $shieldZone".logd(TAG)
                if (shieldZone.isNotEmpty()) {
                    shieldZoneDialogShow()
                }
            }
        }
    }

    /**
     * The dialog is built from the shield-zone value at the time of the call.
     */
    internal fun shieldZoneDialogShow() {

        val shieldZoneDialog: BaseDialogFragment<DialogShieldZoneBinding> =
            ShieldZoneDialog(vm.shieldZone.value)
        shieldZoneDialog.show(supportFragmentManager, "ShieldZoneDialog")
    }

    /**
     * Below STARTED, only the pending flag is set and the passed config is not kept; onResume
     * reads it again. A null config or enable 0 shows nothing. The goDraw values "1", "2" and "3"
     * lead to the same places as goApp in showInAppDialog. After the dialog is shown, the stored
     * dialog config is updated with false.
     */
    internal fun showActivityDialog(dialogConfig: DialogConfigProto?) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            isShowActivityDialog = true
            return
        }
        isShowActivityDialog = false
        dialogConfig ?: return
        if (dialogConfig.enable == 0) return
        val dialog = ActivityDialog(dialogConfig)

        dialog.goDraw = setGoDraw@{
            when (it) {
                "1" -> {
                    vm.setPageIndex(R.id.first_radio_button)
                }

                "2" -> {
                    val configInfoBean = SetConfigInfoBean.getConfigInfoBean()
                    val userPermissions = configInfoBean?.user_permissions
                    if (userPermissions?.subscription_page_status == false) {
                        startActivity(Intent(this@MainActivity, SubsrcbeAlreadyActivity::class.java))
                        return@setGoDraw
                    }
                    val failureTime = configInfoBean?.user_permissions?.failure_time
                    val intent = Intent(this@MainActivity, SubscribeJoinActivity::class.java)
                    failureTime?.let { time ->
                        "订阅过期 ".logd(TAG)
                        intent.putExtra("FAILURE_TIME", time)
                    }
                    startActivity(intent)
                }

                "3" -> {
                    startActivity(Intent(this, DiamondPurchaseActivity::class.java))
                    FirebaseAnalyticsHelper.run { AnalyticsReport.ai_art_diamonds.logEvent() }
                }
            }
        }
        dialog.show(supportFragmentManager, "DialogConfigProto")
        lifecycleScope.launch {
            UserInfoDataStore.updateDialogConfig(applicationContext, false)
        }
    }

    /**
     * One dialog instance is created lazily and reused, and a dialog that is already visible is
     * not shown again. After showing it, updateSubDiscountAuto(true) is written on IO.
     */
    internal fun showDiscountDialog() {
        "showDiscountDialog".logd(TAG)
        if (discountPurchaseDialog == null) discountPurchaseDialog = DiscountPurchaseDialog()
        if (discountPurchaseDialog?.isVisible == true) return
        discountPurchaseDialog?.show(supportFragmentManager, "DiscountPurchaseDialog")
        lifecycleScope.launch(Dispatchers.IO) {
            UserInfoDataStore.updateSubDiscountAuto(this@MainActivity, true)
        }
    }
}
