/*
 * Drives in-app purchase of the VIP tiers: it loads sku lists, creates a backend order, runs the
 * Google Play billing flow, confirms the purchase with the backend and then waits for user rights
 * to sync. Control runs payOrder → createOrder → GooglePay sku query and billing flow → purchase
 * listener → handleGooglePayPurchase → confirmOrder. confirmOrder retries and ends in either
 * waitUserPermissionsSynchronize or handleOrderConfirmFailure. confirmCount and isConfirm are
 * shared by the confirm retries and are cleared only by handleOrderConfirmState. Results reach the
 * screen through the StateFlows, the orderConfirmBean and paySuccessEvent LiveData, and the base
 * class UI state.
 */
package com.selrinor.chatai.ui.subscribe

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.AliOrderBody
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.OrderBean
import com.selrinor.chatai.entity.OrderBody
import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.pay.google.GooglePay
import com.selrinor.chatai.ui.subscribe.join.bean.SvipSkuInfoListBean
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.ui.web.H5Activity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import smb.kang.base.utils.signal
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Hilt-injected. The GooglePay connection is opened in init and its listener is removed in
 * onCleared, so the two bracket the ViewModel's lifetime.
 */
@HiltViewModel
class PayViewModel @Inject constructor(val repository: PayRepository) :
    BaseViewModel() {
    private val TAG = "PayViewModel"
    /**
     * Posted once rights sync finishes and carries the payWay passed to
     * waitUserPermissionsSynchronize.
     */
    private val _paySuccessEvent = MutableLiveData<PaySuccess>()
    /**
     * Set only through handleOrderConfirmState; a code of -1 means confirmation gave up after the
     * retry limit.
     */
    private val _orderConfirmBean = MutableLiveData<OrderConfirmState>()
    /**
     * Stays null until getSkuInfo runs, then holds the cached list and later the network list.
     */
    private val _vipSkuInfoList = MutableStateFlow<List<VipSkuInfo>?>(null)
    val vipSkuInfoList: StateFlow<List<VipSkuInfo>?> = _vipSkuInfoList.asStateFlow()
    private val _svipSkuInfoList = MutableStateFlow<List<VipSkuInfo>?>(null)
    val svipSkuInfoList: StateFlow<List<VipSkuInfo>?> = _svipSkuInfoList.asStateFlow()
    private val _svipDesc = MutableStateFlow<SvipSkuInfoListBean.SkuDesc?>(null)
    val svipDesc: StateFlow<SvipSkuInfoListBean.SkuDesc?> = _svipDesc.asStateFlow()
    private val _vipDesc = MutableStateFlow<SvipSkuInfoListBean.SkuDesc?>(null)
    val vipDesc: StateFlow<SvipSkuInfoListBean.SkuDesc?> = _vipDesc.asStateFlow()
    /**
     * Counts confirm attempts for the current purchase; confirmOrder compares it with
     * maxConfirmCount.
     */
    private val confirmCount = AtomicInteger(0)
    private val maxConfirmCount = 3
    private var isConfirm = AtomicBoolean(false)//是否正在确定中
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(appCxt())
    }

    init {
        GooglePay.initGoogleConnect()
    }

    /**
     * Suspends until the create-order request finishes. It resumes with the enriched order, or
     * with null on any request error so that payOrder can show the failure toast. uc_signal is the
     * signed tourist code only when no member email is set; otherwise it is empty. Sku id, buy
     * URL, subscribe flag, license id and email are copied onto the result because
     * handleGooglePayPurchase later reads them from it.
     */
    private suspend fun createOrder(skuBean: OrderConfirmState.SkuBean): OrderBean? {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val ucSignal = if (Global.memberUser?.memberEmail == null) {
                toUcSignal(Global.user?.touristsCode ?: "")
            } else ""
            // Yields "ZH" or "EN".
            val language = (if (Global.languageIsZh()) "zh" else "en").uppercase()
            val sourceSite = Global.sourceSite
            val skuId = skuBean.skuId
            val createBody = OrderBody(
                "28",
                user_email = Global.memberUser?.memberEmail,
                currency = "USD",
                language = language,
                sku_id = skuId,
                iChatAppId = "10033",
                sourceSite = sourceSite,
                uc_signal = ucSignal,
                country = Global.sourceSite
            )
            logd("selectSku :${skuId} ${Global.user?.touristsCode}", TAG)
            logd("create email:${createBody.user_email}", TAG)
            logd("createBody:$createBody", TAG)
            requestNet(
                { repository.create(createBody) },
                success = { result ->
                    logd("AppOrderBean=$result", TAG)
                    result.sku_id = skuBean.skuId
                    result.buyUrl = skuBean.appInnerUseiCartPurchaseUrl
                    result.isSubscribe = skuBean.isSubscribe
                    result.sourceSite = createBody.sourceSite
                    result.email = createBody.user_email!!
                    result.user_customer_id = createBody.user_email!!
                    result.licenseId = skuBean.appInnerUseLicenseId
                    cancellableContinuation.resume(result)
                },
                error = { error ->
                    cancellableContinuation.resume(null)
                }
            )
        }
    }

    // 用当前账号的 email 和 token 生成 uc_signal
    private fun toUcSignal(): String {
        // Builds a JSON object by hand. Each entry is written with a trailing comma, and the last
        // comma is then overwritten with '}'. For example, email e and token t give
        // {"email":"e","token":"t"}, with key order following HashMap iteration. The result is
        // then passed to signal.
        val map: MutableMap<String, String> = HashMap()
        val email = Global.memberUser?.memberEmail ?: ""
        map["email"] = email
        map["token"] = Global.headToken
        val sb = StringBuilder()
        sb.append("{")
        for ((key, value) in map) {
            sb.append("\"$key\":\"$value\",")
        }
        // The map is never empty here, so this always replaces the final comma rather than the
        // opening brace.
        sb.setCharAt(sb.length - 1, '}')
        val toBase64String = sb.toString()
        return signal(toBase64String)
    }

    //iCart 购买接口
    fun iCartPurchase(
        buyUrl: String,
        country: String = "",
        language: String = ""
    ) {
        // Signed from the current member email and the header token.
        val uc_signal = toUcSignal()
        val sourceSite = Global.sourceSite
        val sb = StringBuilder()
        // Only '&' separators are appended, so buyUrl must already carry a query string. Example:
        // buyUrl B, source S, country US and language EN give
        // B&source=S&country=US&uc_signal=<signature>&language=EN. An empty country or language
        // leaves that pair out.
        sb.append(buyUrl)
            .append("&source=")
            .append(sourceSite)
        if (country.isNotEmpty()) {
            sb.append("&country=")
            sb.append(country)
        }
        val url = sb.append("&uc_signal=")
            .append(uc_signal).toString().run {
                if (language.isNotEmpty()) {
                    "$this&language=$language"
                } else {
                    this
                }
            }
        logd("iCartPurchase $url")
        // The last argument tells the page whether a country was supplied.
        H5Activity.jumpICartPurchase(appCxt(), url, country.isNotEmpty())
    }

    //给visitor_id加签名
    fun toUcSignal(visitorId: String): String {
        // Same hand-built JSON as the no-argument overload but with a single entry, e.g. visitor
        // id v gives {"visitor_id":"v"} before signing.
        val map: MutableMap<String, String> = HashMap()
        map["visitor_id"] = visitorId
        val sb = StringBuilder()
        sb.append("{")
        for ((key, value) in map) {
            sb.append("\"$key\":\"$value\",")
        }
        sb.setCharAt(sb.length - 1, '}')
        val toBase64String = sb.toString()
        return signal(toBase64String)
    }


    val orderConfirmBean: LiveData<OrderConfirmState>
        get() = _orderConfirmBean

    val paySuccessEvent: LiveData<PaySuccess>
        get() = _paySuccessEvent

    private fun aliPay(payInfo: String) {

        viewModelScope.launch(Dispatchers.IO) {
            logd("aliPay $payInfo", TAG)
        }
    }


    /**
     * 确定订单
     */
    private fun confirmOrder(confirmBody: OrderConfirmBody) {
        // Each call waits 1.5 s, posts the confirm request and then checks the user setting
        // through isVip. With the counter at 0, the attempts get time 1, 2 and 3. A non-VIP or
        // failed result on attempts 1 and 2 calls confirmOrder again, and on attempt 3 it hands
        // off to handleOrderConfirmFailure.
        logd("6:开始确定订单", TAG)
        // After a confirmation has succeeded, further calls return at once until
        // handleOrderConfirmState clears the flag.
        if (isConfirm.get()) return  //是否正在确定中
        sendUiState(UiState.Loading())
        viewModelScope.launch {
            val time = confirmCount.incrementAndGet()
            logd("//等待一下google 回调iCart 后台 count:$time", TAG)
            //等待一下google 回调iCart 后台
            delay(1500)
            requestNet(
                { repository.confirmOrder(confirmBody) },
                isShowLoading = false,
                success = {
                    if (isVip()) {
                        // Raised before rights sync starts, so any later confirmOrder call returns
                        // early.
                        isConfirm.set(true)
                        waitUserPermissionsSynchronize()
                    } else if (time < maxConfirmCount) {
                        confirmOrder(confirmBody)
                    } else {
                        handleOrderConfirmFailure(confirmBody)
                    }
                },
                error = {
                    if (time < maxConfirmCount) {
                        confirmOrder(confirmBody)
                    } else {
                        handleOrderConfirmFailure(confirmBody)
                    }
                }
            )
        }
    }


    private fun handleGooglePayPurchase(purchases: List<Purchase>, orderInfo: OrderBean?) : OrderConfirmBody?{
        // Turns the billing result into a confirm body. Only the first purchase in the PURCHASED
        // state is used. If none qualifies, orderId and purchaseToken stay empty, yet a body is
        // still built. A null orderInfo yields null, and payOrder then skips confirmation.
        logd("//支付成功", TAG)
        var orderId = ""
        var purchaseToken = ""
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED)
                continue
            orderId = "${purchase.orderId}" //google 订单号
            purchaseToken = purchase.purchaseToken //购买凭证
            logd("//orderInfo $orderInfo  $orderId", TAG)
            break
        }
        if (orderInfo == null)  return null
        val orderConfirm = OrderConfirmBody(
            order_no = orderInfo.order_no,
            user_email = Global.memberUser?.memberEmail ?: "",
            pay_type = "APP_googlepay",
            third_country = "com.selrinor.chatai",
            google_orderId = orderId,
            google_purchaseToken = purchaseToken,
            isSubscribe = orderInfo.isSubscribe,
            appInnerUseiCartPurchaseUrl = orderInfo.buyUrl,
            appInnerUseLicenseId = orderInfo.licenseId
        )
        // Exactly one of subscription_id and product_id is set here; handleOrderConfirmFailure
        // relies on that to recover the sku id.
        if (orderInfo.isSubscribe) {
            orderConfirm.subscription_id = orderInfo.sku_id
        } else {
            orderConfirm.product_id = orderInfo.sku_id
        }
        return orderConfirm
    }

    private fun handleOrderConfirmFailure(orderConfirm: OrderConfirmBody) {
        // Rebuilds the SkuBean from the confirm body, so the observer of orderConfirmBean gets
        // back the sku of the failed purchase under code -1.
        val skuId = orderConfirm.subscription_id ?: orderConfirm.product_id!!
        val appInnerUseiCartPurchaseUrl = orderConfirm.appInnerUseiCartPurchaseUrl
        val subscribe = orderConfirm.isSubscribe
        val appInnerUseLicenseId = orderConfirm.appInnerUseLicenseId
        val skuBean =
            OrderConfirmState.SkuBean(skuId, appInnerUseiCartPurchaseUrl, subscribe, appInnerUseLicenseId)
        val orderConfirmState = OrderConfirmState(-1, skuBean)
        handleOrderConfirmState(orderConfirmState)
    }

    private fun handleOrderConfirmState(orderConfirmState: OrderConfirmState) {
        // Clearing both the counter and the flag lets the next purchase start a fresh
        // three-attempt cycle.
        confirmCount.set(0)
        isConfirm.set(false)
        _orderConfirmBean.value = orderConfirmState
    }


    private suspend fun isVip(): Boolean {
        // Treats the user as VIP when the fetched user setting has non-null user_permissions. Any
        // request error counts as not VIP, which makes confirmOrder retry.
        return suspendCancellableCoroutine { cancellableContinuation ->
            requestNetSimple(
                { repository.getUserSetting() },
                false, {
                    cancellableContinuation.resume(it.user_permissions != null)
                }, {
                    cancellableContinuation.resume(false)
                }
            )
        }
    }
    // 推送权益信息
    private fun pushPermissionInfo(){
        // Fire-and-forget: the result is only logged and no error callback is passed, so the fixed
        // 5 s wait that follows does not depend on it.
        requestNet(
            { repository.pushPermissionInfo() },
            isShowLoading = false,
            success = {
                logd("pushPermissionInfo $it", TAG)
            },
        )
    }

    private suspend fun testDelay() {
        // In debug builds it shows ten countdown toasts one second apart; otherwise it returns at
        // once.
        if (EnvConstant.isDebug().not()) return
        val num = 10
        repeat(num) {
            successToast("测试倒计时${num}：$it")
            delay(1000L)
        }
    }

    /**
     * Called after a successful confirm with the default payWay 0. It keeps the loading state on,
     * pushes rights info and waits 5 s. Then it emits RefreshUserSettingEvent, posts PaySuccess
     * and switches the UI state to Success, in that order.
     */
    fun waitUserPermissionsSynchronize(payWay: Int = 0) {
        logd("等待用户权益同步，给各个系统一点时间", TAG)
        viewModelScope.launch {
            logd("===sendUiState== ${uiState.value}", TAG)
            // Avoids sending Loading again when confirmOrder has already set it.
            if (uiState.value != UiState.Loading()){
                sendUiState(UiState.Loading())
            }
            pushPermissionInfo()
            delay(5000)
            MutableFlowEvent.emitEvent(viewModelScope, RefreshUserSettingEvent)
            _paySuccessEvent.value = PaySuccess(payWay)
            sendUiState(UiState.Success())
        }
    }

    fun aliOrder(selectSku: String) {
        // Sends product_type 2, unlike the 1 and 3 that getSkuInfo uses. On success the order_info
        // string goes to aliPay.
        val aliOrderBody = AliOrderBody(
            product_type = 2,
            sku_id = selectSku,
            user_id = Global.userEmail,
            iChatAppId = "10033",
            sourceSite = Global.sourceSite
        )
        requestNet(
            { repository.aliOrder(body = aliOrderBody) },
            success = {
                logd("==aliOrder==  $it", TAG)
                aliPay(it.order_info)
            },
        )
    }

    fun getSkuInfo(isSVip: Boolean = false,) {
        // productType是产品类型。
        // 1：VIP、3：超级VIP
        val productType = if (isSVip) "3" else "1"
        // Cache first: the stored list and description are published at once. The network reply is
        // then saved and replaces them, and if the request fails the cached values stay.
        if (isSVip) _svipSkuInfoList.value = repository.getLocalVipSkuInfoList(productType)
        else _vipSkuInfoList.value = repository.getLocalVipSkuInfoList(productType)
        if (isSVip) _svipDesc.value = repository.getVipDescInfo(productType)
        else _vipDesc.value = repository.getVipDescInfo(productType)
        requestNet(
            { repository.getVipSkuInfo(productType) },
            isShowLoading = false,
            success = {
                logd("getSkuInfo $it", TAG)
                repository.saveVipDescInfo(productType, it.skuDesc)
                repository.saveVipSkuInfo(productType, it.skuList)
                if (isSVip) _svipSkuInfoList.value = it.skuList
                else _vipSkuInfoList.value = it.skuList
                if (isSVip) _svipDesc.value = it.skuDesc
                else _vipDesc.value = it.skuDesc
            },
        )
    }

    // 查询订阅信息
    fun getSubscribeInfo(licenseId: String? = null){
        // Falls back to the license id in the cached config's user_permissions when none is
        // passed. If the config or its permissions are missing, nothing is requested.
        val licenseIdTemp = if (licenseId.isNullOrEmpty()){
            val configInfo = Global.configInfoBean ?: return
            val userPermissions = configInfo.user_permissions ?: return
            "${userPermissions.license_id}"
        }else licenseId
        // Only failures are surfaced, as an error toast; the success result is not used here.
        requestNetSimple(
            {repository.getSubscribeInfo(licenseIdTemp)},
            false,
            error = {
                errorToast(resString(R.string.subscription_rights_acquisition_failed_hint))
            },
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the setPurchasesResult listener registered in payOrder.
        GooglePay.removeListener()
    }

    fun payOrder(activity: Activity, skuBean: OrderConfirmState.SkuBean) {
        // The backend order must exist before billing starts, since its order number and sku
        // fields are what the confirm body is later built from.
        viewModelScope.launch {
            logd("1,先下单", TAG)
            val orderBean = createOrder(skuBean)
            if (orderBean == null) {
                logd("下单异常", TAG)
                errorToast(resString(R.string.order_create_failed))
                return@launch
            }
            logd("2,查询商品,取谷歌sku详情", TAG)
            // The sku lookup uses the order's subscribe flag and sku id, and the billing flow is
            // launched from its callback.
            GooglePay.querySkuDetails(orderBean.isSubscribe, orderBean.sku_id, orderBean) {
                GooglePay.launchBillingFlow(activity, it)
            }
            logd("4:添加监听支付结果", TAG)
            GooglePay.setPurchasesResult { purchases, orderInfo ->
                handleGooglePayPurchase(purchases, orderInfo)?.let { confirmOrder(it) }
            }
        }
    }

}
