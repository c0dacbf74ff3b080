package smb.kang.base.facebook

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/**
 * Facebook app events of the purchase flow.
 */
object FacebookUtil {

    /**
     * Debug builds log the SDK's app events; then the app's activation is reported.
     */
    fun init(application: Application, isDebug: Boolean) {
        FacebookSdk.setIsDebugEnabled(isDebug)
        if (isDebug) {
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        AppEventsLogger.activateApp(application)
    }

    /**
     * An order was created for the sku; priceAmount is in hundredths of the currency.
     */
    fun logInitiatedCheckout(context: Context, currency: String, priceAmount: Long, skuId: String) {
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skuId)
            putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
        }
        AppEventsLogger.newLogger(context)
            .logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, priceAmount / 100.0, params)
    }

    /**
     * A store purchase was paid; amount is the order's price as the server wrote it.
     */
    fun logPurchase(
        context: Context,
        currency: String,
        amount: String,
        orderNo: String,
        productId: String?,
        googleOrderId: String?
    ) {
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
            putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderNo)
            putString("google_order_id", googleOrderId)
        }
        AppEventsLogger.newLogger(context)
            .logPurchase(BigDecimal(amount), Currency.getInstance(currency), params)
    }
}
