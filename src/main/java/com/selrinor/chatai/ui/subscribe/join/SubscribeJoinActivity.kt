/*
 * Shows a subscription purchase screen where a two-page pager, switched only by the plan radio
 * group, holds the plans, and the plan last reported for each page is kept so that tapping the
 * title text can start payment with it. A shared flow feeds selected plans into selectMap, keyed
 * by the current page index, and the purchase, failure and success paths all read the entry for
 * that index. Leaving the screen, by the delayed left title button or the back key, goes through
 * showAdsTipsDialog, which picks either an ads tips dialog or a retain-user dialog. A repay
 * success event received through EventBus closes the screen, and a user info flow closes it when
 * the config turns the subscription page off.
 */
package com.selrinor.chatai.ui.subscribe.join

import android.content.Intent
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivitySubscribeJoinBinding
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RePaySuccess
import com.selrinor.chatai.entity.VipSkuInfoEvent
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.lifecycler.EventBusLifecycleObserver
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.setting.ads.AdsTipsDialog
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.selrinor.chatai.ui.subscribe.join.adapter.VipViewPagerAdapter
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.ui.subscribe.join.dialog.SubscribeRetainUserDialog
import com.selrinor.chatai.ui.subscribe.result.SubsrcbeResultActivity
import com.selrinor.chatai.utils.ActivityUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SubscribeJoinActivity : Hilt_SubscribeJoinActivity<ActivitySubscribeJoinBinding>() {
    /**
     * Index of the page on show: 0 for yearly, 1 otherwise. It is the key for both writing and
     * reading selectMap, so it must change together with the pager.
     */
    private var currentFragmentIndex = 0
    private val TAG = "SubscribeJoinActivity"
    /**
     * Plan last reported for each page index. An index with no entry means nothing was chosen on
     * that page, and the purchase path turns that into an error toast.
     */
    private val selectMap = hashMapOf<Int, VipSkuInfo>()
    override val layoutID: Int = R.layout.activity_subscribe_join
    override val enableTitleBar: Boolean = true

    override fun initTitleBar() {
        setTitle(R.string.premium)
        // 延迟3秒后再显示 左边
        mTitleBar?.leftCtv?.visibility = View.GONE
        // The button starts hidden and appears after 3000 ms. Because the coroutine runs in
        // lifecycleScope, it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(3000)
            mTitleBar?.leftCtv?.visibility = View.VISIBLE
        }
        // The left button runs the same ads or retain decision as the back key instead of closing
        // the screen.
        mTitleBar?.leftCtv?.clickWithTrigger {
            showAdsTipsDialog()
        }
        setBackgroundDrawable(R.drawable.bg_subscribe_join)
        setTitleBackgroundColor(R.color.transparent)
    }


    override fun initView() {
        mBinding.subscribe = payVm
        initViewPager()
        initSubscribeRadioGroup()
        initCollectData()
        festivityShow()
        mainlandChina()
        // INVISIBLE keeps the subtitle's space, while mainlandChina removes the plan group
        // entirely with GONE.
        if (Global.isCnMainland) {
            mBinding.subtitleText.visibility = View.INVISIBLE
        }
    }

    fun mainlandChina() {
        if (Global.isCnMainland) {
            mBinding.planGroup.visibility = View.GONE
        }
    }

    private fun festivityShow() {
        // The title and background come from the first-order bean only when it exists and its
        // enable flag equals 1. Otherwise the layout defaults stay, and the placeholder shows
        // until Glide finishes loading.
        FirstOrderListBean.bean?.let {
            val firstOrderInfo = it.getFirstOrderInfo()
            if (firstOrderInfo != null && firstOrderInfo.getEnable() == 1) {
                mBinding.titleText.setText(firstOrderInfo.getSkuPage().getContent())
                Glide.with(this)
                    .load(firstOrderInfo.getSkuPage().getBgUrl())
                    .placeholder(R.drawable.ic_subscribe_join_bg)
                    .into(mBinding.closeIcon)
            }
        }
    }

    /**
     * 收集选中的项目
     *
     */
    private fun initCollectData() {
        // 收集数据
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives. Each VipSkuInfoEvent is stored under
            // whatever index is current when it arrives, and other event types are ignored.
            MutableFlowEvent.evens.collect {
                when (it) {
                    is VipSkuInfoEvent -> {
                        logd("$currentFragmentIndex VipSelectSkuInfoCollect sku:${it.getSkuInfo()}", TAG)

                        selectMap[currentFragmentIndex] = it.getSkuInfo()
                    }
                }
            }
        }
    }

    private fun initSubscribeRadioGroup() {
        // Any checked id other than yearly_option selects page 1.
        mBinding.planGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.yearly_option) {
                mBinding.pager.setCurrentItem(0)
                currentFragmentIndex = 0
                mBinding.yearlyOption.typeface = Typeface.DEFAULT_BOLD
                mBinding.monthlyOption.typeface = Typeface.DEFAULT
            } else {
                mBinding.pager.setCurrentItem(1)
                currentFragmentIndex = 1
                mBinding.yearlyOption.typeface = Typeface.DEFAULT
                mBinding.monthlyOption.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun initViewPager() {
        // Swiping is off, so only the radio group changes pages, which keeps currentFragmentIndex
        // in step with the pager.
        mBinding.pager.isUserInputEnabled = false
        // 初始化 ViewPager
        mBinding.pager.adapter = VipViewPagerAdapter(this)
    }

    private fun isVipFlow() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(this@SubscribeJoinActivity).collect {
                // Checked on every user info emission. When the flag is false, the
                // already-subscribed screen is started and this one finishes. A null config or
                // flag gives null, which is not equal to false, so no redirect happens.
                if (Global.configInfoBean?.user_permissions?.subscription_page_status == false) {
                    val topActivity = ActivityUtil.getTopActivity()
                    topActivity
                        .startActivity(Intent(topActivity,
                            SubsrcbeAlreadyActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // The EventBus lifecycle observer is added here, and subscribeEvent below is this class's
        // @Subscribe handler.
        lifecycle.addObserver(EventBusLifecycleObserver())
        // 对选择方案点击
        mBinding.titleText.clickWithTrigger {
            showPayWayDialog()
        }
        isVipFlow()
    }

    /**
     * 选择支付方式
     */
    private fun showPayWayDialog() {
        // Reads the plan for the current page. For example, if a plan was picked on page 0 and the
        // user then switched to page 1 without picking one, the lookup misses and a toast is shown
        // instead.
        val info = selectMap[currentFragmentIndex]
        if (info == null) {
            errorToast(R.string.please_select_a_product.resString())
            return
        }
        // The SkuBean takes the sku id, buy url, subscribe flag and license id from the stored
        // plan.
        val skuBean = OrderConfirmState.SkuBean(info.getSkuId(), info.getBuyUrl(), info.isSubscribe(), info.getLicenseId())
        selectPayWay(skuBean)
    }


    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    private suspend fun testDelay(){
    }

    /**
     * 支付失败界面跳转
     */
    private fun launchPayFailActivity() {
        logd("launchPayFailActivity",TAG)
        // Uses the same lookup as showPayWayDialog, and a missing entry stops here with a toast.
        val info = selectMap[currentFragmentIndex]
        if (info == null) {
            errorToast("please select a product！")
            return
        }
        val subscribe = info.isSubscribe()
        val sku = info.getSkuId()
        val iCardActivePurchaseUrl = info.getBuyUrl()
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        // buyResult -1 marks failure for the result screen, while the success path passes 1.
        intent.putExtra("buyResult", -1)
        intent.putExtra("isSubscribe", subscribe)
        intent.putExtra("sku", sku)
        intent.putExtra("iCartPurchaseUrl", iCardActivePurchaseUrl)
        startActivity(intent)
    }

    private fun launchPaySuccessActivity() {
        // Unlike the failure path, a missing entry does not stop this path, so license_id is put
        // as null. The activity finishes after starting the result screen.
        val info = selectMap[currentFragmentIndex]
        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("license_id", info?.getLicenseId())
        startActivity(intent)
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up and consumed by returning true, so the default back handling
        // never closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdsTipsDialog()
            return true
        } else {
            return super.onKeyUp(keyCode, event)
        }
    }

    private fun showAdsTipsDialog() {
        //isShowAds
        if (UserInfoDataStore.isShowAds(applicationContext)) {
            showRetainUserDialog()
            return
        }
        // 判断是否开启广告
        if (Global.configInfoBean != null) {
            if (!Global.configInfoBean!!.isShowAds) {
                showRetainUserDialog()
                return
            } else {
                val ctUserInfo = UserInfoDataStore.getUserInfoSynchronous(applicationContext)
                if (!ctUserInfo.getGtp3Count().equals("0") && !ctUserInfo.getGtp4Count().equals("0")) {
                    showRetainUserDialog()
                    return
                }
            }
        } else {
            showRetainUserDialog()
            return
        }
        // Dismissing the ads dialog finishes this activity. The dialog is shown on the top
        // activity's fragment manager.
        val fragment = AdsTipsDialog()
        fragment.setDismissCallBack {
            finish()
        }
        fragment.show(ActivityUtil.getTopActivity().supportFragmentManager,
            "app_adsDialog")
    }

    /**
     * 挽留用户弹框
     */
    private fun showRetainUserDialog() {
        // This dialog is shown without finishing the activity.
        val fragment = SubscribeRetainUserDialog()
        fragment.show(supportFragmentManager, "SubscribeRetainUserDialog")
    }

    /**
     * EventBus 事件回调，支付成功后关闭页面
     */
    @Subscribe
    fun subscribeEvent(event: Event) {
        loge("subscribeEvent")
        // Other Event types are logged and otherwise ignored.
        if (event is RePaySuccess) {
            finish()
        }
    }

}
