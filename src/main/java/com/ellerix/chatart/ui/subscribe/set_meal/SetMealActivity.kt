/*
 * Runs the subscription plan screen: it fills a benefit list, shows purchasable SKUs with store
 * prices, and starts a purchase from the selected SKU. initView fills the benefit rows, logs A/B
 * analytics events and asks the view model for SKUs. setListener wires the clicks and launches one
 * lifecycleScope collector per data source: user info, discount end time, SKU list, pay state, VIP
 * description and home page info. Fresh store prices are fetched for product and subscription ids,
 * patched into the adapter rows by skuId, and saved back. A 3-second timeout makes sure cached
 * prices still appear.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySetMealBinding
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.LinearGradientFontSpan
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.home.HomeHotVideoBean
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.home.V400PageAbTest
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.main.discount.CountdownManager
import com.ellerix.chatart.ui.main.discount.CountdownRepository
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.discount.DisCountActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.join.adapter.BenefitIntroduceAdapter
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.web.H5Activity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetMealActivity : Hilt_SetMealActivity<ActivitySetMealBinding>() {

    /**
     * Serves the benefit RecyclerView. It holds the rows from getMealList and also SetMealSku rows
     * (itemType 1), whose prices updateAdapterSkuPrice edits in place. getSkuInfo on it supplies
     * the SKU that nextBtClick buys.
     */
    internal val adapter: SetMealSkuAdapter by lazy {
        SetMealSkuAdapter()
    }

    /**
     * Attached to planList by benefitRvInit; lazy, so it is only built the first time it is used.
     */
    internal val benefitAdapter: BenefitIntroduceAdapter by lazy {
        BenefitIntroduceAdapter()
    }


    /**
     * Supplies the SKU request started at the end of initView and the vipDesc flow collected by
     * skuDescCollect.
     */
    private val vm: SetMealViewModel by viewModels()
    private val TAG = "SetMealActivity"

    /**
     * Store ids that queryAllSkuDetails passes to payVm.queryAllSkuDetails2: this list with false
     * and subscribeSkuList with true. They are read when that coroutine runs, so they must be
     * filled before then.
     */
    internal var productSkuList: MutableList<String> = mutableListOf()
    internal var subscribeSkuList: MutableList<String> = mutableListOf()
    /**
     * Holds at most one pending price timeout. getPriceTimeOut cancels the old job before starting
     * a new one, and updatePriceJobCancel cancels it once prices are shown.
     */
    private var withTimeoutJob: Job? = null

    // 权益列表，前两个参数依次为 -1 与 5 / 0
    internal val permissionInfoList: List<SetMealBean.PermissionInfo> by lazy {
        // Built on first access, so resString runs only after the activity exists.
        listOf(
            SetMealBean.PermissionInfo(-1, 5, resString(R.string.set_meal_benefit_1), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_2), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_3), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_4), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_5), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_6), ""),
            SetMealBean.PermissionInfo(-1, 0, resString(R.string.set_meal_benefit_7), "")
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_set_meal
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    /**
     * Calls super first, then wires the clicks, then launches the collectors. Each collector runs
     * in its own lifecycleScope coroutine, so they run side by side and stop when the activity is
     * destroyed.
     */
    override fun setListener() {
        super.setListener()
        // Logs subscribeMoreClickActionPoint only when it is non-empty. It then opens
        // SubscribeJoinActivity from ActivityUtil.topActivity rather than from this activity.
        // FAILURE_TIME is added only when the config has a failure_time.
        mBinding.priceDetailText.clickWithTrigger(block = {
            val homePageInfoBean: HomePageInfoBean? = HomePageInfoBean.bean
            homePageInfoBean?.run {
                val subscribeMoreClickActionPoint = subscribeMoreClickActionPoint
                if (subscribeMoreClickActionPoint?.isNotEmpty() == true) {
                    FirebaseAnalyticsHelper.logEvent(
                        "open",
                        subscribeMoreClickActionPoint
                    )
                }
            }

            val mUser: UserPermissions? = SetConfigInfoBean.configInfoBean?.user_permissions
            val failTime = mUser?.failure_time

            val topActivity = ActivityUtil.topActivity
            val intent = Intent(topActivity, SubscribeJoinActivity::class.java)

            failTime?.let {
                intent.putExtra("FAILURE_TIME", it)
            }

            topActivity.startActivity(intent)
        })

        // enterDiscountPage runs before finish, so the discount screen is started while this
        // activity is still alive. closeIv only becomes visible 3 seconds after initView.
        mBinding.closeIv.clickWithTrigger(block = {
            enterDiscountPage()
            finish()
        })

        // Shows the underlined terms text set in initView; AreaGlobal.isCnMainland picks which URL
        // opens.
        mBinding.subscribeText.clickWithTrigger(block = {
            if (AreaGlobal.isCnMainland) {
                H5Activity.jumpH5(this@SetMealActivity, H5Activity.cnUserProtocolUrl())
            } else {
                H5Activity.jumpH5(this@SetMealActivity, H5Activity.getPrivacyProtocolUrl())
            }
        })
        // Shows the underlined privacy policy text set in initView.
        mBinding.originalPriceText.clickWithTrigger(block = {
            if (AreaGlobal.isCnMainland) {
                H5Activity.jumpH5(this@SetMealActivity, H5Activity.cnPrivacyProtocolUrl())
            } else {
                H5Activity.jumpH5(this@SetMealActivity, H5Activity.getPrivacyProtocolUrl())
            }
        })

        isVipFlow()
        joinBtClick()

        // Each of these calls launches a separate collecting coroutine. None of them blocks the
        // others.
        discountEndTimeFlowCollect()
        skuListFlowCollect()
        payStateCollect()
        skuDescCollect()
        homePageInfoBeanCollect()

    }


    override fun initView() {
        super.initView()
        // Defaults to false when the extra is missing. start() defaults it to true, so only
        // callers that bypass start() get no discount page by default.
        isShowDiscountPage = intent.getBooleanExtra(SHOW_DISCOUNT, false)


        // The close button stays hidden for the first 3 seconds; enableClose turns true at the
        // same moment.
        lifecycleScope.launch {
            delay(3000)
            enableClose = true
            mBinding.closeIv.showView()
        }

        // Sets the companion flag, so isGoSetMeal returns false for the rest of this process.
        setLastGoSetMealTime()


        // The benefit RecyclerView uses the SKU adapter, seeded below with the rows from
        // getMealList.
        mBinding.benefit.layoutManager = LinearLayoutManager(this)
        mBinding.benefit.adapter = adapter


        // Each analytics block re-reads HomePageInfoBean.bean, skips a null bean, and logs only
        // non-empty report strings.
        val homePageInfoBean: HomePageInfoBean? = HomePageInfoBean.bean
        homePageInfoBean?.run {
            showActionPoint?.takeIf { it.isNotEmpty() }?.let {
                FirebaseAnalyticsHelper.logEvent(
                    "discount_ab_report",
                    it
                )
            }
        }

        val homePageInfoBean2: HomePageInfoBean? = HomePageInfoBean.bean
        homePageInfoBean2?.run {
            val v400PageAbTest: V400PageAbTest? = v400PageAbTest
            v400PageAbTest?.run {
                if (abReport.isNotEmpty()) {
                    FirebaseAnalyticsHelper.logEvent(
                        "open",
                        abReport
                    )
                }
            }
        }


        val homePageInfoBean3: HomePageInfoBean? = HomePageInfoBean.bean
        homePageInfoBean3?.run {
            // A null or empty abPackageReport leaves only this run block. Otherwise, for example,
            // "X" is logged as "SplashScreenX" under discount_ab_report.
            val abPackageReport = homePageInfoBean3.abPackageReport
            if (abPackageReport.isNullOrEmpty()) {
                return@run
            }

            val s = "SplashScreen" + HomePageInfoBean.bean?.abPackageReport
            FirebaseAnalyticsHelper.logEvent(
                "discount_ab_report", s
            )
        }

        val listData = getMealList()

        adapter.setData(listData)


        // Wrapping the text in <u> makes Html.fromHtml return it underlined.
        mBinding.subscribeText.text = Html.fromHtml("<u>" + resString(R.string.ellerix_0223_31) + "</u>")
        mBinding.originalPriceText.text = Html.fromHtml("<u>" + resString(R.string.privacy_policy) + "</u>")


        // festivalInitView later replaces this color with color_EB3E6F.
        mBinding.selectedTab = resColor(R.color.color_5800D7)
        // titleColorSetting puts a gradient only over the part of the whole string that matches
        // the second string.
        mBinding.trustedUsersTv.text = titleColorSetting(
            resColor(R.color.color_5800D7),
            resColor(R.color.color_online),
            resString(R.string.new_note_0330_3),
            resString(R.string.new_note_0330_2)
        )

        mBinding.unlimitedTv.text = titleColorSetting(
            resColor(R.color.color_default),
            resColor(R.color.color_default),
            resString(R.string.appendix_0513_8),
            resString(R.string.appendix_0513_7)
        )


        // start() never sets this extra, so only callers that build their own intent can trigger
        // the update check.
        if (intent.getBooleanExtra(IS_SHOW_UPDATE_DIALOG, false)) {
            updateCheck()
        }


        val homePageInfoBean4: HomePageInfoBean? = HomePageInfoBean.bean
        homePageInfoBean4?.run {
            discountAbReport?.takeIf { it.isNotEmpty() }?.let {
                FirebaseAnalyticsHelper.logEvent(
                    "discount_ab_report",
                    "SplashScreen" + it
                )
            }

        }

        // Starts the SKU request; nothing is returned here, and the results arrive through the
        // collected flows.
        vm.getSetMealSku()


        benefitRvInit()

    }

    private fun benefitRvInit() {
        mBinding.planList.layoutManager = LinearLayoutManager(this)
        mBinding.planList.adapter = benefitAdapter
    }


    /**
     * Picks benefit rows by where the screen was opened from. From chat it uses four fixed rows.
     * Otherwise it uses a string array picked by A/B group, with icons assigned by index.
     */
    private fun getMealList(): List<SetMealBean> {
        val listData = mutableListOf<SetMealBean>()
        if (intent.getBooleanExtra(FROM_CHAT, false)) {
            listData += SetMealBean.SetMealPowerText(
                resString(R.string.new_chat_07_1),
                R.drawable.ic_check_top_icon
            )
            listData += SetMealBean.SetMealPowerText(
                resString(R.string.new_chat_07_2),
                R.drawable.chat_07_2
            )
            listData += SetMealBean.SetMealPowerText(
                resString(R.string.new_chat_07_3),
                R.drawable.chat_07_3
            )
            listData += SetMealBean.SetMealPowerText(
                resString(R.string.new_chat_07_4),
                R.drawable.chat_07_4
            )


        } else {
            val homePageInfoBean: HomePageInfoBean? = HomePageInfoBean.bean
            logd("v400PageAbTest " + homePageInfoBean?.v400PageAbTest.toString() + " ")


            val homePageInfoBean2: HomePageInfoBean? = HomePageInfoBean.bean

            // Only the exact group value "B" picks the A/B array. A null bean, a null test or any
            // other value falls back to the fix array.
            val stringList = if (homePageInfoBean2?.v400PageAbTest?.groupValue == "B") {
                resStrings(R.array.union_set_meal_draw_data).toList()
            } else {
                resStrings(R.array.union_set_meal_draw_data_fix).toList()
            }
            stringList.forEachIndexed { index, benefitText ->
                val resId = when (index) {
                    0 -> R.drawable.ic_check_top_icon
                    1 -> R.drawable.chat_07_2
                    2 -> R.drawable.chat_07_3
                    3 -> R.drawable.chat_07_4
                    else -> R.drawable.ic_check_top_icon
                }
                listData += SetMealBean.SetMealPowerText(
                    benefitText,
                    resId
                )
            }
        }

        return listData
    }

    /**
     * Same index-to-icon scheme as getMealList, using festival icons and the festival_benefit_list
     * array. It is internal and is not called inside this class.
     */
    internal fun getFestivalMealList(): List<SetMealBean> {
        val listData = mutableListOf<SetMealBean>()
        resStrings(R.array.festival_benefit_list).forEachIndexed { index, benefitText ->
            val resId = when (index) {
                0 -> R.drawable.ic_check_top_icon
                1 -> R.drawable.ic_festival_benefit_1
                2 -> R.drawable.ic_festival_benefit_2
                3 -> R.drawable.ic_festival_benefit_3
                else -> R.drawable.ic_check_top_icon
            }
            listData += SetMealBean.SetMealPowerText(
                benefitText,
                resId
            )
        }
        return listData
    }


    /**
     * Read from SHOW_DISCOUNT in initView; enterDiscountPage does nothing while it is false.
     */
    private var isShowDiscountPage = false

    /**
     * enterDiscountPage runs before super, so the discount screen starts before this one finishes.
     */
    override fun onBackPressed() {
        enterDiscountPage()
        super.onBackPressed()
    }

    private var enableClose: Boolean = false

    override val enableTitleBar: Boolean = false


    /**
     * The discount page opens only when the source is not the ellerix channel, the caller asked
     * for it, and the discount config is present with enabled equal to 1.
     */
    private fun enterDiscountPage() {
        if (Constant.isEllerixSource()) {
            //imyfone渠道没有限时优惠
            return
        }

        if (!isShowDiscountPage) {
            return
        }

        val homeHotVideoBean: HomeHotVideoBean? = HomeHotVideoBean.getBean()
        val discountConfig = homeHotVideoBean?.discountConfig
        if ((discountConfig == null || discountConfig.enabled != 1)) {
            return
        }

        // While loadEnableFrom is false, the flag is stored as true and the discount page opens.
        // After that it opens only while CountdownRepository says today is not completed.
        val countdownManager = CountdownManager
        if (!countdownManager.loadEnableFrom()) {
            countdownManager.setEnableToday(true)
            DisCountActivity.start(this)
        } else {
            if (!CountdownRepository().isCompletedToday()) {
                DisCountActivity.start(this)
            }
        }
    }

    private fun isVipFlow() {
        // The collector gets this activity so it can act on it. The coroutine is cancelled with
        // lifecycleScope.
        lifecycleScope.launch {
            // A VIP state that arrives before this screen's own payment closes it.
            UserInfoDataStore.getUserInfoFlow(this@SetMealActivity)
                .collect(IsVipFlowCollect(this@SetMealActivity))
        }
    }

    private fun discountEndTimeFlowCollect() {

        lifecycleScope.launch {
            // Hands each emitted end time to DiscountEndTimeFlowCollect, which holds this
            // activity.
            SkuListBean.discountEndTimeFlow
                .collect(DiscountEndTimeFlowCollect(this@SetMealActivity))
        }

    }


    private fun skuListFlowCollect() {
        lifecycleScope.launch {
            // Each SKU list emission goes to SkuListFlowCollect, bound to this activity.
            SkuListBean.skuListBeanFlow
                .collect(SkuListFlowCollect(this@SetMealActivity))
        }

    }


    private fun payStateCollect() {
        lifecycleScope.launch {
            // PayStateCollect is passed as it is, not built with this activity.
            payVm.payState.collect(PayStateCollect)
        }
    }

    private fun skuDescCollect() {
        lifecycleScope.launch {
            // Each VIP description the view model emits is handled by SkuDescCollect for this
            // activity.
            vm.vipDesc.collect(SkuDescCollect(this@SetMealActivity))
        }
    }

    private fun homePageInfoBeanCollect() {
        lifecycleScope.launch {
            // Follows every update of the shared home page state for as long as this activity's
            // lifecycleScope lives.
            HomePageInfoBean.homePageInfoBeanState
                .collect(HomePageInfoBeanCollect(this@SetMealActivity))
        }
    }

    private fun joinBtClick() {
        // priceText is the purchase button; clickWithTrigger routes its clicks to nextBtClick.
        mBinding.priceText.clickWithTrigger(block = {
            nextBtClick()
        })
    }

    /**
     * Buys the SKU currently chosen in the adapter. pointAction is logged only when it is
     * non-empty. For usageScenarios 3 with no member email, it starts LoginActivity. Execution
     * still goes on to selectPayWay in the same click, with skuId, buyUrl, isSubscribe(),
     * licenseId and currencyCode.
     */
    private fun nextBtClick() {
        adapter.getSkuInfo().let {
            logd("getSelectSkuInfo.usageScenarios ${it.usageScenarios}")
            it.pointAction.takeIf { it.isNotEmpty() }?.let {
                FirebaseAnalyticsHelper.logEvent(
                    "open",
                    it
                )
            }
            if (it.usageScenarios == 3) {
                val memberUser = MemberUserBean.memberUser
                if (memberUser == null || memberUser.memberEmail.isEmpty()) {
                    //未登陆
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
            selectPayWay(
                OrderConfirmState.SkuBean(
                    it.skuId,
                    it.buyUrl,
                    it.isSubscribe(),
                    it.licenseId,
                    it.currencyCode
                )
            )
        }
    }

    /**
     * Does nothing when there is no update info or when updateStatus is false.
     */
    private fun updateCheck() {
        UpdateUtils.getUpdateInfo()?.let {
            if (it.updateStatus) {
                UpdateUtils.processShowUpdateDialog(it, this)
            }
        }
    }


    /**
     * 标题颜色设置
     */
    private fun titleColorSetting(
        startColor: Int,
        endColor: Int,
        totalString: String,
        targetString: String
    ): SpannableString {
        val spannableString = SpannableString(totalString)

        // If the target string is not found, the span starts at 0 and covers targetString.length
        // characters. Example: total "Hello world" and target "abc" give a span of 0..3 over
        // "Hel". With target "world" the span is 6..11.
        val indexOfString = totalString.indexOf(targetString)
        val startIndex = if (indexOfString != -1) {
            indexOfString
        } else {
            0
        }
        val endIndex = startIndex + targetString.length
        val linearGradientFontSpan =
            LinearGradientFontSpan(
                1,
                startColor,
                endColor
            )

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of the
        // gradient.
        spannableString.setSpan(linearGradientFontSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }


    companion object {
        const val IS_SHOW_UPDATE_DIALOG = "IS_SHOW_UPDATE_DIALOG"

        /**
         * With the defaults, fromChat is false and showDiscount is true. The screen is started
         * from the given activity.
         */
        fun start(activity: Activity, fromChat: Boolean = false, showDiscount: Boolean = true) {
            val intent = Intent(activity, SetMealActivity::class.java)
            intent.putExtra(
                FROM_CHAT, fromChat
            )
            intent.putExtra(
                SHOW_DISCOUNT, showDiscount
            )
            activity.startActivity(intent)
        }

        private const val FROM_CHAT = "go_page_from_chat"
        private const val SHOW_DISCOUNT = "to_show_discount_page"

        /**
         * A plain companion variable: it is shared by every instance, is not saved anywhere, and
         * starts false again in a new process.
         */
        private var isShowSetMeal = false
        fun isGoSetMeal(): Boolean {
            return !isShowSetMeal
        }

        fun setLastGoSetMealTime() {
            isShowSetMeal = true
        }

    }

    /**
     * Emits festivalTime, festivalTime-1 and so on down to 0, one value per second, with a delay
     * after each value including 0. Example: 3 ticks 3, 2, 1, 0, and onFinish runs about 4 s after
     * the start. The returned Job is not kept, so only cancelling the scope stops it, and
     * onCompletion then runs onFinish as well.
     */
    private fun festivalDown(
        festivalTime: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinish: (() -> Unit)? = null
    ) {
        flow {
            // 每秒发出一次剩余秒数
            for (time in festivalTime downTo 0) {
                emit(time)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onEach { onTick(it) }
            .onCompletion { onFinish?.invoke() }
            .launchIn(scope)
    }

    /**
     * discountEndTime is treated as epoch seconds. Zero or below does nothing, and so does an end
     * time already in the past.
     */
    internal fun festivalDownTvShowState(
        discountEndTime: Int
    ) {

        if (discountEndTime > 0) {
            // Example: an end time of 1,000 and a current time of 400 seconds give 600, so the
            // countdown shows 600 down to 0. The result is a Long, which is narrowed with toInt
            // below.
            val festivalTime = discountEndTime - System.currentTimeMillis() / 1000
            if (festivalTime > 0) {
                //设置颜色
                mBinding.position = resColor(R.color.period_color)
                //显示时间文案
                mBinding.festivalDownTv.showView()


                // Every call starts a new countdown without cancelling an earlier one.
                festivalDown(
                    festivalTime = festivalTime.toInt(),
                    scope = lifecycleScope,
                    onTick = {
                        logd("festivalDown $it")
                        mBinding.festivalDownTv.text = TimestampUtils.formatCountdown(it)
                    },
                    onFinish = {
                        mBinding.festivalDownTv.hideView()
                    }
                )
            }
        }
    }


    /**
     * Applies the festival look: images, a 32 dp top margin, language-specific image widths, and
     * new footer and button styling.
     */
    internal fun festivalInitView() {


        Glide.with(this).load(R.drawable.ic_no_match).into(mBinding.checkIcon)


        val layoutParams = mBinding.infoIcon.layoutParams
        // The dp value is converted with the display density. Example: 32 dp at density 3 gives 96
        // px.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // 设置 topMargin
            layoutParams.topMargin = (32 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        }

        // The language checks are separate ifs. If more than one matches, the last one's width and
        // image win: 240 dp for Chinese and TW, 289 dp for KR.
        if (LanguageUtils.isZhText()) {
            val widthPx = (240 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            layoutParams.width = widthPx
            mBinding.infoIcon.layoutParams = layoutParams
            Glide.with(this).load(R.drawable.ic_year_23).into(mBinding.infoIcon)

        }

        if (LanguageUtils.isTW()) {
            val widthPx = (240 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            layoutParams.width = widthPx
            mBinding.infoIcon.layoutParams = layoutParams
            Glide.with(this).load(R.drawable.ic_year_23_tw).into(mBinding.infoIcon)
        }

        if (LanguageUtils.isKR()) {
            val widthPx = (289 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            layoutParams.width = widthPx
            mBinding.infoIcon.layoutParams = layoutParams
            Glide.with(this).load(R.drawable.ic_year_23_kr).into(mBinding.infoIcon)
        }


        mBinding.trustedUsersTv.hideView()

        mBinding.selectedTab = resColor(R.color.color_EB3E6F)
        mBinding.unlimitedTv.setPadding(0, 0, 0, 0)
        // This cast assumes the parent gives unlimitedTv margin layout params, unlike the is-check
        // used for infoIcon above.
        val footerLayoutParams =
            mBinding.unlimitedTv.layoutParams as ViewGroup.MarginLayoutParams
        footerLayoutParams.setMargins(0, 0, 0, 0)

        mBinding.unlimitedTv.layoutParams = footerLayoutParams
        val textHintColor = resColor(R.color.toast_default_text)
        mBinding.unlimitedTv.setTextColor(textHintColor)
        mBinding.unlimitedTv.text = resString(R.string.set_meal_unlimited)

        Glide.with(this).load(R.drawable.ic_holiday_tips).into(mBinding.badgeIcon)
        mBinding.priceText.setTextColor(resColor(R.color.color_white))
        mBinding.priceText.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Styles the purchase button from the first-order config. The background image and button text
     * apply only when enable is 1. The tag image shows whenever buttonTag is non-empty, whatever
     * enable is.
     */
    private fun festivityShow() {
        val firstOrderListBean: LoginData.FirstOrderInfo? = FirstOrderListBean.bean?.firstOrderInfo

        firstOrderListBean?.run {
            if (firstOrderListBean.enable == 1) {
                Glide.with(this@SetMealActivity)
                    .load(firstOrderListBean.button.bgUrl)
                    .placeholder(R.drawable.ic_new_price)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its normal failure handling.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // The button text and bold style are set only after the image loads.
                        // Returning false still lets Glide put the drawable into badgeIcon.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            mBinding.priceText.setTypeface(null, Typeface.BOLD)
                            mBinding.priceText.text = button.content
                            return false
                        }
                    }).into(mBinding.badgeIcon)
            }

            if (firstOrderListBean.button.buttonTag.isNotEmpty()) {
                mBinding.buttonTagIv.showView()
                Glide.with(this@SetMealActivity)
                    .load(firstOrderListBean.button.buttonTag).into(mBinding.buttonTagIv)
            }
        }
    }

    /**
     * Shows the loading dialog and restarts the 3-second timer. When it runs out,
     * updatePriceJobCancel reveals whatever prices the adapter already has.
     */
    internal fun getPriceTimeOut() {
        //如果 3 秒后未获取到最新的价格 则展示旧价格
        logd("getPriceTimeOut ", TAG)
        toggleLoadingDialog(true)
        withTimeoutJob?.cancel()
        withTimeoutJob = lifecycleScope.launch {
            delay(3_000)
            updatePriceJobCancel()
        }
    }

    /**
     * Safe to call more than once. When called from the timeout coroutine, cancelling that same
     * job does not stop the statements that follow, because none of them suspend.
     */
    internal fun updatePriceJobCancel() {

        withTimeoutJob?.cancel()
        toggleLoadingDialog(false)

        adapter.isShowPrice = true
        adapter.notifyDataSetChanged()

    }


    /**
     * For each priced SKU it scans the adapter rows, skips rows that are not itemType 1, and
     * updates price, unitSymbols and currency on the first row with a matching skuId. It then
     * reveals the prices through updatePriceJobCancel.
     */
    private fun updateAdapterSkuPrice(list: List<SetMealBean.SetMealSku>) {
        for (skuItem in list) {
            for (index in 0 until adapter.getData().size) {
                val data = adapter.getData()[index]
                if (data.itemType != 1) {
                    continue
                }
                if (skuItem.skuId == (adapter.getData()[index] as SetMealBean.SetMealSku).skuId) {
                    (adapter.getData()[index] as SetMealBean.SetMealSku).price = skuItem.price
                    (adapter.getData()[index] as SetMealBean.SetMealSku).unitSymbols = skuItem.unitSymbols
                    (adapter.getData()[index] as SetMealBean.SetMealSku).currency = skuItem.currency
                    break
                }
            }
        }
        updatePriceJobCancel()
    }


    /**
     * Copies the incoming SKUs first, so the old prices can be compared after updateSkuPrice has
     * run.
     */
    internal fun queryAllSkuDetails(skuList: List<SetMealBean.SetMealSku>) {
        val rowSkuList: MutableList<SetMealBean.SetMealSku> = mutableListOf()
        for (skuItem in skuList) {
            rowSkuList.add(skuItem.copy())
        }

        lifecycleScope.launch {
            val queryPriceTime = System.currentTimeMillis()

            // Product prices are queried first, then subscription prices, and both are merged into
            // the list by updateSkuPrice.
            val productList = payVm.queryAllSkuDetails2(productSkuList, false)
            val subscribeList = payVm.queryAllSkuDetails2(subscribeSkuList, true)

            logd("queryAllSkuDetailsTime " + (System.currentTimeMillis() - queryPriceTime))

            val skuListWithPrice = SetMealBean.SetMealSku.updateSkuPrice(skuList, productList)


            val resultSkuInfo =
                SetMealBean.SetMealSku.updateSkuPrice(skuListWithPrice, subscribeList)

            // Compares each priced SKU with the snapshot at the same index. Example: 3 SKUs with 2
            // unchanged gives 2 versus 3, so the adapter is updated. A snapshot missing at an
            // index counts as changed.
            val samePriceList = resultSkuInfo.filterIndexed { index, skuItem ->
                logd("resultSkuInfo ${skuItem.priceToString()} ${rowSkuList.getOrNull(index)?.priceToString()}")
                skuItem.priceToString() == rowSkuList.getOrNull(index)?.priceToString()
            }

            // If every price is unchanged, the adapter is left alone and the loading dialog stays
            // until any pending timeout from getPriceTimeOut runs.
            if (samePriceList.size == resultSkuInfo.size) {
                return@launch
            }


            updateAdapterSkuPrice(resultSkuInfo)


            // The new prices are saved only when a stored SkuListBean already exists. Otherwise
            // nothing is saved.
            SkuListBean.getBean()?.apply {
                val skuInfo = this
                logd("queryAllSkuDetails save skuBean")
                skuInfo.skuList = resultSkuInfo
                SkuListBean.save(skuInfo)
            }
        }
    }

}
