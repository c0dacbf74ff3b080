/*
 * Subscription purchase screen: a two-page plan pager is switched only by a radio group, and the
 * SKU each page announces on the shared event flow is stored under the current page index. Tapping
 * the price text turns the stored SKU into an order bean and hands it to selectPayWay. Leaving is
 * routed through an ads-tips or retention dialog, both from the title-bar back button and from the
 * hardware Back key. Background collectors send VIP users to the already-subscribed screen, run a
 * discount countdown, log cancelled payments, and close the screen on an EventBus RePaySuccess.
 */
package com.ellerix.chatart.ui.subscribe.join

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySubscribeJoinBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.RePaySuccess
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.LinearGradientFontSpan
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrInvisible
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.lifecycler.EventBusLifecycleObserver
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.ui.setting.ads.AdsTipsDialog
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayState
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoEvent
import com.ellerix.chatart.ui.subscribe.join.adapter.VipViewPagerAdapter
import com.ellerix.chatart.ui.subscribe.join.dialog.SubscribeRetainUserDialog
import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

/**
 * Hilt entry point bound to ActivitySubscribeJoinBinding; payVm, selectPayWay and
 * eventUploadSkuInfo come from the generated base chain, not this class.
 */
@AndroidEntryPoint
class SubscribeJoinActivity:
    Hilt_SubscribeJoinActivity<ActivitySubscribeJoinBinding>() {

    override val enableTitleBar: Boolean
        get() = true

    val TAG ="SubscribeJoinActivity"

    override fun getLayoutID(): Int {
        return R.layout.activity_subscribe_join
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    /**
     * The back button stays hidden for 3 seconds and is then shown; the delay runs in
     * lifecycleScope, so it is dropped if the activity is destroyed first. Its click opens the ads
     * or retention flow instead of closing the screen.
     */
    override fun initTitleBar() {
        this.setTitle(R.string.app_title_subscription)
        mTitleBar?.leftCtv?.visibility = View.GONE
        lifecycleScope.launch {
            delay(3000)
            mTitleBar?.leftCtv?.visibility = View.VISIBLE
        }
        mTitleBar?.leftCtv?.clickWithTrigger {
            showAdsTipsDialog()
        }
        setTitleBackgroundColor(R.color.bg_grey_f2f2fd)

        subscribeTips(resColor(R.color.app_text_title_red), resColor(R.color.app_text_title_red_two))

    }

    /**
     * Page index (0 yearly, 1 monthly) to the last SKU seen for that page; a later event for the
     * same index overwrites the earlier one, and showPayWayDialog reads it.
     */
    val selectMap = hashMapOf<Int,VipSkuInfo>()

    /**
     * The SKU collector starts here, before any user input. The agreement text is made INVISIBLE,
     * so it keeps its layout space, for the listed sources or mainland China.
     */
    override fun initView() {
        mBinding.apply { payVm }
        initViewPager()
        initSubscribeRadioGroup()
        initCollectData()
        festivityShow()

        mainlandChina()

        if (Constant.isSamsungSource()||Constant.isEllerixSource()||AreaGlobal.isCnMainland){
            mBinding.agreementText.visibility = View.INVISIBLE
        }

        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper
        firebaseAnalyticsHelper.logEvent(AnalyticsReport.subscribe_show)
        // Logged only when discountAbReport is non-null and non-empty; the value is prefixed with
        // "SubscriptionPage", e.g. "SubscriptionPageA" for "A".
        if(HomePageInfoBean.bean?.discountAbReport!=null&&HomePageInfoBean.bean?.discountAbReport?.isNotEmpty() == true){
            firebaseAnalyticsHelper.logEvent("discount_ab_report",("SubscriptionPage"+HomePageInfoBean.bean?.discountAbReport))
        }

        if (HomePageInfoBean.bean?.abPackageReport.isNullOrEmpty().not()) {
            firebaseAnalyticsHelper.logEvent("discount_ab_report",("SubscriptionPage"+HomePageInfoBean.bean?.abPackageReport))
        }

    }

    /**
     * With the radio group gone and swiping disabled, the pager stays on page 0, so only the
     * yearly SKU can be bought.
     */
    fun mainlandChina() {
        if (AreaGlobal.isCnMainland){
            mBinding.planRadioGroup.visibility = View.GONE
        }
    }

    /**
     * Null or 0 end times are skipped; every other emitted value calls festivalDownTvShowState,
     * which checks it again against the clock.
     */
    private fun discountEndTimeFlowCollect() {
        lifecycleScope.launch {
            SkuListBean.discountEndTimeFlow.collect {
                if (it==null || it == 0) {
                    return@collect
                }
                festivalDownTvShowState(it)
            }
        }
    }

    /**
     * 节日倒计时
     *
     * @param discountEndTime 倒计时结束时间，单位秒
     */
    fun festivalDownTvShowState(discountEndTime: Int) {
        // discountEndTime is in epoch seconds; a non-positive value means no discount.
        if (discountEndTime <= 0) {
            return
        }

        // currentTimeMillis / 1000 gives whole epoch seconds, so an end time 90 seconds ahead
        // gives leftSecond 90; a past end time gives zero or less and shows nothing.
        val leftSecond = discountEndTime - System.currentTimeMillis() / 1000
        if (leftSecond <= 0) {
            return
        }

        mBinding.tvColor = resColor(R.color.app_text_color_8)
        mBinding.festivalDownTv.showView()

        // leftSecond is a Long because currentTimeMillis is, but it is smaller than the Int end
        // time, so toInt keeps its value.
        festivalDown(
            leftSecond.toInt(),
            lifecycleScope,
            onFinish = {
                mBinding.festivalDownTv.hideView()
            },
            onTick = {
                // 每1000毫秒回调onTick()
                logd("festivalDown $it")
                mBinding.festivalDownTv.text = TimestampUtils.formatCountdown(it)
            }
        )
    }

    /**
     * 倒计时
     *
     * @param totalSecond 总倒计时（秒）
     * @param scope CoroutineScope
     * @param onTick 每步回调
     * @param onFinish 结束
     */
    private fun festivalDown(
        totalSecond: Int,
        scope: CoroutineScope,
        onTick: (seconds: Int) -> Unit,
        onFinish: (() -> Unit)? = null,
    ) {
        // Emits totalSecond down to 0 with a one-second pause between values but none after 0. For
        // example, 3 gives ticks 3, 2, 1, 0 over about 3 seconds, followed at once by onFinish.
        flow {
            for (seconds in totalSecond downTo 0) {
                emit(seconds) // Emit remaining seconds
                if (seconds != 0) delay(1000) // Wait for 1 seconds
            }
        }
            .flowOn(Dispatchers.Main) // To execute the flow on the Main thread
            .onEach { remainingSeconds ->
                onTick(remainingSeconds)
            }
            .onCompletion {
                // The cause is null only on normal completion; if the scope is cancelled first, a
                // CancellationException is passed and onFinish is skipped.
                if (it == null) onFinish?.invoke()
            }
            .launchIn(scope)
    }


    /**
     * 节日展示
     */
    private fun festivityShow() {
        // When enable is 1, joinLayout starts invisible and both Glide callbacks show it once the
        // load settles, whether it succeeds or fails. Returning false from them still lets Glide
        // put the result or placeholder into closeImage. Any other enable value shows joinLayout
        // at once.
        FirstOrderListBean.bean?.firstOrderInfo?.let {
            mBinding.joinLayout.showOrInvisible(it.enable!= 1)
            if (it.enable == 1) {
                mBinding.priceText.text = it.skuPage.content
                mBinding.priceText.setTypeface(null, Typeface.BOLD)

                Glide.with(this)
                    .load(it.skuPage.bgUrl)
                    .placeholder(R.drawable.bg_subscribe_join_days_discount)
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            mBinding.joinLayout.showView()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            mBinding.joinLayout.showView()
                            return false
                        }
                    })
                    .into(mBinding.closeImage)
            }

            // 24 dp is converted to pixels by screen density, e.g. density 3 gives a 72 px bottom
            // margin. The cast requires bottomLayout to sit in a LinearLayout.
            if (it.button.buttonTag.isNotEmpty()) {
                val height = (24 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
                mBinding.bottomLayout.layoutParams = (mBinding.bottomLayout.layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = height
                }

                val imgBack = mBinding.buttonTagIv
                imgBack.showView()
                Glide.with(this)
                    .load(it.button.buttonTag)
                    .into(imgBack)
            }
        }
    }

    /**
     * Only VipSkuInfoEvent is kept. It is stored under the page index current when the event
     * arrives, not under the page that sent it.
     */
    private fun initCollectData() {
        lifecycleScope.launch {
            MutableFlowEvent.evens.collect {
                if (it is VipSkuInfoEvent){
                    logd("$currentFragmentIndex VipSelectSkuInfoCollect sku:${it.skuInfo}",TAG)
                    selectMap.put(currentFragmentIndex,it.skuInfo)
                }
            }
        }
    }

    /**
     * Swiping is off, so the page changes only through the radio group, which also updates
     * currentFragmentIndex.
     */
    private fun initViewPager() {
        mBinding.planPager.isUserInputEnabled = false
        mBinding.planPager.adapter = VipViewPagerAdapter(this)
    }

    /**
     * The yearly button maps to page 0; any other checked id maps to page 1, with the selected
     * label set in bold.
     */
    private fun initSubscribeRadioGroup() {
        mBinding.planRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.yearly_radio_button) {
                mBinding.planPager.setCurrentItem(0)
                currentFragmentIndex = 0
                mBinding.yearlyRadioButton.typeface = Typeface.DEFAULT_BOLD
                mBinding.monthlyRadioButton.typeface = Typeface.DEFAULT
            } else {
                mBinding.planPager.setCurrentItem(1)
                currentFragmentIndex = 1
                mBinding.yearlyRadioButton.typeface = Typeface.DEFAULT
                mBinding.monthlyRadioButton.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Starts at 0, matching the pager's first page before any radio change.
     */
    var currentFragmentIndex = 0

    /**
     * Every emission with isVip true starts SubsrcbeAlreadyActivity from the top activity and
     * finishes this screen.
     */
    private fun isVipFlow() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(this@SubscribeJoinActivity).collect { userInfo ->
                logd("getUserInfoFlow ${userInfo.isVip}")
                if (userInfo.isVip) {
                    val topActivity = ActivityUtil.topActivity
                    topActivity.startActivity(
                        Intent(
                            topActivity,
                            SubsrcbeAlreadyActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }

    }

    /**
     * No entry means no SKU event has arrived for the current page, so an error toast is shown and
     * no order is built.
     */
    private fun showPayWayDialog() {
        logd("currentFragmentIndex $currentFragmentIndex")
        val skuInfo = selectMap[currentFragmentIndex]
        if (skuInfo==null) {
            errorToast(resString(R.string.subscribe_select_sku_error))
            return
        }
        // The currency falls back to "USD" when the SKU has none.
        val skuBean = OrderConfirmState.SkuBean(
            skuInfo.skuId,
            skuInfo.buyUrl,
            skuInfo.isSubscribe(),
            skuInfo.licenseId,
            skuInfo.currency ?: "USD"
        )
        // The second argument is true only on the monthly page (index 1).
        eventUploadSkuInfo(skuBean.licenseId, currentFragmentIndex == 1)
        selectPayWay(skuBean)
    }

    /**
     * The bold gradient span runs from the end of endText to the end of originalText. For "ab XYZ"
     * with endText "ab ", only "XYZ" gets the span. If endText is not found, startIndex falls back
     * to 0, so the span still starts at endText.length.
     */
    private fun subscribeTips(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ) {
        val originalText = resString(R.string.subscribe_activity_desc_second)
        val endText = resString(R.string.subscribe_activity_desc_first)
        val spannable = SpannableString(originalText)

        val startIndex = originalText.indexOf(endText).takeIf { it >= 0 } ?: 0
        val endIndex = startIndex + endText.length
        spannable.setSpan(
            LinearGradientFontSpan(Typeface.BOLD, startColor, endColor),
            endIndex,
            originalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.originalPriceText.text = spannable
    }


    /**
     * Only PayState.UserCanceled is acted on, and only by logging a "buy_cancel" analytics event.
     */
    private fun payStateCollect() {
        lifecycleScope.launch {
            payVm.payState.collect {
                if (it == PayState.UserCanceled) {
                    logd("payStateCollect UserCanceled")
                    FirebaseAnalyticsHelper.logEvent("subscribe", "buy_cancel")
                }
            }
        }
    }


    /**
     * Falls back to the retention dialog when isShowAds is true, no config is loaded, the config
     * says not to show ads, or both counts differ from "0". AdsTipsDialog appears only when at
     * least one count is "0", and closing it finishes the screen; the retention path does not
     * finish it here.
     */
    private fun showAdsTipsDialog() {
        if (UserInfoDataStore.isShowAds(this@SubscribeJoinActivity.applicationContext)) {
            showRetainUserDialog()
            return
        }
        val configInfoBean = SetConfigInfoBean.configInfoBean ?: kotlin.run {
            showRetainUserDialog()
            return
        }
        if (!configInfoBean.isShowAds()) {
            showRetainUserDialog()
            return
        }
        val userInfoSynchronous =
            UserInfoDataStore.getUserInfoSynchronous(this@SubscribeJoinActivity.applicationContext)
        if (userInfoSynchronous.gtp3Count != "0" && userInfoSynchronous.gtp4Count != "0") {
            showRetainUserDialog()
            return
        }

        val dialog = AdsTipsDialog()
        dialog.setDismissCallBack {
            finish()
        }
        // Shown on the top activity's fragment manager, which may differ from this activity's.
        dialog.show(ActivityUtil.topActivity.supportFragmentManager, "app_adsDialog")
    }

    private fun showRetainUserDialog() {
        // 显示挽留弹窗
        val dialog = SubscribeRetainUserDialog()
        dialog.show(supportFragmentManager, "SubscribeRetainUserDialog")
    }

    private suspend fun testDelay() {
    }

    /**
     * The EventBus observer is added before the collectors start, so subscribeEvent can receive
     * RePaySuccess. The three flow collectors live in lifecycleScope and end with the activity.
     */
    override fun setListener() {
        super.setListener()
        lifecycle.addObserver(EventBusLifecycleObserver())
        mBinding.priceText.clickWithTrigger { showPayWayDialog() }
        isVipFlow()
        discountEndTimeFlowCollect()
        payStateCollect()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so leaving always goes through the ads or retention dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdsTipsDialog()
            return true
        }
        // Keys other than Back keep the default handling.
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Every Event reaching this subscriber is logged, but only RePaySuccess closes the screen.
     */
    @Subscribe
    fun subscribeEvent(event: Event) {
        loge("subscribeEvent")
        if (event is RePaySuccess) {
            finish()
        }
    }


}
