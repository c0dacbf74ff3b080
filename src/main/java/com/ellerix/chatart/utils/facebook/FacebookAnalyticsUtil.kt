/*
 * Sends app events through the Facebook App Events logger kept in one lateinit field. init must
 * run before any report call; otherwise the two report overloads throw, while reportPurchase and
 * reportSub catch the error inside the Result they return.
 */
package com.ellerix.chatart.utils.facebook

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

object FacebookAnalyticsUtil {
    private lateinit var mAppEventsLogger: AppEventsLogger

    @SuppressLint("MissingPermission")
    fun init(context: Context) {
        mAppEventsLogger = AppEventsLogger.newLogger(context)
    }

    /**
     * Null, empty or blank label and action are left out of the bundle, so report("open") sends an
     * event with no parameters.
     */
    fun report(event: String, label: String? = "", action: String? = "") {
        val bundle = Bundle().apply {
            action?.takeIf { it.isNotBlank() }?.let {
                putString("Action", it)
            }
            label?.takeIf { it.isNotBlank() }?.let {
                putString("Label", it)
            }
        }

        mAppEventsLogger.logEvent(event, bundle)
    }


    /**
     * Currency.getInstance throws for an unknown ISO code such as "XYZ"; runCatching turns that
     * into a failed Result instead of a crash, and the event is not logged.
     */
    fun reportPurchase(sku: String, price: Double, priceCode: String) = runCatching {
        mAppEventsLogger.logPurchase(
            BigDecimal.valueOf(price),
            Currency.getInstance(priceCode),
            Bundle().apply {
                putString("fb_content_id", sku)
            }
        )
    }

    /**
     * Logs the standard subscribe event with price as its value to sum; the currency goes in only
     * as a string parameter, so unlike reportPurchase the code is not checked here.
     */
    fun reportSub(sku: String, price: Double, priceCode: String) =
        kotlin.runCatching {
            mAppEventsLogger.logEvent(
                AppEventsConstants.EVENT_NAME_SUBSCRIBE,
                price,
                Bundle().apply {
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, priceCode)
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
                }
            )
        }

    /**
     * Null pairs are skipped and a repeated key keeps the last value, e.g. ("a","1") then
     * ("a","2") sends a=2.
     */
    fun report(
        event: String,
        vararg title: Pair<String, String>?
    ) {

        val bundle = Bundle().apply {
            for (detail in title) {
                detail?.let { putString(detail.first, detail.second) }
            }
        }

        mAppEventsLogger.logEvent(event, bundle)
    }

}
