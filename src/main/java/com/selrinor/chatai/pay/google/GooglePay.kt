/*
 * Wraps the Google Play Billing client in one shared object that connects to the billing service,
 * looks up a product, launches a purchase, and then consumes or acknowledges it. A caller first
 * registers callbacks (initGoogleConnect, setPurchasesResult), then calls querySkuDetails, which
 * stores the current OrderBean and hands back ProductDetails, and then play with that product.
 * Play reports the purchase outcome asynchronously through purchasesUpdatedListener, together with
 * the stored order. Completing an order calls a consume or acknowledge method, which clears
 * Global's stored confirm body on success and reports to _consumeListener. queryPurchase checks
 * for a stored subscription order that is still unfinished.
 */
package com.selrinor.chatai.pay.google

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.selrinor.chatai.App
import com.selrinor.chatai.entity.OrderBean
import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * All state here is global to the process, so each screen that sets a callback replaces the one
 * set before it.
 */
object GooglePay {
    var TAG = "GooglePay"

    /**
     * Written by querySkuDetails and read later by play and by purchasesUpdatedListener, so
     * querySkuDetails must run before play for the order number to be attached.
     */
    private var orderInfo: OrderBean? = null

    /**
     * Callbacks set by callers; each is replaced on every set and cleared by removeListener.
     */
    private var _purchasesResult: ((BillingResult?, List<Purchase>?, OrderBean?) -> Unit)? = null
    private var _querySkuListener: ((ProductDetails?) -> Unit)? = null
    var _consumeListener: ((Boolean) -> Unit)? = null
    private var _billingDisconnect: (() -> Unit)? = null
    private var _billingConnect: ((BillingResult) -> Unit)? = null
    /**
     * Set by queryPurchase; removeListener does not clear it.
     */
    internal var unConsumedOrders: ((OrderConfirmBody) -> Unit)? = null
    //初始次数为一次，断开后最多重新连接两次
    private var repeatConnection: Int = 1
    /**
     * The counter starts at 1 and is never reset, so retries happen at counts 1 and 2. That gives
     * at most two reconnect attempts over the process lifetime.
     */
    private const val MAX_REPEAT_CONNECTION: Int = 3

    /**
     * 监听支付数据
     */
    internal val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            logd("PurchasesUpdatedListener $billingResult ", TAG)
            // Passes along the orderInfo captured by the latest querySkuDetails call, which is
            // null if that method has not run yet.
            _purchasesResult?.invoke(billingResult, purchases, orderInfo)
        }

    private val billingConnectStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            logd("onBillingSetupFinished ${billingResult.responseCode}", TAG)
            // Fires for failed setups too; the caller must inspect the response code itself.
            _billingConnect?.invoke(billingResult)
        }

        override fun onBillingServiceDisconnected() {
            logd("onBillingServiceDisconnected", TAG)
            _billingDisconnect?.invoke()
            if (repeatConnection < MAX_REPEAT_CONNECTION) {
                // Reconnects before counting the attempt; startConnection returns at once if the
                // client is already ready.
                startConnection()
                repeatConnection++
            }
        }

    }

    /**
     * Built once, on first access, with the application context, so the purchase listener is
     * registered a single time.
     */
    internal val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(App.appCxt)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }


    fun play(skuDetails: ProductDetails, activity: Activity) {

        // The billing flow is given a single product.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // 检索包含所需购买的号码的元素 ProductDetails
                .setProductDetails(skuDetails)
                .setOfferToken("")
                .build()
        )

        val transferJson = "{\"order_no\":\"${orderInfo?.order_no}\"}"
        logd("play json $transferJson", TAG)
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    productDetailsParamsList
                )
                .setObfuscatedAccountId(transferJson)
                .setObfuscatedProfileId(transferJson)
                .build()

        // Only shows whether the flow could start; the purchase result arrives later through
        // purchasesUpdatedListener.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        logd("responseCode $responseCode", TAG)
    }

    /**
     * 支付code
     * 订阅/一次性购买皆可
     */
    suspend fun querySkuDetails(
        isSubscribe: Boolean,
        skuId: String,
        orderInfo: OrderBean,
        querySkuListener: (ProductDetails?) -> Unit
    ) {
        // Stored before the readiness check, so a later call reuses these values even when this
        // call gives up.
        _querySkuListener = querySkuListener
        this.orderInfo = orderInfo

        // When not connected, it only starts a connection and returns; the listener is not
        // invoked, so the caller has to call again after setup finishes.
        if (!billingClient.isReady) {
            startConnection()
            return
        }
        val params = QueryProductDetailsParams.newBuilder()
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(skuId)
        product.setProductType(if (isSubscribe) ProductType.SUBS else ProductType.INAPP)

        params.setProductList(
            listOf(product.build())
        )

        // The suspending queryProductDetails extension runs on the IO dispatcher, and this method
        // resumes with its result.
        val skuDetails = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }

        val skuDetailsList = skuDetails.productDetailsList

        logd("onSkuDetailsResponse $skuDetails", TAG)
        // A null or empty list is reported to the listener as null.
        if (skuDetailsList.isNullOrEmpty()) {
            logd(" onSkuDetailsResponse 11", TAG)
            _querySkuListener?.invoke(null)
        } else {
            // The return exits querySkuDetails on the first matching id. If no product matches,
            // the listener is never called.
            skuDetailsList?.forEach { productDetails ->
                if (productDetails.productId == skuId) {
                    _querySkuListener?.invoke(productDetails)
                    return
                }
                logd("sku description ${productDetails.description}", TAG)
                logd("sku description ${productDetails.productId}", TAG)
            }
        }
    }

    //查询未消费的订阅
    private fun queryPurchasesAsync() {
        // Queries only subscription purchases; one-time purchases are not checked here.
        val params = QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS)

        billingClient.queryPurchasesAsync(
            params.build(),
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchasesList: MutableList<Purchase>
                ) {
                    if (EnvConstant.isDebug) logd(" getOrderConfirmBody.info ${Global.orderConfirmBody}", TAG)
                    logd(
                        " it.purchasesList ${purchasesList.size}",
                        TAG
                    )
                    purchasesList.forEach { purchase ->
                        logd(
                            " it.purchaseState ${purchase.purchaseState}",
                            TAG
                        )
                        logd(
                            " it.orderId ${purchase.orderId}",
                            TAG
                        )
                        logd(
                            " it.purchase info $purchase",
                            TAG
                        )
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // This return leaves the whole response callback, so when no confirm
                            // body is stored, the remaining purchases are skipped as well.
                            val orderConfirmBody = Global.orderConfirmBody ?: return
                            // Only the purchase whose order id equals the stored googleOrderId is
                            // reported, so at most one callback fires per stored body.
                            if (orderConfirmBody.googleOrderId.equals(purchase.orderId)) {
                                logd("有未消费的订单 ${purchase.orderId}", TAG)
                                unConsumedOrders?.invoke(orderConfirmBody)
                            }
                        }
                    }
                }
            })
    }

    private fun startConnection() {

        logd("isConnect: " + billingClient.isReady, TAG)
        // Avoids starting a second connection while one is already up.
        if (billingClient.isReady) return

        billingClient.startConnection(billingConnectStateListener)
    }

    fun googleConsume(purchaseToken: String) {

        val billingClient = billingClient
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        // Success clears Global's pending confirm body, so queryPurchase no longer reports this
        // order.
        val listener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Global.removeOrderConfirmBody()
                logd("一次性消费成功", TAG)
                _consumeListener?.invoke(true)
            } else {
                logd("一次性消费失败 ${billingResult.responseCode}", TAG)
                _consumeListener?.invoke(false)
            }
        }
        // Consuming, unlike acknowledging, lets the same one-time product be bought again.
        billingClient.consumeAsync(consumeParams, listener)
    }

    //协程的方式调用
    suspend fun googleConsumeSuspend(purchaseToken: String) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val billingClient = billingClient
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

            val listener = ConsumeResponseListener { billingResult, _ ->
                val flag = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Global.removeOrderConfirmBody()
                    logd("一次性消费成功", TAG)
                    // The shared _consumeListener is still notified, so callback users and
                    // coroutine users both see the result.
                    _consumeListener?.invoke(true)
                    true
                } else {
                    logd("一次性消费失败  ${billingResult.responseCode}", TAG)
                    _consumeListener?.invoke(false)
                    false
                }
                // Resumes exactly once per response; cancelling the coroutine does not cancel the
                // consume request.
                cont.resume(flag)
            }
            billingClient.consumeAsync(consumeParams, listener)
        }

    /**
     * Acknowledges rather than consumes, which suits subscriptions; on OK it clears the stored
     * body just as consume does.
     */
    fun googlePurchase(purchaseToken: String) {

        val billingClient = billingClient
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
            AcknowledgePurchaseResponseListener { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Global.removeOrderConfirmBody()
                    logd("订阅消费成功", TAG)
                    _consumeListener?.invoke(true)
                } else {
                    logd("订阅消费失败", TAG)
                    _consumeListener?.invoke(false)
                }
            })
    }

    //协程的方式调用
    suspend fun googlePurchaseSuspend(purchaseToken: String) =
        suspendCancellableCoroutine<Boolean> { cont ->
            val billingClient = billingClient
            // Suspending twin of googlePurchase that returns true only when the acknowledge
            // response is OK.
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                AcknowledgePurchaseResponseListener { billingResult ->
                    val flag =
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Global.removeOrderConfirmBody()
                            logd("订阅消费成功", TAG)
                            _consumeListener?.invoke(true)
                            true
                        } else {
                            logd("订阅消费失败", TAG)
                            _consumeListener?.invoke(false)
                            false
                        }
                    cont.resume(flag)
                })
        }

    /**
     * 初始化 连接Google在线支付服务
     */
    fun initGoogleConnect(
        billingDisconnect: (() -> Unit)? = null,
        billingConnect: ((BillingResult) -> Unit)? = null
    ) {
        // Both callbacks are replaced even when null is passed, which removes any earlier
        // handlers.
        _billingDisconnect = billingDisconnect
        _billingConnect = billingConnect

        // A disconnect later triggers the limited automatic reconnects in
        // billingConnectStateListener.
        startConnection()
    }

    /**
     * When the client is not ready, it only connects; the query is not issued until this method is
     * called again after setup.
     */
    fun queryPurchase(unConsumedOrdersCallback: (OrderConfirmBody) -> Unit) {
        this.unConsumedOrders = unConsumedOrdersCallback

        if (billingClient.isReady) {
            queryPurchasesAsync()
        } else {
            startConnection()
        }

    }

    /**
     * Leaves unConsumedOrders and orderInfo untouched, so those survive into the next screen.
     */
    fun removeListener() {
        logd("removeListener", TAG)
        _purchasesResult = null
        _billingDisconnect = null
        _billingConnect = null
        _querySkuListener = null
        _consumeListener = null
    }


    /**
     * Must be set before play, or the purchase outcome from purchasesUpdatedListener is dropped.
     */
    fun setPurchasesResult(purchasesResult: (BillingResult?, List<Purchase>?, OrderBean?) -> Unit) {
        this._purchasesResult = purchasesResult
    }

}
