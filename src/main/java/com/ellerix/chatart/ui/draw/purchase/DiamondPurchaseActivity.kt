/*
 * Runs the diamond purchase screen. It fills a SKU list from the shared
 * DiamondListBean.diamondListBean flow, then patches prices into those rows from the view model's
 * SKU state flow. Prices stay hidden behind a loading dialog until one of three things happens: a
 * price update arrives, the app source forces them visible, or a 3-second timeout passes.
 * updatePriceJobCancel is the single point that reveals prices. Tapping the price text starts
 * checkout for the chosen SKU, and the pay callbacks forward purchaseDiamondCount and SKU details
 * to DrawPayResultActivity.
 */
package com.ellerix.chatart.ui.draw.purchase

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityDiamondPurchaseBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.draw.adapter.DiamondSkuAdapter
import com.ellerix.chatart.ui.draw.purchase.result.DrawPayResultActivity
import com.ellerix.chatart.ui.subscribe.OrderConfirmState
import com.ellerix.chatart.ui.subscribe.PaySuccess
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiamondPurchaseActivity : Hilt_DiamondPurchaseActivity<ActivityDiamondPurchaseBinding>() {

    val TAG = "DiamondPurchaseActivity"

    companion object {
        /**
         * Starts the screen with no extras, so everything it shows comes from the flows collected
         * in setListener.
         */
        fun start(activity: Context) {
            val starter = Intent(activity, DiamondPurchaseActivity::class.java)
            activity.startActivity(starter)
        }
    }

    override val enableTitleBar: Boolean = true

    private val vm by viewModels<DiamondPurchaseViewModel>()

    /**
     * Holds the pending price-reveal timeout, so a new timeout or an arriving price update can
     * cancel the earlier one.
     */
    private var withTimeoutJob: Job? = null
    override fun getLayoutID() = R.layout.activity_diamond_purchase

    private val adapter by lazy {
        DiamondSkuAdapter()
    }
    /**
     * Set from the chosen SKU just before checkout and read by both result intents. It stays 0 if
     * no checkout has started.
     */
    private var purchaseDiamondCount = 0
    override fun initTitleBar() {
        setTitle(resString(R.string.purchase_diamond))
        setBackgroundDrawable(R.drawable.toolbar_shadow_bg)
        setTitleBackgroundColor(R.color.colorWhite)
    }

    override val enableEvenState: Boolean
        get() = true

    override fun initView() {
        super.initView()

        // Reads the stored diamond balance off the main setup path and shows it in the title text
        // once it is available.
        lifecycleScope.launch {
            val diamond = UserInfoDataStore.getSyncDiamond(this@DiamondPurchaseActivity)
            mBinding.titleText.text = UserInfoDataStore.getDiamondTx(diamond)
        }

        mBinding.productList.layoutManager = LinearLayoutManager(this)
        mBinding.productList.adapter = adapter
        // The result of this load is not read here; it arrives through
        // DiamondListBean.diamondListBean, which setListener collects.
        vm.getDiamondSkuInfo()
    }

    /**
     * Cancels any earlier timer first, so only one 3-second countdown runs. When it ends, prices
     * are revealed with whatever values the rows hold by then.
     */
    fun getPriceTimeOut(){

        toggleLoadingDialog(true)
        withTimeoutJob?.cancel()
        withTimeoutJob = lifecycleScope.launch{
            delay(3000)
            updatePriceJobCancel()
        }
    }

    /**
     * Matches each incoming SKU to adapter rows by sku_id and copies the price fields into that
     * row in place. Incoming SKUs with no matching row are ignored. The wait ends afterwards even
     * if the incoming list is empty.
     */
    fun querySkuListBeanObserve(skuListBean:List<DiamondListBean.DiamondSku>){
        skuListBean.forEach { sku ->

            for (index in 0..<adapter.getData().size){
                if (sku.sku_id == adapter.getData()[index].sku_id){
                    adapter.getData()[index].price = sku.price
                    adapter.getData()[index].unit_symbols = sku.unit_symbols
                    adapter.getData()[index].currency = sku.currency
                    break
                }
            }
        }
        updatePriceJobCancel()
    }

    private fun selectPayWay() {
        val skuInfo = adapter.getChooseData()
        // Recorded before checkout starts, because the pay callbacks build their intents from this
        // field rather than from the SKU.
        purchaseDiamondCount = skuInfo.diamond_count

        val skuBean = OrderConfirmState.SkuBean(
            skuId = skuInfo.sku_id,
            buyUrl = skuInfo.buy_url,
            isSubscribe = skuInfo.isSubscribe,
            licenseId = skuInfo.license_id,
            currency = skuInfo.currencyCode
        )

        FirebaseAnalyticsHelper.logEvent("diamond_pay", "diamond_pay_$purchaseDiamondCount")
        // Hands off to the base-class overload, which later answers through
        // launchPaySuccessActivity or launchPayFailActivity.
        selectPayWay(skuBean)
    }

    override fun setListener() {
        super.setListener()

        mBinding.priceText.clickWithTrigger {
            // Only an empty list is rejected. Otherwise the adapter's chosen row is bought.
            if (adapter.getData().isEmpty()) {
                "please select a product！".errorToast()
                return@clickWithTrigger
            }
            selectPayWay()
        }

        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }

        lifecycleScope.launch {
            DiamondListBean.diamondListBean.collect {

                // A null emission leaves the current list as it is.
                it ?: return@collect

                // Only the first SKU decides this. An empty list gives false.
                var isUpdatePrice = it.sku_list.getOrNull(0)?.isUpdatePrice ?: false

                if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
                    isUpdatePrice = true
                }

                // select the first checked sku
                for (index in 0..<it.sku_list.size) {
                    // If no SKU is checked, choosePosition keeps its previous value.
                    if (it.sku_list[index].is_checked() != 0) {
                        adapter.choosePosition = index
                        break
                    }
                }

                "DiamondListBean.diamondListBean ${it.sku_list}".logd(TAG)
                adapter.setData(it.sku_list)
                adapter.isShowPrice = isUpdatePrice
                mBinding.buyButton.text =
                    ActivityUtil.topActivity.getString(R.string.buy_value, it.priceDesc)

                // These sources reveal prices at once. Other sources wait for price updates under
                // the timeout, unless the first SKU already reports updated prices.
                if (Constant.isSamsungSource() || Constant.isEllerixSource()){
                    updatePriceJobCancel()
                }else{
                    if (!isUpdatePrice){
                        getPriceTimeOut()
                    }
                }

            }
        }

        // Started after the list collector, so price updates are applied only to rows the adapter
        // already holds.
        updateGooglePriceCollect()
    }

    private fun updateGooglePriceCollect() {
        lifecycleScope.launch {
            vm.getSkuListStateFlow().collect {
                querySkuListBeanObserve(it)
            }
        }
    }

    /**
     * Reveals prices, cancels the timeout, hides the dialog and redraws every row. It is safe to
     * call repeatedly, and the timeout, the price updates and the forced sources all end here.
     */
    fun updatePriceJobCancel(){
        adapter.isShowPrice = true
        withTimeoutJob?.cancel()
        toggleLoadingDialog(false)
        adapter.notifyDataSetChanged()
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    override fun launchPaySuccessActivity(paySuccess: PaySuccess) {
        "launchPaySuccessActivity purchaseDiamondCount $purchaseDiamondCount".logd()
        val intent = Intent(this, DrawPayResultActivity::class.java)
        // 1 marks success for the result screen, and finish() removes this screen so Back does not
        // return to it.
        intent.putExtra("PAY_RESULT", 1)
        intent.putExtra("DIAMOND", purchaseDiamondCount)
        startActivity(intent)
        finish()
    }

    override fun launchPayFailActivity(info: OrderConfirmState) {
        toggleLoadingDialog(false)
        val isSubscribe = info.skuBean.isSubscribe
        val productSku = info.skuBean.skuId
        val iCartPurchaseUrl = info.skuBean.buyUrl

        "launchPayFailActivity purchaseDiamondCount $purchaseDiamondCount".logd()
        val intent = Intent(this, DrawPayResultActivity::class.java)
        // -1 marks failure. The SKU, purchase URL, license and currency are passed along for the
        // result screen, and this screen stays on the back stack.
        intent.putExtra("PAY_RESULT", -1)
        intent.putExtra("DIAMOND", purchaseDiamondCount)
        intent.putExtra("IS_SUBSCRIBE", isSubscribe)
        intent.putExtra("PRODUCT_SKU", productSku)
        intent.putExtra("iCartPurchaseUrl", iCartPurchaseUrl)
        intent.putExtra("license_id", info.skuBean.licenseId)
        intent.putExtra("CURRENCY", info.skuBean.currency)
        startActivity(intent)

        FirebaseAnalyticsHelper.logEvent(AnalyticsReport.diamond_fail)

    }

    /**
     * Builds the same failure intent straight from a DiamondSku instead of an OrderConfirmState,
     * and logs no analytics event.
     */
    private fun testLaunchFailActivity(info: DiamondListBean.DiamondSku) {
        "testLaunchFailActivity $info $purchaseDiamondCount".logd()
        val intent = Intent(this, DrawPayResultActivity::class.java)
        intent.putExtra("PAY_RESULT", -1)
        intent.putExtra("DIAMOND", purchaseDiamondCount)
        intent.putExtra("IS_SUBSCRIBE", info.isSubscribe)
        intent.putExtra("PRODUCT_SKU", info.sku_id)
        intent.putExtra("iCartPurchaseUrl", info.buy_url)
        intent.putExtra("license_id", info.license_id)
        intent.putExtra("CURRENCY", info.currency)
        startActivity(intent)
    }
}
