/*
 * Wraps a Google Play BillingClient in one app-wide object that connects to billing, looks up
 * product prices, launches purchases and lists outstanding purchases. Callers register lambdas for
 * connect, disconnect, product lookup and purchase result in shared mutable fields, and the
 * client's listeners invoke them. removeListener clears those lambdas. The expected order is
 * initGoogleConnect, then querySkuDetails, then play once the product detail arrives;
 * querySkuDetails stores the backend order that play embeds and that purchase results hand back.
 * Price queries record the store's currency code both in a StateFlow and in MMKV storage, so the
 * last known code survives restarts.
 */
package com.ellerix.chatart.pay.google

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.vending.billing.PlayStoreBilling
import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import java.util.Currency
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
  谷歌支付管理类

 */
object GooglePay{

    var TAG = "GooglePay"

    /**
     * MMKV key under which the latest currency code is persisted; the priceCurrencyCode getter
     * reads it back.
     */
    private const val PRICE_CURRENT_CODE = "PRICE_CURRENT_CODE191"

    /**
     * Seeded from storage when the object is first touched; after that it changes only through
     * setPriceCurrencyCode.
     */
    private val priceCurrencyCodeFlow = MutableStateFlow<String>(priceCurrencyCode)

    /**
     * Set by querySkuDetails and never cleared here, so play and purchase callbacks see the order
     * from the most recent lookup, even after removeListener.
     */
    private var orderInfo: OrderBean? = null

    /**
     * Each field holds one listener at a time, and registering a new one replaces the old. After
     * removeListener all are null, and events are then only logged.
     */
    private var _querySkuListener: ((skuDetails: ProductDetails?) -> Unit)? = null
    private var _billingConnect: ((BillingResult) -> Unit)? = null
    private var _purchasesResult: ((BillingResult, List<Purchase>?, OrderBean?) -> Unit)? = null
    private var _billingDisconnect: (() -> Unit)? = null

    /**
     * purchasesUpdatedListener 是购买流程结果监听回调，它一共提供了三个地方可以对支付流程进行监听和回调处理。
     * querySkuListener 用于监听商品的详情
     * billingConnect, billingDisconnect 分别是监听连接、断开连接的过程变化
     *
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        logd("PurchasesUpdatedListener $billingResult ", TAG)
        // The order passed is whatever orderInfo holds when Play reports, which is the order from
        // the latest querySkuDetails call.
        _purchasesResult?.invoke(billingResult, purchases, orderInfo)
    }

    /**
     * Writes both the in-memory flow and storage, so collectors update now and priceCurrencyCode
     * returns the same code on the next launch.
     */
    private fun setPriceCurrencyCode(priceCurrencyCode: String) {
        priceCurrencyCodeFlow.value = priceCurrencyCode
        MMKVUtil.encode(PRICE_CURRENT_CODE, priceCurrencyCode)
    }

    private val billingConnectStateListener = object : BillingClientStateListener {

        /**
         * It provides the response code for startConnection
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            logd("onBillingSetupFinished ${billingResult.responseCode}", TAG)
            // Also reached with non-OK codes, so callbacks must check responseCode rather than
            // treat the call itself as success.
            _billingConnect?.invoke(billingResult)
        }

        override fun onBillingServiceDisconnected() {
            logd("onBillingServiceDisconnected", TAG)
            // Only the callback is notified and nothing here reconnects; a later startConnection
            // through initGoogleConnect or querySkuDetails is needed.
            _billingDisconnect?.invoke()
        }


    }

    /**
     * Built on first use, so it outlives any Activity. This build has no Play Store: the client is
     * the store stand-in of stubs/ (PlayStoreBilling), which answers unpaid.
     */
    private val billingClient: BillingClient by lazy {
        // Created once and shared by every call; all purchase updates arrive through
        // purchasesUpdatedListener passed here.
        PlayStoreBilling(purchasesUpdatedListener)
    }


    /**
     * Reads storage on every access rather than the flow, so it reflects the last persisted code.
     */
    val priceCurrencyCode: String
        get() = MMKVUtil.decodeString(PRICE_CURRENT_CODE)



    /**
     * When already connected, a synthetic OK result is delivered, so callers get the same callback
     * whether or not a new connection was needed.
     */
    private fun startConnection() {
        logd("isConnect: ${billingClient.isReady}", TAG)
        if (!billingClient.isReady) {
            billingClient.startConnection(billingConnectStateListener)
            return
        }
        _billingConnect?.invoke(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
    }


    /**
     * Replaces both connection callbacks, so a later call drops the handlers set by an earlier
     * one.
     */
    fun initGoogleConnect(
        billingDisconnect: (() -> Unit)? = null,
        billingConnect: ((BillingResult) -> Unit)? = null
    ) {
        this._billingDisconnect = billingDisconnect
        this._billingConnect = billingConnect
        startConnection()
    }

    /**
     * productDetails :描述货物的数据结构
     * res：响应码
     */
    fun play(skuDetails: ProductDetails, activity: Activity): Boolean {
        // The start time only feeds the elapsed-time log after launch.
        val start = System.currentTimeMillis()
        var offerToken: String? = null
        // For subscriptions the token of the first subscription offer is taken, while one-time
        // products have a single offer. Without a token no billing flow can be built, so false is
        // returned.
        if (skuDetails.productType == BillingClient.ProductType.SUBS){
            offerToken = skuDetails.subscriptionOfferDetails?.first()?.offerToken
        } else {
            offerToken = skuDetails.oneTimePurchaseOfferDetails?.offerToken
        }
        if (offerToken.isNullOrEmpty()){
            return false
        }
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(skuDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
        // Example: with order_no "A1" the string is {"order_no":"A1"}, and with no stored order it
        // becomes {"order_no":"null"}. The same text goes into both the account and profile ids so
        // the backend can link Google's purchase to its order.
        val json = "{\"order_no\":\"${orderInfo?.order_no}\"}"
        logd("play json $json", TAG)


        // order 是立马创建的一个订单号，用于跟 google 的订单号绑定，
        //请求的时候会带上订单号
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(json)
            .setObfuscatedProfileId(json)
            .build()

        // Launch the billing flow
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
        logd("responseCode ${responseCode.responseCode} ${System.currentTimeMillis()-start}", TAG)
        // True means only that the flow was launched. The launch response code is just logged, and
        // the real outcome arrives later through the purchase-result callback.
        return true
    }

    /**
     * orderInfo is left as it is, so a later play still embeds the last order.
     */
    fun removeListener() {
        logd("removeListener", TAG)
        this._purchasesResult = null
        this._billingDisconnect = null
        this._billingConnect = null
        this._querySkuListener = null
    }


    /**
     * Must be set before play for the outcome to reach the caller; it receives the order stored by
     * querySkuDetails.
     */
    fun setPurchasesResult(purchasesResult: (BillingResult, List<Purchase>?, OrderBean?) -> Unit) {
        this._purchasesResult = purchasesResult
    }


    /**
     * Exposes the mutable flow itself, so holders can also write to it.
     */
    val priceCurrencyCodeState: MutableStateFlow<String>
        get() = priceCurrencyCodeFlow


    /**
     * Returns one price summary per product found. The list is empty when skuList is empty, the
     * client never becomes ready, or Google returns no details.
     */
    suspend fun queryAllSkuDetails2(skuList: List<String>, isSubscribe: Boolean = false): List<SkuBean> {
        if (skuList.isEmpty()) {
            logd("querySkuDetails skuList is Empty", TAG)
            return emptyList()
        }
        val ready = billingClient.isReady
        logd(
            "querySkuDetails isSubscribe：$isSubscribe  isReady:$ready",
            TAG
        )
        if (!ready) {
            var isReady = false
            var count = 0
            // Readiness is sampled before each 300 ms delay, for up to 10 rounds, so the wait is
            // at most about 3 s. Example: if the client turns ready during the fourth delay, the
            // fifth round reads true, delays once more and exits after about 1.5 s.
            while (!isReady && count < 10) {
                isReady = billingClient.isReady
                delay(300)
                count++
                logd("delay connection $count", TAG)
            }
        }
        // Rechecked after the loop because the last sample may predate the final delay.
        if (!billingClient.isReady) {
            return emptyList()
        }
        val params = QueryProductDetailsParams.newBuilder()
        val productList = arrayListOf<QueryProductDetailsParams.Product>()
        // Every id gets the same product type, so subscription and one-time ids can't be mixed in
        // one call.
        skuList.forEach { p ->
            val builder = QueryProductDetailsParams.Product.newBuilder().setProductId(p)
            val product = if (isSubscribe) {
                logd("queryAllSkuDetails  isSubscribe $p")
                builder.setProductType(ProductType.SUBS).build()
            } else {
                logd("queryAllSkuDetails  $p")
                builder.setProductType(ProductType.INAPP).build()
            }

            productList.add(product)
        }

        params.setProductList(productList)

        // The billing library's suspending extension is run on the IO dispatcher.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        val productDetailsList = productDetailsResult.productDetailsList

        logd("onSkuDetailsResponse $productDetailsResult", TAG)
        val skuBeanList = arrayListOf<SkuBean>()
        when {
            productDetailsList?.isNotEmpty() == true -> {
                productDetailsList.forEach { pd ->
                    logd("sku description ${pd.name}", TAG)
                    if (isSubscribe) {
                        // Products lacking the needed offer or pricing phase are skipped by
                        // return@forEach, which acts like continue, so the result can be shorter
                        // than skuList.
                        val subscriptionOfferDetails =
                            pd.subscriptionOfferDetails ?: return@forEach
                        val sku = subscriptionOfferDetails.firstOrNull() ?: return@forEach
                        // 只看第一个价格
                        val firstPriceInfo = sku.pricingPhases.pricingPhaseList.firstOrNull() ?: return@forEach

                        // The stored code is written only when it differs. In a mixed-currency
                        // list each differing product overwrites it, so the last product's code
                        // wins.
                        if (priceCurrencyCodeState.value != firstPriceInfo.priceCurrencyCode) {
                            setPriceCurrencyCode(firstPriceInfo.priceCurrencyCode)
                        }
                        // Currency.getInstance throws IllegalArgumentException for a code Java
                        // doesn't know, and that would propagate out of this suspend function.
                        val skuBean = SkuBean(
                            pd.productId,
                            firstPriceInfo.priceAmountMicros,
                            firstPriceInfo.formattedPrice,
                            Currency.getInstance(firstPriceInfo.priceCurrencyCode).symbol,
                            firstPriceInfo.priceCurrencyCode
                        )
                        // The logged and reported amount is priceAmount times 0.01; for example,
                        // 1000 gives 10.0.
                        logd("sku subscriptionOfferDetail ${firstPriceInfo.priceCurrencyCode} ${skuBean.priceAmount * 0.01f} ${Currency.getInstance(firstPriceInfo.priceCurrencyCode).symbol}",
                            TAG)
                        //币种汇总打点 eg:exp 1日 us$0.01 印尼 rp0.1
                        FirebaseAnalyticsHelper.logEvent("user_setting", "payment_currency",
                            "${skuBean.symbol}${skuBean.priceAmount * 0.01f}")
                        skuBeanList.add(skuBean)
                    } else {
                        // One-time products use their single offer's price, with the same
                        // skipping, currency update and analytics event as subscriptions.
                        val sku = pd.oneTimePurchaseOfferDetails ?: return@forEach
                        if (priceCurrencyCodeState.value != sku.priceCurrencyCode) {
                            setPriceCurrencyCode(sku.priceCurrencyCode)
                        }
                        val skuBean = SkuBean(
                            pd.productId,
                            sku.priceAmountMicros,
                            sku.formattedPrice,
                            Currency.getInstance(sku.priceCurrencyCode).symbol,
                            sku.priceCurrencyCode
                        )

                        logd("sku subscriptionOfferDetail ${sku.priceCurrencyCode} ${skuBean.priceAmount * 0.01f} ${Currency.getInstance(sku.priceCurrencyCode).symbol}",
                            TAG)


                        skuBeanList.add(skuBean)
                        //币种汇总打点 eg:exp 1日 us$0.01 印尼 rp0.1
                        FirebaseAnalyticsHelper.logEvent("user_setting", "payment_currency",
                            "${skuBean.symbol}${skuBean.priceAmount * 0.01f}")
                    }
                }
            }

            else -> {
                logd(" onSkuDetailsResponse 11", TAG)
                // Calls whatever listener querySkuDetails last stored, passing null, even though
                // this function reports through its return value.
                _querySkuListener?.invoke(null)
            }
        }
        return skuBeanList
    }


    /**
     * Queries purchased but not yet acknowledged purchases of the given product type,
     * waiting for the billing connection up to 10 times 300 ms first.
     */
    suspend fun queryUnconsumedPurchasesByType(productType: String): Pair<BillingResult, List<Purchase>?> {
        logd("queryUnconsumedPurchasesByType start for $productType", TAG)

        val ready = billingClient.isReady
        logd("queryUnconsumedPurchasesByType isReady: $ready", TAG)
        if (!ready) {
            var isReady = false
            var count = 0
            while (!isReady && count < 10) {
                isReady = billingClient.isReady
                delay(300)
                count++
                logd("delay connection $count", TAG)
            }
        }

        if (!billingClient.isReady) {
            logd("BillingClient connection failed after retries", TAG)
            // Returned instead of throwing, so callers handle a failed connection like any other
            // non-OK billing result.
            return Pair(
                BillingResult.newBuilder()
                    .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                    .setDebugMessage("BillingClient connection failed after retries")
                    .build(),
                null
            )
        }

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        // Turns the callback API into a suspend call; each branch of the callback resumes the
        // continuation once.
        return suspendCoroutine { continuation ->
            billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                logd("queryUnconsumedPurchasesByType $productType result: ${billingResult.responseCode}, " +
                        "purchases count: ${purchases.size}", TAG)

                when {
                    billingResult.responseCode == BillingResponseCode.OK -> {
                        val unconsumedPurchases = mutableListOf<Purchase>()
                        // Keeps only purchases in PURCHASED state that are not yet acknowledged,
                        // so pending purchases are left out.
                        purchases.forEach { purchase ->
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                !purchase.isAcknowledged) {
                                unconsumedPurchases.add(purchase)
                            }
                        }
                        logd("Found ${unconsumedPurchases.size} unconsumed $productType purchases", TAG)
                        continuation.resume(Pair(billingResult, unconsumedPurchases))
                    }
                    else -> {
                        logd("Query $productType purchases failed: ${billingResult.debugMessage}", TAG)
                        // Null rather than an empty list marks a failed query, distinct from a
                        // successful query with zero purchases.
                        continuation.resume(Pair(billingResult, null))
                    }
                }
            }
        }
    }


    suspend fun queryAllUnconsumedPurchases(): Pair<BillingResult, List<Purchase>> {
        logd("queryAllUnconsumedPurchases start", TAG)

        // The two queries run one after the other, so without a connection each waits up to about
        // 3 s.
        val inappResult = queryUnconsumedPurchasesByType(ProductType.INAPP)
        val subsResult = queryUnconsumedPurchasesByType(ProductType.SUBS)

        // Combine results
        val allPurchases = mutableListOf<Purchase>()
        inappResult.second?.let { allPurchases.addAll(it) }
        subsResult.second?.let { allPurchases.addAll(it) }

        // Determine overall result status
        val overallResult = when {
            // The first non-OK result wins, in-app before subscriptions. Example: in-app OK with 2
            // purchases and subscriptions SERVICE_DISCONNECTED yield that failure together with
            // the 2 in-app purchases, so a non-OK status can come with a non-empty list.
            inappResult.first.responseCode != BillingResponseCode.OK -> inappResult.first
            subsResult.first.responseCode != BillingResponseCode.OK -> subsResult.first
            else -> inappResult.first // Use first successful result
        }

        logd("queryAllUnconsumedPurchases found ${allPurchases.size} total unconsumed purchases", TAG)
        return Pair(overallResult, allPurchases)
    }






    /**
     * 查询商品详情，需要传递两个个参数，一个表示 google 端的商品号，一个用来标记后台的订单号，
     * 后台的订单号会通过 google 支付流程回调给后台，我们通过这个参数来关联对应的订单
     */
    suspend fun querySkuDetails(
        isSubscribe: Boolean, skuId: String, orderInfo: OrderBean, querySkuListener: (skuDetail: ProductDetails?)
        -> Unit
    ) {
        // Stored before the readiness check, so both are in place even when the function returns
        // early.
        this._querySkuListener = querySkuListener
        this.orderInfo = orderInfo
        if (!billingClient.isReady) {
            // Starts a connection and returns without calling querySkuListener; the caller has to
            // call again, for example from the billingConnect callback.
            startConnection()
            return
        }
        val brandParam = QueryProductDetailsParams.newBuilder()
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder().also {
                it.setProductId(skuId)
                if (isSubscribe) {
                    it.setProductType(ProductType.SUBS)
                } else {
                    it.setProductType(ProductType.INAPP)
                }
            }.build()
        )
        brandParam.setProductList(productList)
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(brandParam.build())
        }
        val productDetailsList = productDetailsResult.productDetailsList
        logd("onSkuDetailsResponse $productDetailsResult", TAG)

        when {
            productDetailsList?.isNotEmpty() == true -> {
                var skuDetail: ProductDetails? = null
                // Picks the detail whose id matches skuId; if none matches, the listener receives
                // null.
                for (pd in productDetailsList) {
                    logd("sku description ${pd.description}", TAG)
                    logd("sku description ${pd.productId}", TAG)
                    if (pd.productId == skuId) {
                        skuDetail = pd
                        break
                    }
                }
                _querySkuListener?.invoke(skuDetail)
            }

            else -> {
                logd(" onSkuDetailsResponse 11", TAG)
                _querySkuListener?.invoke(null)
            }

        }

    }

}
