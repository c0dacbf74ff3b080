/*
 * Runs the subscription purchase screen. A radio group switches a two-page ViewPager of plans, and
 * each page's chosen SKU arrives as a VipSkuInfoEvent on the shared MutableFlowEvent flow, where
 * it is stored under the current page index. The join button opens PayWayDialog, which routes to
 * one of three PayViewModel payment paths. Confirmed orders are consumed, then the screen waits
 * for permission sync, and vm.login opens the success result screen. Failures open the same result
 * screen with retry data. The back key and the title back button never leave directly; they open
 * an ads or retention dialog instead.
 */
package com.selrinor.chatai.ui.subscribe.join

import android.content.Intent
import android.graphics.Typeface
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseActivity
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivitySubsrcbeJoinBinding
import com.selrinor.chatai.databinding.DialogSubscribeRetainUserBinding
import com.selrinor.chatai.dialog.PayWayDialog
import com.selrinor.chatai.dialog.base.BaseDialogFragment
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RePaySuccess
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.VipSkuInfoEvent
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.lifecycler.EventBusLifecycleObserver
import com.selrinor.chatai.pay.google.GooglePay
import com.selrinor.chatai.ui.setting.ads.AdsTipsDialog
import com.selrinor.chatai.ui.subscribe.ICartPayResultEvent
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.ui.subscribe.join.adapter.VipViewPagerAdapter
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.ui.subscribe.join.dialog.SubscribeRetainUserDialog
import com.selrinor.chatai.ui.subscribe.result.SubsrcbeResultActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.TimestampUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SubsrcbeJoinActivity : BaseActivity<ActivitySubsrcbeJoinBinding>() {
    private val TAG: String = "SubsrcbeJoinActivity"
    override val enableTitleBar: Boolean = true
    val vm: PayViewModel by viewModels()
    /**
     * Index of the visible plan page, 0 or 1, set only by the radio group listener, and the key
     * used for every selectMap read and write.
     */
    var currentFragmentIndex = 0
    /**
     * Holds the last SKU reported while each page index was current; a missing entry means nothing
     * is selected, which the join, Google and fail paths report with a toast.
     */
    private val selectMap = HashMap<Int, VipSkuInfo>()

    override fun getLayoutID(): Int = R.layout.activity_subsrcbe_join

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

    override fun initTitleBar() {
        this.setTitle(R.string.pay_subscribe)
        mTitleBar?.leftCtv?.isVisible = false

        // The title back button stays hidden for 3000 ms; the delay runs in lifecycleScope, so it
        // is cancelled if the activity is destroyed first.
        lifecycleScope.launchWhenCreated {
            delay(3000)
            mTitleBar?.leftCtv?.isVisible = true
        }

        // Tapping back does not finish the screen; showAdsTipsDialog decides which dialog appears.
        mTitleBar?.leftCtv?.clickWithTrigger {
            showAdsTipsDialog()
        }
        this.setBackgroundDrawable(R.drawable.bg_top_title)
        this.setTitleBackgroundColor(R.color.color_ff3a2e27)
    }

    override fun initView() {
        mBinding.apply {
            // forces the view model to be created
            this@SubsrcbeJoinActivity.vm
            this.initBinding()
            // A value of 0 means the extra is absent, so the status text keeps its layout default;
            // any other value is shown as a formatted expiry date.
            val failureTime = intent.getLongExtra("FAILURE_TIME", 0)
            if (failureTime != 0L) {
                statusText.text =
                    ActivityUtil.topActivity.getString(
                        R.string.subscribe_does_not_expire,
                        TimestampUtils.transToDate(failureTime)
                    )
            }
        }
        // The pager adapter and radio listener are set up before the flow collectors start
        // receiving SKU events.
        initViewPager()
        initSubscribeRadioGroup()
        initCollectData()
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePay.googleDistroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the system never closes the activity on back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAdsTipsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    override fun setListener() {
        lifecycle.addObserver(EventBusLifecycleObserver()) //注册观察者
        // The loading dialog is visible exactly while uiState is Loading.
        vm.uiState.observe(this) { details ->
            toggleLoadingDialog(details is UiState.Loading)
        }

        mBinding.joinButton.clickWithTrigger {
            val skuInfo = selectMap[currentFragmentIndex] ?: let {
                errorToast("please select a product！")
                return@clickWithTrigger
            }

            val sku = skuInfo.skuId
            val iCartPurchaseUrl = skuInfo.buyUrl

            // Choice codes: 0 places an aliOrder with the SKU id, 2 starts iCartPurchase only when
            // the buy URL is non-empty, and any other value goes to googlePay.
            PayWayDialog().apply {
                setConfigFun {
                    when (it) {
                        0 -> {
                            vm.aliOrder(sku)
                        }

                        2 -> {
                            if (iCartPurchaseUrl.isNotEmpty())
                                vm.iCartPurchase(iCartPurchaseUrl)
                        }

                        else -> {
                            googlePay()
                        }
                    }
                }
            }.show(supportFragmentManager, "app_payWayDialog")
        }

        // State 1 means a confirmed order: loading stays up while consume runs, and on success
        // waitUserPermissionsSynchronize ends through vm.login. Any other state, or a failed
        // consume, opens the failure screen.
        vm.orderConfirmBean.observe(this) {
            val isSubscribe = it.isSubscribe
            if (it.state == 1) {
                toggleLoadingDialog(true)
                vm.consume(isSubscribe) {
                    if (it) {
                        vm.waitUserPermissionsSynchronize()
                    } else {
                        toggleLoadingDialog(false)
                        launchPayFailActivity()
                    }
                }
            } else launchPayFailActivity()
        }


        // Any login emission counts as a finished purchase; its value is ignored.
        vm.login.observe(this) {
            launchPaySuccessActivity()
        }
    }

    private fun initSubscribeRadioGroup() {
        // weekPlanRb selects page 0 and bolds secondShape; every other checked id selects page 1
        // and bolds firstShape, keeping pager and index in step.
        mBinding.planGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.weekPlanRb) {
                mBinding.pager.currentItem = 0
                currentFragmentIndex = 0
                mBinding.secondShape.typeface = Typeface.DEFAULT_BOLD
                mBinding.firstShape.typeface = Typeface.DEFAULT
            } else {
                mBinding.pager.currentItem = 1
                currentFragmentIndex = 1
                mBinding.secondShape.typeface = Typeface.DEFAULT
                mBinding.firstShape.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    private fun initViewPager() {
        // Swiping is disabled so the page can change only through the radio group, which keeps
        // currentFragmentIndex matching the visible page.
        mBinding.pager.isUserInputEnabled = false
        mBinding.pager.adapter = VipViewPagerAdapter(this)
    }

    private fun initCollectData() {
        //获取对应sku
        lifecycleScope.launch {
            // The SKU is stored under whatever index is current when the event arrives; for
            // example, with page 1 shown, a new VipSkuInfoEvent replaces selectMap[1].
            MutableFlowEvent.evens.collect {
                if (it is VipSkuInfoEvent) {
                    logd("$currentFragmentIndex VipSelectSkuInfoCollect sku:${it.skuInfo}", TAG)
                    selectMap[currentFragmentIndex] = it.skuInfo
                }
            }
        }

        //支持充值成功后会收敛到这里
        lifecycleScope.launch {
            MutableFlowEvent.evens.collect {
                // Purchases completed through the iCart path resume here: loading is shown,
                // permissions are synced, and the wait finishes through vm.login like the other
                // paths.
                if (it is ICartPayResultEvent.Successful) {
                    toggleLoadingDialog(true)
                    logd("ICartPayResultEvent $it", TAG)
                    vm.syncPermission()
                    vm.waitUserPermissionsSynchronize()
                }
            }
        }
    }

    /**
     * The license id is null when no SKU is stored; finishing here keeps back navigation from
     * returning to the purchase screen.
     */
    private fun launchPaySuccessActivity() {
        val skuInfo = selectMap[currentFragmentIndex]

        val intent = Intent(this, SubsrcbeResultActivity::class.java)
        intent.putExtra("buyResult", 1)
        intent.putExtra("license_id", skuInfo?.licenseId)
        this.startActivity(intent)
        this.finish()
    }

    /**
     * Puts buyResult -1 plus the SKU's subscribe flag, id and buy URL in the intent so the result
     * screen can retry; this activity stays open underneath.
     */
    private fun launchPayFailActivity() {
        val skuInfo = selectMap[currentFragmentIndex] ?: let {
            errorToast("please select a product！")
            return
        }
        val isSubscribe = skuInfo.isSubscribe
        val sku = skuInfo.skuId
        val iCartPurchaseUrl = skuInfo.buyUrl

        val intent = Intent(this, SubsrcbeResultActivity::class.java).apply {
            putExtra("buyResult", -1)
            putExtra("isSubscribe", isSubscribe)
            putExtra("sku", sku)
            putExtra("iCartPurchaseUrl", iCartPurchaseUrl)
        }
        this.startActivity(intent)
    }


    /**
     * AdsTipsDialog appears only when the stored isShowAds is false, the global config exists with
     * isShowAds true, and gtp3Count or gtp4Count equals "0"; every other case shows the retention
     * dialog. Dismissing the ads dialog finishes this activity.
     */
    private fun showAdsTipsDialog() {
        if (UserInfoDataStore.isShowAds(applicationContext)) {
            showRetainUserDialog()
            return
        }

        val configInfoBean = Global.configInfoBean
        if (configInfoBean == null) {
            showRetainUserDialog()
            return
        }

        if (!configInfoBean.isShowAds) {
            showRetainUserDialog()
            return
        }

        val permissionConfig = UserInfoDataStore.getUserInfoSynchronous(applicationContext)
        if (permissionConfig.run { (gtp3Count == "0" || gtp4Count == "0") }) {
            AdsTipsDialog().apply {
                setDismissCallBack {
                    finish()
                }
            }.show(
                ActivityUtil.topActivity.supportFragmentManager,
                "app_adsDialog"
            )
        } else showRetainUserDialog()
    }

    private fun showRetainUserDialog() {
        val retainUserDialog: BaseDialogFragment<DialogSubscribeRetainUserBinding> = SubscribeRetainUserDialog()
        retainUserDialog.show(supportFragmentManager, "SubscribeRetainUserDialog")
    }

    private fun googlePay() {
        // The connection callback may arrive off the main thread, so the failure toast is posted
        // with runOnUiThread; a non-null result is handed to GooglePay.play.
        vm.initGoogleConnect() {
            if (it != null) {
                GooglePay.play(it, this)
            } else {
                runOnUiThread {
                    errorToast(resString(R.string.common_pay_payment_fail))
                }
            }
        }

        val skuInfo = selectMap[currentFragmentIndex]
        if (skuInfo == null) {
            errorToast("please select a product！")
            return
        }
        // The order is created from the SKU stored for the current page, passing its subscribe
        // flag so the view model can tell subscriptions apart.
        val isSubscribe = skuInfo.isSubscribe
        val sku = skuInfo.skuId
        vm.create(sku, isSubscribe)
    }

    /**
     * 订阅方式状态监测
     */
    @Subscribe
    fun subscribeEvent(event: Event) {
        loge("subscribeEvent")
        when (event) {
            is RePaySuccess -> {
                finish()
            }
        }
    }

    private suspend fun testDelay() {
    }

}
