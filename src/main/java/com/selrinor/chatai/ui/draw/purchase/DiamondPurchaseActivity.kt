/*
 * Screen that lists diamond SKUs and starts payment for the chosen one. On setup it shows the
 * stored diamond balance and asks the view model for SKUs. Each list that arrives pre-selects the
 * first flagged item and fills the adapter. The purchase button hands the adapter's chosen SKU to
 * the inherited selectPayWay and records its diamond count, which the success and failure
 * overrides forward to the result screen.
 */
package com.selrinor.chatai.ui.draw.purchase

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivityDiamondPurchaseBinding
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ui.draw.adapter.DiamondSkuAdapter
import com.selrinor.chatai.ui.draw.purchase.result.DrawPayResultActivity
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.PaySuccess
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiamondPurchaseActivity : Hilt_DiamondPurchaseActivity<ActivityDiamondPurchaseBinding>() {

    override val enableTitleBar = true
    override val enableEvenState = true

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Screen

    override val layoutID = R.layout.activity_diamond_purchase

    private val vm: DiamondPurchaseViewModel by viewModels()
    internal val adapter: DiamondSkuAdapter by lazy { DiamondSkuAdapter() }

    /**
     * Diamond count of the SKU last sent to payment. It stays 0 until selectPayWay runs, and both
     * result screens receive it under DIAMOND.
     */
    private var purchaseDiamondCount = 0

    /**
     * Reads the adapter's current choice, so either the pre-selection or a user tap decides what
     * is bought. The count is stored before payment starts so that the result callbacks can report
     * it.
     */
    private fun selectPayWay() {
        adapter.chooseData.run {
            purchaseDiamondCount = diamond_count
            selectPayWay(
                OrderConfirmState.SkuBean(
                    sku_id,
                    buy_url, isSubscribe, license_id
                )
            )
            FirebaseAnalyticsHelper.logEvent("diamond_pay", "diamond_pay_$purchaseDiamondCount")
        }
    }

    override fun initTitleBar() {
        setTitle(resString(R.string.purchase))
        setBackgroundDrawable(R.drawable.home_header_bg)
        setTitleBackgroundColor(R.color.color_FF2D00)

    }

    override fun initView() {
        super.initView()
        // The balance is read synchronously from the user data store, once, at view setup.
        mBinding.priceTitle.text = UserInfoDataStore.getSyncDiamond(App.appCxt).toString()

        with(mBinding.purchaseList) {
            layoutManager = LinearLayoutManager(this@DiamondPurchaseActivity)
            adapter = this@DiamondPurchaseActivity.adapter
        }
        // Starts the load; its results arrive through diamondListBean, which is collected in
        // setListener.
        vm.getDiamondSkuInfo()
    }

    override fun setListener() {
        super.setListener()
        vm.uiState.observe(this) { uiState ->
            toggleLoadingDialog(uiState is UiState.Loading)
        }
        lifecycleScope.launch {
            vm.diamondListBean.collect {
                // The flow holds null until a cached or fetched list exists, and null values are
                // skipped.
                it ?: return@collect
                // pre-select the first sku the server marks as checked
                for (index in it.sku_list.indices) {
                    // Any nonzero is_checked counts as flagged. If no item is flagged, no position
                    // is set here.
                    if (it.sku_list[index].is_checked != 0) {
                        adapter.setChoosePosition(index)
                        break
                    }
                }
                adapter.data = it.sku_list
                // The text is formatted with the server's priceDesc, using the top activity's
                // resources.
                mBinding.balanceText.text =
                    ActivityUtil.getTopActivity().getString(R.string.diamond_exchange_desc, it.priceDesc)
            }
        }

        mBinding.purchaseButton.clickWithTrigger {
            // Only an empty list is rejected. When items are present, selectPayWay uses whatever
            // chooseData the adapter holds.
            if (adapter.data.isEmpty()) {
                "please select a product！".errorToast()
                return@clickWithTrigger
            }
            selectPayWay()
        }
    }


    /**
     * On success, shows the result screen with code 1 and the purchased count, then closes this
     * screen.
     */
    override fun launchPaySuccessActivity(paySuccess: PaySuccess) {
        val intent = Intent(this, DrawPayResultActivity::class.java)
        intent.putExtra("PAY_RESULT", 1)
        intent.putExtra("DIAMOND", purchaseDiamondCount)
        startActivity(intent)
        finish()
    }

    /**
     * On failure, passes -1 together with the SKU id, subscribe flag and buy URL from the order
     * state. This screen is not finished, so it stays beneath the result screen.
     */
    override fun launchPayFailActivity(info: OrderConfirmState) {
        toggleLoadingDialog(false)
        val isSubscribe = info.skuBean.isSubscribe
        val skuId = info.skuBean.skuId
        val buyUrl = info.skuBean.buyUrl
        val intent = Intent(this, DrawPayResultActivity::class.java)
        intent.putExtra("PAY_RESULT", -1)
        intent.putExtra("DIAMOND", purchaseDiamondCount)
        intent.putExtra("IS_SUBSCRIBE", isSubscribe)
        intent.putExtra("PRODUCT_SKU", skuId)
        intent.putExtra("iCartPurchaseUrl", buyUrl)
        startActivity(intent)
        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.diamond_fail)
    }
}
