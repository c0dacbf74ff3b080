/*
 * Runs the in-app purchase flow for VIP and SVIP plans. It loads plan prices from a local cache
 * and then the server, creates a server-side order, and launches Google Play billing through
 * GooglePay. It then confirms the purchase with the server, retrying on error. Callers fetch
 * prices with getSkuInfo, then call payOrder, or purchaseDiscount for the uninstall-discount plan;
 * the purchase listener passes a completed purchase to confirmOrder. payState is the progress
 * signal for every step, moving from Default to Paying and then to a failure, default or
 * permission-sync state. After a confirmed payment, waitUserPermissionsSynchronize paces the
 * permission refresh and ends by emitting on the companion's paySuccessEvent.
 */
package com.ellerix.chatart.ui.subscribe

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import com.ellerix.chatart.ui.subscribe.bean.VipSkuPriceShowBody
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.getCacheKey
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.successToast
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.appCxt
import com.ellerix.core.network.ExceptionHandle
import smb.kang.base.facebook.FacebookUtil
import smb.kang.base.utils.signal
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

open class PayViewModel : BaseViewModel() {

    companion object {

        /**
         * Lives in the companion, so one flow is shared by every PayViewModel instance and by any
         * collector in the app. It has no replay, so only collectors active at emit time see a
         * PaySuccess.
         */
        private val _paySuccessEvent = MutableSharedFlow<PaySuccess>()

        /**
         * Read-only view of the shared success flow; collectors cannot emit into it.
         */
        val paySuccessEvent: SharedFlow<PaySuccess>
            get() = _paySuccessEvent.asSharedFlow()

    }

    /**
     * Network access for orders, confirmation, prices and permissions; also serves the cached sku
     * lists read in getSkuInfo.
     */
    internal val repository = PayRepository()
    /**
     * Used only in createOrder, to fetch fresh login data when neither a visitor code nor a member
     * email is known locally.
     */
    private val loginRepository = MainRepository()
    private val TAG = "PayViewModel"
    /**
     * Holds the last order-confirmation outcome; handleOrderConfirmState is the only writer shown
     * here, and it also resets the retry state.
     */
    private val _orderConfirmBean = MutableLiveData<OrderConfirmState>()
    /**
     * VIP price list shown by the UI; getSkuInfo writes it first from cache and again after the
     * network reply.
     */
    internal val _vipSkuInfoList = MutableLiveData<VipSkuPriceShowBody>()
    /**
     * SVIP counterpart of the VIP price list, filled by the same getSkuInfo path when isSVip is
     * true.
     */
    internal val _svipSkuInfoList = MutableLiveData<VipSkuPriceShowBody>()
    private val _svipDesc = MutableStateFlow<VipSkuInfoListBean.SkuDesc?>(null)
    val svipDesc = _svipDesc.asStateFlow()
    private val _vipDesc = MutableStateFlow<VipSkuInfoListBean.SkuDesc?>(null)
    val vipDesc = _vipDesc.asStateFlow()

    /**
     * Starts at Default; every branch of the purchase flow emits into it, including the failure
     * and cancel branches of the billing listener.
     */
    internal val _payState = MutableStateFlow<PayState>(PayState.Default)

    val payState: StateFlow<PayState> = _payState.asStateFlow()

    /**
     * Runs once per ViewModel creation, so a billing connection is requested before payOrder or
     * any sku query is likely to run.
     */
    init {
        // 初始化Google Play 服务
        GooglePay.initGoogleConnect { logd("initGoogleConnect $it") }
    }

    /**
     * 将orderConfirmBean 的值暴露给外面
     */
    fun getOrderConfirmBean(): LiveData<OrderConfirmState> {
        return _orderConfirmBean
    }

    /**
     * 将价格信息暴露给外面
     */
    fun getVipSkuInfoList(): LiveData<VipSkuPriceShowBody> {
        return _vipSkuInfoList
    }

    fun getSvipSkuInfoList(): LiveData<VipSkuPriceShowBody> {
        return _svipSkuInfoList
    }

    /**
     * Mutates each matching VipSkuInfo in place and returns the same list, so callers and the
     * cached list share these changes. Matching is by skuId across every pair, so an unmatched sku
     * keeps its old price and isUpdatePrice value.
     */
    internal fun addSkuPrice(
        skuList: List<VipSkuInfo>,
        productSkus: List<SkuBean>
    ): List<VipSkuInfo> {
        skuList.forEach { vipSkuInfo ->
            productSkus.forEach { productSku ->
                if (vipSkuInfo.skuId == productSku.skuId) {
                    // priceAmount is scaled by 0.01, so a priceAmount of 999 gives a price of
                    // 9.99.
                    vipSkuInfo.price = productSku.priceAmount * 0.01f
                    // A monthsNumber of -1 shows a fixed symbol plus 0.01 instead of a division. A
                    // null count divides by 1. Otherwise the price is split per month: 999 with 12
                    // months gives 9.99 / 12 = 0.8325, formatted as "0.83".
                    val value: String =
                        if (vipSkuInfo.monthsNumber == -1) {
                            "${productSku.symbol}0.01"
                        } else {
                            "%.2f".format(
                                (productSku.priceAmount * 0.01) / (vipSkuInfo.monthsNumber ?: 1)
                            )
                        }
                    vipSkuInfo.averagePrice = value
                    vipSkuInfo.unitSymbols = productSku.symbol
                    vipSkuInfo.currency = productSku.currency
                    // Marks the sku as priced from the store; getSkuInfo reads this flag on the
                    // first cached item to decide pricedOff.
                    vipSkuInfo.isUpdatePrice = true
                }
            }
        }
        return skuList
    }

    /**
     * Turns the callback-based user-setting request into a suspend call. Success caches the fresh
     * config and resumes with its VIP flag. Failure resumes with the cached config's flag, or
     * false when nothing is cached.
     */
    private suspend fun isVip(): Boolean {
        return suspendCancellableCoroutine { cont ->
            requestNetSimple(
                {
                    repository.getUserSetting().asFlow()
                }, false, result = { data ->

                    logd("MemberUserBean save")
                    SetConfigInfoBean.setConfigInfoBean(data)
                    cont.resume(data.isVip())
                }, error = {
                    cont.resume(SetConfigInfoBean.getConfigInfoBean()?.isVip() == true)
                    false
                })
        }

    }

    /**
     * Bridges a callback flow into a suspend result. Every exit path below resumes the
     * continuation exactly once, with the created order or with null, and payOrder treats null as
     * an order failure.
     */
    private suspend fun createOrder(skuBean: OrderConfirmState.SkuBean): OrderBean? =
        suspendCancellableCoroutine { callback ->
            viewModelScope.launch {
                try {

                    // A visitor code or a member email is enough to place an order; both are var
                    // because a fresh login may replace them.
                    var touristsCode = LoginData.getUser()?.touristsCode
                    var memberEmail = MemberUserBean.memberUser?.memberEmail
                    val lan = if (Global.languageIsZh()) "zh" else "en"

                    // 数据为空，先获取一下实时最新数据
                    if (touristsCode.isNullOrEmpty() && memberEmail.isNullOrEmpty()) {
                        sendUiState(UiState.Loading())
                        try {
                            // A null login result is turned into an exception so it takes the same
                            // Fail and null-result path as a network error.
                            val login = loginRepository.login() ?: throw Exception("login data is null")
                            touristsCode = login.touristsCode
                            // When the login email equals the member email, the member email is
                            // cleared; the order then carries a null user_email because of the
                            // ifEmpty below.
                            memberEmail =
                                if (login.email == login.member_email) "" else login.member_email
                        } catch (e: Exception) {
                            sendUiState(UiState.Fail())
                            ExceptionHandle.recordException(e)
                            callback.resume(null)
                            return@launch
                        }

                    }

                    logd("createOrder touristsCode $touristsCode", TAG)

                    // A missing visitor code alone is only recorded; the order still proceeds with
                    // an empty code as long as a member email exists.
                    if (touristsCode.isNullOrEmpty()) {
                        ExceptionHandle.recordException(Exception("touristsCode  is isNullOrEmpty "))
                        if (memberEmail.isNullOrEmpty()) {
                            sendUiState(UiState.Fail())
                            ExceptionHandle.recordException(Exception("touristsCode and memberEmail is isNullOrEmpty "))
                            callback.resume(null)
                            return@launch
                        }
                    }
                    logd("createOrder $touristsCode")

                    // The visitor code, or an empty string, is signed into uc_signal and sent with
                    // the order body.
                    val uc_signal = toUcSignal(touristsCode.orEmpty())//用来校验参数是否被篡改，未提供时为空
                    val order = OrderBody(
                        payment_id = "28",
                        user_email = memberEmail.orEmpty().ifEmpty { null },
                        currency = "USD",
                        language = lan.uppercase(),
                        sku_id = skuBean.skuId,
                        source = Global.sourceSite,
                        uc_signal = uc_signal,
                        pid = "10033",
                        custom = Global.sourceSite
                    )
                    // Logs the cached login visitor code, which can differ from the local
                    // touristsCode refreshed by login above.
                    val postOrder =
                        "selectSku :" + skuBean.skuId + " " + LoginData.getUser()?.touristsCode
                    logd(postOrder, TAG)
                    logd("create email:" + order.user_email, TAG)
                    logd("createBody:$order", TAG)

                    // On success, the reported amount string is scaled by 100 for the checkout
                    // event, so "12.5" gives 1250 and a non-numeric amount gives 0. The returned
                    // order gets the chosen sku id and a buy URL extended by iCartPurchase.
                    requestNet({ repository.create(order).asFlow() }, result = { data ->
                        FacebookUtil.logInitiatedCheckout(
                            appCxt(),
                            order.currency,
                            ((data.amount.toDoubleOrNull() ?: 0.0) * 100).toLong(),
                            skuBean.skuId
                        )
                        val orderBean = data.copy(
                            sku_id = skuBean.skuId,
                            buyUrl = iCartPurchase(data.buyUrl)
                        )
                        callback.resume(orderBean)
                    }, error = {
                        callback.resume(null)
                        false
                    })
                } catch (e: Exception) {
                    // Catches failures thrown while building the order, so the caller still gets
                    // null instead of a suspended coroutine that never resumes.
                    ExceptionHandle.recordException(e)
                    callback.resume(null)
                }
            }
        }

    /**
     * 支付
     */
    fun payOrder(
        activity: Activity,
        skuBean: OrderConfirmState.SkuBean,
        isUninstallDiscount: Boolean = false
    ) {

        viewModelScope.launch {
            // Stored so handleOrderConfirmFailure can reuse this sku's currency if confirmation
            // later fails.
            currentSku = skuBean
            logd("1,先下单 $skuBean", TAG)
            _payState.emit(PayState.Paying)
            val entryCheckoutTime = System.currentTimeMillis()
            val orderInfo = createOrder(skuBean)
            // Only the uninstall-discount path invokes the load-time logger, with the time
            // captured just before order creation, and it runs on the IO dispatcher.
            if (isUninstallDiscount) withContext(Dispatchers.IO) {
                PayOrderLoadTimeLogger(entryCheckoutTime)()
            }
            if (orderInfo == null) {
                logd("下单异常", TAG)
                _payState.emit(PayState.PayFailure)
                errorToast(resString(R.string.order_exception))
                return@launch
            } else {
                logd("2,查询商品,取谷歌sku详情", TAG)
                GooglePay.querySkuDetails(
                    orderInfo.isSubscribe,
                    orderInfo.sku_id,
                    orderInfo
                ) { skuDetails ->
                    logd("3,调起支付", TAG)
                    // The sku-details callback is not a suspend context, so the failure state is
                    // emitted from a new coroutine while the toast is shown at once.
                    if (skuDetails == null) {
                        viewModelScope.launch {
                            _payState.emit(PayState.PayFailure)
                        }
                        errorToast(resString(R.string.no_product_information))
                        return@querySkuDetails
                    } else {
                        GooglePay.play(skuDetails, activity)
                    }
                }
                logd("4:添加监听支付结果", TAG)
                // The listener is registered after billing is launched and handles all outcomes: a
                // completed purchase goes to confirmation, an item already owned and any other
                // error set PayFailure, and a user cancel returns to Default.
                GooglePay.setPurchasesResult { result, purchases, purchasedOrder ->
                    logd("5:支付结果", TAG)
                    if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        // Converts the Play purchases plus the server order into a confirm body; a
                        // null result skips saving, confirming and the purchase event.
                        val orderConfirm = handleGooglePayPurchase(purchases, purchasedOrder)
                        orderConfirm?.apply {
                            logd("//保存完成付款的订单，防止漏单", TAG)
                            // The confirm body is saved before confirmation starts; confirmOrder
                            // clears it by order number once the server answers successfully.
                            saveOrderConfirmBody(this)
                            logd("//6:开始确定订单", TAG)
                            confirmOrder(orderConfirm)
                            FacebookUtil.logPurchase(
                                appCxt(),
                                orderConfirm.currency,
                                orderInfo.amount,
                                orderConfirm.order_no,
                                orderConfirm.product_id,
                                orderConfirm.googleOrderId
                            )
                        }
                    } else if (result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        logd(
                            " 错误:ITEM_ALREADY_OWNED",
                            TAG
                        ) // 用户已经拥有该(非消耗品)商品
                        viewModelScope.launch { _payState.emit(PayState.PayFailure) }
                    } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        logd(" 错误:USER_CANCELED 取消支付", TAG)
                        viewModelScope.launch { _payState.emit(PayState.Default) }
                    } else {
                        logd("其他错误 " + result.responseCode, TAG)
                        viewModelScope.launch { _payState.emit(PayState.PayFailure) }
                    }
                }
            }
        }
    }

    /**
     * 购买卸载优惠
     */
    fun purchaseDiscount(
        activity: Activity,
    ) {
        // Logs the discount purchase on the IO dispatcher, in parallel with the order flow
        // launched next.
        viewModelScope.launch(Dispatchers.IO) {
            logPurchaseDiscount()
        }

        // 获取卸载优惠 SKU
        viewModelScope.launch {

            // The cached discount sku is only used for its currency; the order always uses
            // uninstallDiscountSkuId.
            var skuBean = _uninstallDiscountSku.value
            val uninstallDiscountSkuId = uninstallDiscountSkuId

            // 没有数据时，从 Google Play 查询
            if (skuBean == null) {
                val skuList = mutableListOf(uninstallDiscountSkuId)
                // Queries Google Play as a subscription; an empty result leaves skuBean null and
                // the currency falls back to "$".
                skuBean = queryAllSkuDetails2(skuList, true).firstOrNull()
            }
            logd("purchaseDiscount $skuBean", TAG)
            // 使用获取到的 SKU 创建订单
            val bean = OrderConfirmState.SkuBean(
                skuId = uninstallDiscountSkuId,
                buyUrl = "",
                isSubscribe = true,
                licenseId = "",
                currency = skuBean?.currency ?: "$"
            )
            // Passing true makes payOrder run the load-time logger for this discount purchase.
            payOrder(activity, bean, true)
        }
    }

    /**
     * MMKV key under which queryUninstallDiscountSkuDetails caches the discount SkuBean.
     */
    internal val UNINSTALL_DISCOUNT_KEY = getCacheKey("Uninstall_Discount_SkuDetails")


    /**
     * The sku id depends on whether the build targets the release environment.
     */
    private val uninstallDiscountSkuId
        get() = if (EnvConstant.isReleaseEnvironment()) "6011230" else "6012350"

    /**
     * Filled first from the MMKV cache, then from Google Play in queryUninstallDiscountSkuDetails;
     * purchaseDiscount reads it for the currency.
     */
    private val _uninstallDiscountSku = MutableStateFlow<SkuBean?>(null)
    val uninstallDiscountSku = _uninstallDiscountSku.asStateFlow()

    private var currentSku: OrderConfirmState.SkuBean? = null

    /**
     * Counts confirmation attempts for the current order; confirmOrder increments it before each
     * request and handleOrderConfirmState resets it.
     */
    private val confirmCount = AtomicInteger(0)
    /**
     * Confirmation gives up only after the count passes this limit, so seven attempts are made in
     * total (counts 1 through 7).
     */
    internal val maxConfirmCount = 6//6 次
    /**
     * Set once a final outcome is handled; it stops further confirmOrder calls and guarantees the
     * failure handler runs only once.
     */
    internal var isConfirm = AtomicBoolean(false)
    /**
     * Takes the first purchase in PURCHASED state and leaves the loop at once, skipping pending or
     * other states. If none qualifies, the order id and token stay empty strings.
     */
    private fun handleGooglePayPurchase(
        purchases: List<Purchase>,
        orderInfo: OrderBean?
    ): OrderConfirmBody? {
        logd("//purchases size ${purchases.size} ", TAG)
        var orderId = ""
        var purchaseToken = ""
        run breaking@{
            purchases.forEach { purchase ->
                logd("//purchases  purchaseState:${purchase.purchaseState}  info $purchase ", TAG)
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // toString on the order id gives the text "null" when Play reports no order
                    // id.
                    orderId = purchase.orderId.toString()
                    purchaseToken = purchase.purchaseToken
                    logd("//orderInfo $orderInfo  $orderId", TAG)
                    return@breaking
                } else {
                    logd("continue //purchases info $purchase ", TAG)
                }
            }
        }
        logd("//支付成功 purchaseToken:$purchaseToken", TAG)
        // Without the server order there is no order number to confirm, so the purchase is only
        // recorded as an exception.
        if (orderInfo == null) {
            ExceptionHandle.recordException(Exception("orderInfo ==null ,unable to consume orders. 无法消费订单！"))
            return null
        } else {

            return OrderConfirmBody(
                order_no = orderInfo.order_no, email = MemberUserBean.memberUser?.memberEmail
                    ?: "",
                payment_type = "APP_googlepay",
                package_name = Constant.packageName(),
                token = purchaseToken,
                googleOrderId = orderId,
                isSubscribe = orderInfo.isSubscribe,
                appInnerUseiCartPurchaseUrl = orderInfo.buyUrl,
                appInnerUseLicenseId = orderInfo.licenseId,
                currency = orderInfo.currency
            ).apply {
                // Exactly one of subscription_id or product_id is filled;
                // handleOrderConfirmFailure and logGaEvent depend on this.
                if (orderInfo.isSubscribe) {
                    subscription_id = orderInfo.sku_id
                } else {
                    product_id = orderInfo.sku_id
                }
            }
        }
    }


    /**
     * Final failure path after retries run out: it shows a failed UI state, publishes code -1 with
     * a sku rebuilt from the confirm body so the UI can offer the purchase again, and resets
     * payState to Default.
     */
    internal fun handleOrderConfirmFailure(body: OrderConfirmBody) {
        sendUiState(UiState.Fail())
        // The !! relies on handleGooglePayPurchase having set one of the two ids. The currency
        // prefers the sku chosen in payOrder, then the body's currency.
        val skuBean = OrderConfirmState.SkuBean(
            skuId = body.subscription_id ?: body.product_id!!,
            buyUrl = body.appInnerUseiCartPurchaseUrl,
            isSubscribe = body.isSubscribe,
            licenseId = body.appInnerUseLicenseId,
            currency = currentSku?.currency ?: body.currency
        )
        handleOrderConfirmState(
            OrderConfirmState(
                -1,
                skuBean
            )
        )

        viewModelScope.launch {
            _payState.emit(PayState.Default)
        }

    }

    /**
     * Besides publishing the outcome, this resets the attempt counter and the once-only flag so
     * the next purchase starts a new confirmation cycle.
     */
    internal fun handleOrderConfirmState(
        info: OrderConfirmState
    ) {
        confirmCount.set(0)
        isConfirm.set(false)
        _orderConfirmBean.value = info
    }

    /**
     * Each call makes one attempt after a 3-second wait. On error it calls itself again until the
     * attempt count exceeds maxConfirmCount, which takes about 21 seconds of waiting plus request
     * time. The success reply goes to ConfirmOrderResultHandler with the attempt number.
     */
    fun confirmOrder(body: OrderConfirmBody) {
        logd("6:开始确定订单", TAG)

        // After a final outcome, late retries or duplicate listener callbacks return here without
        // a request.
        if (isConfirm.get()) return
        sendUiState(UiState.Loading())

        viewModelScope.launch {

            // The attempt number is taken before the delay, so each retry sees its own count, and
            // the result handler receives it.
            val count = confirmCount.incrementAndGet()
            logd("//等待一下google 回调iCart 后台 count:$count", TAG)

            // 等待一段时间，确保 Google 已回调 iCart
            delay(3000)
            requestNet(
                { repository.confirm(body).asFlow() },
                showLoading = false,
                result = { info ->

                    MMKVUtil.clearConfirmOrder(body.order_no)
                    // Status 1 publishes the confirmed state (the pay screens then wait for the
                    // permissions and announce the success under their own name), 0 retries.
                    ConfirmOrderResultHandler(this@PayViewModel, body, count)(this, info)
                },
                error = {
                    if (count > maxConfirmCount) {
                        // 尝试了但是还是失败
                        if (!isConfirm.getAndSet(true)) {
                            // getAndSet guarantees that concurrent failing attempts produce only
                            // one failure callback.
                            logd("--------error回调-------", TAG)
                            handleOrderConfirmFailure(body)
                        }
                    } else {
                        confirmOrder(body)
                    }
                    false
                })
        }
    }

    /**
     * Builds the analytics purchase event from both the local confirm body and the server reply.
     * The item id prefers product_id and falls back to subscription_id.
     */
    internal fun logGaEvent(body: OrderConfirmBody, orderConfirmBean: OrderConfirmBean) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.AFFILIATION, Global.sourceSite)
            putString(FirebaseAnalytics.Param.CURRENCY, orderConfirmBean.currency_code)
            putString(
                FirebaseAnalytics.Param.ITEM_ID, body.product_id ?: body.subscription_id
            )
            putString(FirebaseAnalytics.Param.ITEM_NAME, orderConfirmBean.sku_name)
            putString(FirebaseAnalytics.Param.START_DATE, TimestampUtils.getOrderCurrentTile())
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderConfirmBean.order_no)
            putDouble(FirebaseAnalytics.Param.VALUE, orderConfirmBean.order_price.toDouble())
        }
        FirebaseAnalyticsHelper.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
    }

    /**
     * Removes the billing listener when the ViewModel goes away.
     */
    override fun onCleared() {
        super.onCleared()
        GooglePay.removeListener()
    }

    // 拼接 iCart 购买链接参数
    fun iCartPurchase(
        buyUrl: String, country: String = "",
        language: String = "",
        currency: String = "",
    ): String {
        // Appends with "&", so buyUrl must already contain a query string. The parameters are
        // added in a fixed order, and country is inserted before uc_signal only when it is given.
        // For example, buyUrl "u?a=1" with no other arguments gives
        // "u?a=1&source=S&custom=S&order-ue=app&uc_signal=X", followed by the pid additions.
        var url: String
        val uc_signal = toUcSignal()//用来校验参数是否被篡改，未提供时为空
        if (country.isEmpty()) {
            url = buyUrl + "&source=" + Global.sourceSite + "&custom=" + Global.sourceSite + "&order-ue=app&uc_signal=" + uc_signal

        } else {
            url =
                buyUrl + "&source=" + Global.sourceSite + "&custom=" + Global.sourceSite + "&order-ue=app&country=" + country + "&uc_signal=" + uc_signal
        }
        // 包含pid
        if (!url.contains("pid")) {
            url += "&pid=100333"
        }
        if (!url.contains("source_pid")) {
            url += "&source_pid=100333"
        }
        if (!url.contains("pc_ident")) {
            // pc_ident is added only when the logged-in user has a non-empty visitor code.
            if (LoginData.getUser() != null && (LoginData.getUser()?.touristsCode?.length ?: 0) > 0) {
                url += "&pc_ident=" + (LoginData.getUser()?.touristsCode?.let { it } ?: "")
            }
        }

        if (language.isNotEmpty()) {
            url += "&language=$language"
        }
        if (currency.isNotEmpty()) {
            url += "&currency=$currency"
        }

        logd("iCartPurchase $url", TAG)
        return url
    }

    fun waitUserPermissionsSynchronize(
        payWay: Int = 0,
        payPageName: String
    ) {
        // Timeline for a confirmed payment: after 0.5 s it reports SynchronizedPermission, at 2.5
        // s it pushes permission info, at 7.5 s it posts a user-setting refresh event, and then it
        // marks completion, emits the shared success event and shows success.
        logd("等待用户权益同步，给各个系统一点时间 $payPageName", TAG)
        viewModelScope.launch {
            logd("${uiState.value}===sendUiState== ", TAG)
            delay(500)
            _payState.emit(PayState.SynchronizedPermission)

            // Loading is shown only if it is not already the current UI state.
            if (uiState.value != UiState.Loading()) sendUiState(UiState.Loading())

            // 过2秒后，推送权益信息
            delay(2000)
            pushPermissionInfo()

            delay(5000)
            MutableFlowEvent.emitEvent(viewModelScope, RefreshUserSettingEvent)

            // 同步完成100% 进度
            _payState.emit(PayState.SynchronizedPermissionComplete)

            // 发射付款成功通知
            _paySuccessEvent.emit(PaySuccess(payWay, payPageName))
            sendUiState(UiState.Success())
        }
    }

    /**
     * Thin suspend wrapper so callers in this class and in subclasses query Play sku details
     * through the ViewModel.
     */
    suspend fun queryAllSkuDetails2(
        skuList: List<String>,
        isSubscribe: Boolean
    ): List<SkuBean> {
        return GooglePay.queryAllSkuDetails2(skuList, isSubscribe)
    }

    /**
     * Emits the cached discount sku first so the UI has a price at once, then refreshes it from
     * Google Play. The newer value is emitted and saved only when its text form differs from the
     * cached one.
     */
    fun queryUninstallDiscountSkuDetails() {
        viewModelScope.launch {

            var beforeUninstallSkuBean =
                MMKVUtil.decodeParcelable(UNINSTALL_DISCOUNT_KEY, SkuBean::class.java)

            // 发射之前保存的折扣产品ID 数据
            if (beforeUninstallSkuBean != null) {
                _uninstallDiscountSku.emit(beforeUninstallSkuBean)
            }

            // 从 Google Play 获取 SKU 数据
            val skuList = mutableListOf(uninstallDiscountSkuId)
            val skuBean = GooglePay.queryAllSkuDetails2(skuList, true).firstOrNull()
            if (skuBean != null) {
                logd("queryUninstallDiscountSkuDetails:$skuBean", TAG)
                // 如果不是新的就不更新
                if (skuBean.toString() == beforeUninstallSkuBean.toString()) return@launch
                _uninstallDiscountSku.emit(skuBean)
                withContext(Dispatchers.IO) {
                    saveUninstallSkuInfo(skuBean)
                }

            }
        }

    }


    /**
     * Sends the current permission information to the server without loading UI; the reply is only
     * logged.
     */
    private fun pushPermissionInfo() {
        requestNet(
            { repository.pushPermissionInfo().asFlow() },
            showLoading = false,
            result = {
                logd("pushPermissionInfo $it", TAG)
            }
        )
    }

    /**
     * Lets the UI return payState to Default from outside, for example after showing a result.
     */
    fun setPayStateDefault() {
        viewModelScope.launch {
            _payState.emit(PayState.Default)
        }
    }

    /**
     * Splits the skus into subscription ids and one-time ids, skipping skus with an empty id. It
     * then hands both lists to the four-argument skuListFilter in a coroutine, since that overload
     * suspends.
     */
    private fun skuListFilter(skuList: List<VipSkuInfo>, skuType: String) {
        val skuIdSubscribeList = mutableListOf<String>()
        val skuIdLifetimeList = mutableListOf<String>()
        skuList.forEach { sku ->
            if (sku.skuId.isEmpty()) return@forEach
            if (sku.isSubscribe()) {
                skuIdSubscribeList.add(sku.skuId)
            } else {
                skuIdLifetimeList.add(sku.skuId)
            }
        }
        viewModelScope.launch {

            skuListFilter(
                skuList,
                skuIdLifetimeList,
                skuIdSubscribeList,
                skuType
            )
        }
    }

    /**
     * Does nothing outside debug builds; in debug it shows ten toasts one second apart, counting 0
     * to 9.
     */
    private suspend fun testDelay() {
        if (!EnvConstant.isDebug()) return
        val test = 10
        for (i in 0 until test) {
            successToast("测试倒计时${test}：$i")
            delay(1000)
        }

    }

    /**
     * With no license id given, it falls back to the cached config's license id and returns
     * without a request when the config or its permissions are missing. The reply is passed to
     * SubscribeInfoUpdater.
     */
    fun getSubscribeInfo(licenseId: String? = null) {
        var licenseIdTemp = licenseId
        if (licenseIdTemp.isNullOrEmpty()) {
            SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.let { user_permissions ->
                licenseIdTemp = user_permissions.license_id.toString()
            } ?: return
        }

        requestNetSimple({
            repository.getSubscribeInfo(licenseIdTemp.orEmpty()).asFlow()
        }, false, result = {
            logd("getSubscribeInfo $it")
            SubscribeInfoUpdater()(this, it)
        })

    }

    fun getSkuInfo(isSVip: Boolean = false, isLoad: Boolean = true) {
        // "3" selects the SVIP price list and "1" the VIP list, for both the cache and the network
        // request.
        val skuType = if (isSVip) "3" else "1"
        // 从网站跳转，直接显示 UI 对应价格
        val isRowPrice = Constant.isSamsungSource() || Constant.isEllerixSource()

        // The cache is published at once; with an empty cache, the network request may show a
        // loading dialog instead.
        val localVipSkuInfoList = repository.getLocalVipSkuInfoList(skuType)

        val isShowDialog = localVipSkuInfoList.isEmpty()

        var pricedOff = false
        if (localVipSkuInfoList.isNotEmpty()) {
            // Whether the cached list already has store prices is judged from its first item only.
            pricedOff = localVipSkuInfoList.getOrNull(0)?.isUpdatePrice ?: false

            if (!isRowPrice) {
                skuListFilter(localVipSkuInfoList, skuType)
            }
        }
        if (!pricedOff && isRowPrice) pricedOff = true
        if (isSVip) {
            _svipSkuInfoList.value = VipSkuPriceShowBody(
                localVipSkuInfoList, pricedOff
            )
            _svipDesc.value = repository.getVipDescInfo(skuType)
        } else {
            _vipSkuInfoList.value = VipSkuPriceShowBody(
                localVipSkuInfoList, pricedOff
            )
            _vipDesc.value = repository.getVipDescInfo(skuType)
        }

        // Captured before the request so the reply can be compared with what was cached, avoiding
        // a redundant save and republish.
        val vipSkuInfoListBean = VipSkuInfoListBean.getBean(skuType)
        // Loading is shown only when the caller allows it and nothing was cached. For example, an
        // empty cache with isLoad true shows the dialog, while a warm cache never does.
        requestNet({ repository.getVipSkuInfo(skuType).asFlow() },
            showLoading = isLoad && isShowDialog,
            result = { info ->
                logd("getSkuInfo $info", TAG)
                if (vipSkuInfoListBean.toString() == info.toString()) return@requestNet// 请求的数据和当前一样，则不保存
                logd("VipSkuInfoListBean save")
                VipSkuInfoListBean.save(skuType, info)

                if (isSVip) {
                    // Unlike the cached path, the network path publishes isRowPrice as the priced
                    // flag, so store-priced lists are marked false until skuListFilter updates
                    // them.
                    _svipSkuInfoList.value = VipSkuPriceShowBody(
                        info.skuList, isRowPrice
                    )
                    _svipDesc.value = info.skuDesc
                } else {
                    _vipSkuInfoList.value = VipSkuPriceShowBody(info.skuList, isRowPrice)
                    _vipDesc.value = info.skuDesc
                    // The A/B report event is logged only for the VIP list and only when the
                    // server sends one.
                    if (!info.abReport.isNullOrEmpty()) {
                        FirebaseAnalyticsHelper.logEvent("abReport", info.abReport)
                    }
                }

                // 从网站跳转，直接显示 UI 对应价格
                if (isRowPrice) return@requestNet// 直接返回


                skuListFilter(info.skuList, skuType)

            })
    }

    /**
     * Builds a one-field JSON text and signs it with signal(). For example, "abc" gives
     * {"visitor_id":"abc"} before signing. The trailing comma is replaced by the closing brace,
     * which works because the map always has at least one entry.
     */
    fun toUcSignal(visitorId: String): String {
        val map = HashMap<String, String>()
        map["visitor_id"] = visitorId
        // 拼成 JSON 字符串后签名
        val builder = StringBuilder("{")
        for ((key, value) in map) {
            builder.append("\"$key\":\"$value\",")
        }
        builder.setCharAt(builder.length - 1, '}')
        return builder.toString().signal()
    }

    /**
     * Same signing scheme with email and token; with two keys, their order in the JSON follows
     * HashMap iteration order, not insertion order. A missing member email is written as an empty
     * string.
     */
    private fun toUcSignal(): String {
        val map = HashMap<String, String?>()
        logd("Global.touristsCode() ${Global.touristsCode()}")
        map["email"] = MemberUserBean.memberUser?.memberEmail ?: ""
        map["token"] = Global.headToken
        // 拼成 JSON 字符串后签名
        val builder = StringBuilder("{")
        for ((key, value) in map) {
            builder.append("\"$key\":\"$value\",")
        }
        builder.setCharAt(builder.length - 1, '}')
        return builder.toString().signal()
    }

}
