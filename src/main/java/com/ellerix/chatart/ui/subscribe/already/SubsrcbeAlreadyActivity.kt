/*
 * Shows the subscription state of a user who already has permissions, and sends them on to the
 * result page or the diamond store. initView styles the title banner, header and cancel date from
 * the permissions in SetConfigInfoBean. setListener joins the PayViewModel loading state, the
 * stored subscribe-info flow, order confirmation and the shared pay-success event to the views and
 * to navigation. isToSubsrcbe is set while initView runs and read later by the title click, while
 * adapter clicks record the chosen SKU in selectSku and isSubscribe.
 */
package com.ellerix.chatart.ui.subscribe.already

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivitySubsrcbeAlreadyBinding
import com.ellerix.chatart.entity.RePaySuccess
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.UserPermissions
import com.ellerix.chatart.entity.old.SubsrcbePriceBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.lifecycler.EventBusLifecycleObserver
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.SubsrcbeAdapter
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import smb.kang.proto.SubscribeInfoProto

@AndroidEntryPoint
class SubsrcbeAlreadyActivity :
    Hilt_SubsrcbeAlreadyActivity<ActivitySubsrcbeAlreadyBinding>() {
    /**
     * Its uiState drives the loading dialog, and its order-confirm state decides whether to wait
     * for a permission sync or open the result page with a failure code.
     */
    val vm: PayViewModel by viewModels()

    var selectSku: String = ""
    var isSubscribe: Boolean = true
    /**
     * Becomes true only when the permissions exist and automatically_subscribe is not 1. It
     * decides what a click on the title banner does.
     */
    var isToSubsrcbe = false

    override fun getLayoutID(): Int = R.layout.activity_subsrcbe_already

    override val enableTitleBar: Boolean
        get() = true

    override fun initTitleBar() {
        setTitle(resString(R.string.Plan_1))
    }

    /**
     * Lazy, so the adapter is first built when setListener assigns its item click.
     */
    val adapter: SubsrcbeAdapter by lazy { createAdapter() }
    override fun initView() {
        // With no config or no permissions, the method returns before any view changes and
        // isToSubsrcbe stays false.
        val userPermissions = SetConfigInfoBean.configInfoBean?.user_permissions ?: return

        if (userPermissions.isLifeVip()) {
            mBinding.headerLayout.visibility = View.GONE
        }

        val automaticallySubscribe = userPermissions.automatically_subscribe
        // A value of 1 turns the title into a green banner. Any other value hides the banner and
        // the icon, and shows the manage and cancel-date texts instead.
        if (automaticallySubscribe == 1) {
            mBinding.iconFrame.visibility = View.GONE
            mBinding.titleText.setTextColor(resColor(R.color.white))
            mBinding.titleText.setBackgroundColor(resColor(R.color.green_6F))
            mBinding.titleText.text = resString(R.string.Subscribe_material_1)
        } else {
            isToSubsrcbe = true
            mBinding.manageText.text = resString(R.string.Manage)
            val failureTime = getFailureTime(userPermissions)
            mBinding.cancelText.text =
                ActivityUtil.topActivity
                    .getString(
                        R.string.Subscribe_OK2byb1,
                        TimestampUtils.transToDate(failureTime)
                    )
            mBinding.iconFrame.visibility = View.GONE
            mBinding.titleText.visibility = View.GONE
        }
        if (AreaGlobal.isCnMainland) {
            mBinding.dateText.visibility = View.INVISIBLE
        }
    }

    /**
     * The early return inside try gives 0 when failure_time is null, and the catch gives 0 when
     * the conversion throws. That 0 is then formatted as the date.
     */
    private fun getFailureTime(user: UserPermissions): Long {
        return try {
            (user.failure_time ?: return 0).toLong()
        } catch (e: Throwable) {
            0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the GooglePay listener, so it is dropped when this page goes away.
        GooglePay.removeListener()
    }

    override fun setListener() {
        // Registers this activity with EventBus for its lifecycle, which is how subscribeEvent
        // receives events.
        lifecycle.addObserver(EventBusLifecycleObserver())
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        setSubscribeInfoCollect()
        adapter.itemClick = { _, data -> onPriceSelected(data) }
        mBinding.titleText.clickWithTrigger(block = ::onSubscribeClick)
        vm.getOrderConfirmBean().observe(this) { state ->
            this.onOrderConfirmChanged(state)
        }
        lifecycleScope.launch {
            // paySuccessEvent belongs to the PayViewModel class, not this vm. Any emission seen
            // while the collector runs opens the result page with buyResult 1 and closes this
            // page.
            PayViewModel.paySuccessEvent.collect {
                val intent = Intent(this@SubsrcbeAlreadyActivity, SubsrcbeResultActivity::class.java)
                intent.putExtra("buyResult", 1)
                startActivity(intent)
                finish()
            }
        }
        mBinding.subsrcbeGetMoreTv.clickWithTrigger(block = ::onGetMoreClick)
    }

    private fun createAdapter() = SubsrcbeAdapter()
    private fun onOrderConfirmChanged(state: OrderConfirmState) {
        // State 1 keeps the loading dialog up while permissions sync. Every other state opens the
        // result page with -1 and leaves this page open.
        if (state.state == 1) {
            toggleLoadingDialog(true)
            vm.waitUserPermissionsSynchronize(payPageName = "SubsrcbeAlreadyActivity")
        } else {
            val intent = Intent(this, SubsrcbeResultActivity::class.java)
            intent.putExtra("buyResult", -1)
            startActivity(intent)
        }
    }

    private fun onGetMoreClick(view: TextView) {
        // The analytics event is logged before navigation on each click.
        FirebaseAnalyticsHelper.logEvent("subscribe", "Get_more")
        startActivity(Intent(this, DiamondPurchaseActivity::class.java))
    }

    private fun onSubscribeClick(view: TextView) {
        // When isToSubsrcbe is false, the result page opens with buyResult 2.
        if (!isToSubsrcbe) startActivity(
            Intent(
                this,
                SubsrcbeResultActivity::class.java
            ).apply { putExtra("buyResult", 2) })
        else {
            googlePay()
        }
    }

    private fun googlePay() {
    }

    @Subscribe
    fun subscribeEvent(event: Event) {
        loge("subscribeEvent")
        // Only RePaySuccess closes the page. Every other event is just logged.
        if (event is RePaySuccess) {
            finish()
        }
    }

    private fun onPriceSelected(data: SubsrcbePriceBean) {
        selectSku = data.skuId.toString()
        isSubscribe = data.isSubscribe
        loge("selectSku $selectSku")
    }

    fun View.showView() {
        this.visibility = View.VISIBLE
    }

    private fun setSubscribeInfoCollect() {
        // Asks the view model to fetch the info, and the collector below shows whatever the data
        // store emits.
        vm.getSubscribeInfo()
        lifecycleScope.launch {
            SubscribeInfoDataStore.getSubscribeInfoFlow(this@SubsrcbeAlreadyActivity)
                .collect { subscribeInfoProto: SubscribeInfoProto? ->
                    if (subscribeInfoProto == null) {
                        return@collect
                    }
                    // Each non-null emission shows the layout, refreshes the three labels and
                    // re-checks the get-more link.
                    mBinding.subscribeAlreadyPermissionLayout.showView()
                    mBinding.priceText.text = subscribeInfoProto.getGptUsePermission()
                    mBinding.renewText.text = subscribeInfoProto.getGptUsage()
                    mBinding.planText.text = subscribeInfoProto.diamondCount
                    subsrcbeGetMoreTvShowChange()
                }
        }
    }

    private fun subsrcbeGetMoreTvShowChange() {
        // A new coroutine is launched on every emission, so several reads can run at once.
        lifecycleScope.launch {
            val diamond =
                UserInfoDataStore.getSyncDiamond(this@SubsrcbeAlreadyActivity)
            // The diamond count is converted to Int before the limitless check.
            val diamonds = diamond.toInt()
            // The get-more link is hidden when the count counts as limitless and shown otherwise.
            mBinding.subsrcbeGetMoreTv.showOrGone(!UserInfoDataStore.isLimitlessDiamond(diamonds))
        }
    }

}
