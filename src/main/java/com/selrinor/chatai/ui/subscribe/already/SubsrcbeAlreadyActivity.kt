/*
 * Shows the subscription center, styled from the user permissions in Global.configInfoBean, and
 * runs purchases through PayViewModel. initView sets the layout once from those permissions, which
 * also fixes what the action button does. setListener then wires the observers: uiState drives the
 * loading dialog, and orderConfirmBean and paySuccessEvent open SubsrcbeResultActivity with a
 * buyResult code. A DataStore flow fills in the subscription text. Adapter clicks store selectSku
 * and isSubscribe, which googlePay reads later, and an EventBus RePaySuccess event closes the
 * screen.
 */
package com.selrinor.chatai.ui.subscribe.already

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivitySubsrcbeAlreadyBinding
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.RePaySuccess
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.UserPermissions
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.lifecycler.EventBusLifecycleObserver
import com.selrinor.chatai.pay.google.GooglePay
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.ui.subscribe.already.proto.SubscribeInfoDataStore
import com.selrinor.chatai.ui.subscribe.result.SubsrcbeResultActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.widget.adapter.SubsrcbeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SubsrcbeAlreadyActivity :
    BaseActivity<ActivitySubsrcbeAlreadyBinding>() {

    override val enableTitleBar = true

    override fun getLayoutID(): Int = R.layout.activity_subsrcbe_already

    override fun initTitleBar() {
        setTitle(R.string.subscription_center)
    }

    override fun initView() {
        val binding = mBinding
        // accessing vm creates the view model before the bindings are executed
        vm
        // Applies pending data-binding changes right away instead of waiting for the next frame.
        binding.executePendingBindings()
        Global.configInfoBean?.apply {
            // With no permissions nothing below runs, so the layout keeps its defaults and
            // isToSubsrcbe stays false.
            val permission = user_permissions ?: return@apply
            if (permission.isLifeVip()) {
                mBinding.topLayout.visibility = View.GONE
            }
            // A value of 1 turns the action button into a cancel button; any other value hides the
            // button and shows the next renewal date.
            if (permission.automatically_subscribe == 1) {
                mBinding.frameContainer.visibility = View.GONE
                mBinding.actionButton.setTextColor(resColor(R.color.white_text_1))
                mBinding.actionButton.setBackgroundColor(resColor(R.color.col_green_normal))
                mBinding.actionButton.text = resString(R.string.cancel_the_subscription)
            } else {
                isToSubsrcbe = true
                mBinding.footerText.text = resString(R.string.subcription_auto_refresh)
                mBinding.noteText.text = ActivityUtil.getTopActivity().getString(
                    R.string.next_renew_time,
                    TimestampUtils.transToDate(getFailureTime(permission))
                )
                mBinding.frameContainer.visibility = View.GONE
                mBinding.actionButton.visibility = View.GONE
            }

            if (Global.isCnMainland()) {
                mBinding.titleText.visibility = View.INVISIBLE
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the GooglePay listener when the activity is destroyed.
        GooglePay.removeListener()
    }

    override fun setListener() {
        lifecycle.addObserver(EventBusLifecycleObserver())
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        setSubscribeInfoCollect()
        // Until an item is clicked, selectSku stays empty and isSubscribe stays true, so a
        // purchase uses those defaults.
        adapter.setItemClick { _, data ->
            selectSku = data.skuId.toString()
            isSubscribe = data.isSubscribe()
            loge("selectSku " + selectSku)
        }
        mBinding.actionButton.clickWithTrigger {
            // When isToSubsrcbe is false, the button opens the result screen with buyResult 2
            // instead of paying; the other codes are -1 for an unconfirmed order and 1 for
            // success.
            if (!isToSubsrcbe) {
                val intent = Intent(this, SubsrcbeResultActivity::class.java)
                intent.putExtra("buyResult", 2)
                startActivity(intent)
            } else {
                googlePay()
            }
        }
        vm.orderConfirmBean.observe(this) {
            // State 1 keeps the loading dialog on while the view model waits for the permissions
            // to sync; any other state is treated as a failed purchase.
            if (it.state == 1) {
                toggleLoadingDialog(true)
                vm.waitUserPermissionsSynchronize()
            } else {
                val intent = Intent(this, SubsrcbeResultActivity::class.java)
                intent.putExtra("buyResult", -1)
                startActivity(intent)
            }
        }
        vm.paySuccessEvent.observe(this) {
            val intent = Intent(this, SubsrcbeResultActivity::class.java)
            intent.putExtra("buyResult", 1)
            startActivity(intent)
            // Finishes this screen only on success, so after a failure the user comes back here
            // from the result screen.
            finish()
        }
        mBinding.hintText.clickWithTrigger {
            startActivity(Intent(this, DiamondPurchaseActivity::class.java))
        }
    }

    private fun setSubscribeInfoCollect() {
        // Asks the view model for the subscribe info before collection starts; the UI reads the
        // result only through the DataStore flow.
        vm.getSubscribeInfo()
        lifecycleScope.launch {
            SubscribeInfoDataStore.getSubscribeInfoFlow(application)
                .collect { subscribeInfo ->
                    subscribeInfo ?: return@collect
                    mBinding.subscribeAlreadyPermissionLayout.showView()
                    mBinding.priceText.text = subscribeInfo.gptUsePermission
                    mBinding.descriptionText.text = subscribeInfo.gptUsage
                    mBinding.subtitleText.text = subscribeInfo.diamondCount
                }
        }
    }

    private fun View.showView() {
        visibility = View.VISIBLE
    }

    var isToSubsrcbe = false

    /**
     * Converts failure_time to a Long and returns 0 if it is null or the conversion throws; for
     * example, "abc" gives 0.
     */
    private fun getFailureTime(permission: UserPermissions): Long {
        return try {
            permission.failure_time?.toLong() ?: 0L
        } catch (_: Throwable) {
            0L
        }
    }

    private fun googlePay() {
        // Builds a SkuBean from the current selection, with empty strings for the two other text
        // fields.
        val bean = OrderConfirmState.SkuBean(selectSku, "", isSubscribe, "")
        vm.payOrder(this, bean)
    }

    val vm: PayViewModel by viewModels()

    val adapter: SubsrcbeAdapter by lazy {
        SubsrcbeAdapter()
    }

    var selectSku: String = ""

    var isSubscribe: Boolean = true


    @Subscribe
    fun subscribeEvent(event: Event) {
        loge("subscribeEvent")
        // Other Event types are only logged; only RePaySuccess closes the screen.
        if (event is RePaySuccess) {
            finish()
        }
    }
}
