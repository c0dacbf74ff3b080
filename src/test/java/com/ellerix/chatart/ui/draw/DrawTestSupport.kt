package com.ellerix.chatart.ui.draw

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * A tourist of its own for each test (the local backend keeps its members for the whole run), logged
 * in through the app's own repository; it starts unpaid, with no diamonds.
 */
fun freshTourist() {
    LocalBackend.backend
    Global.agreePrivacy()
    Global.completeGrade()
    DeviceUtil.deviceId = "draw-test-" + UUID.randomUUID()
    Global.headToken = ""
    runBlocking { MainRepository().login() }
    check(Global.headToken.isNotEmpty())
}

/** Buys the 100-diamond pack the way the store flow ends: an order, the store's purchase, the confirmation. */
fun buyDiamonds() = runBlocking {
    val order = RetrofitClient.purchaseApi.create(
        OrderBody(payment_id = "google", currency = "USD", language = "en", sku_id = "201", source = "", pid = "", custom = "")
    )
    val token = "draw-test-purchase-" + order.order_no
    LocalBackend.backend.recordStorePurchase(token, "201")
    RetrofitClient.purchaseApi.confirm(
        OrderConfirmBody(
            order_no = order.order_no, email = "", payment_type = "google", package_name = "com.selrinor.chatai",
            product_id = "201", token = token, isSubscribe = false, appInnerUseiCartPurchaseUrl = "",
            appInnerUseLicenseId = "", currency = "USD"
        )
    )
}

/** Lays a list out on a phone-sized area, so that its rows are bound. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return this
}

@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> RecyclerView.row(position: Int): B =
    (laidOut().findViewHolderForAdapterPosition(position) as BindingRvViewHolder<*>).bind as B
