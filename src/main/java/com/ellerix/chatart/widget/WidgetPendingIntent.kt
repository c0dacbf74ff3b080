/*
 * Builds the activity PendingIntents behind the widget buttons. The caller's block fills in extras
 * and the widget marker is added after it. The target activity depends on whether a head token is
 * stored: the caller's type T when one is, MainActivity otherwise.
 */
package com.ellerix.chatart.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.core.ext.logd

const val CHAT_WIDGET = "CHAT_WIDGET"
const val BURYING_POINT_TAG = "BURYING_POINT_TAG"

/**
 * reified T needs inline to resolve T::class.java, and crossinline forbids non-local returns from
 * block; the id serves only as the request code.
 */
inline fun <reified T : AppCompatActivity> getPendingIntent(
    context: Context,
    appWidgetId: Int,
    crossinline block: (Intent) -> Unit
): PendingIntent {
    return if (Global.headToken.isNotEmpty()) {//登陆过
        //登陆过的情况下
        Intent(context, T::class.java).apply {
            block(this)
            // Put after block, so a block that sets CHAT_WIDGET is overridden.
            putExtra(CHAT_WIDGET, 1)
        }.let {
            logd("getPendingIntentByAction ")
            PendingIntent.getActivity(
                context, appWidgetId, it,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31 a mutability flag is required, and creation throws without one.
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    } else {
        // Without a token every button opens MainActivity, yet it still carries the extras block
        // set for the intended screen.
        Intent(context, MainActivity::class.java).apply {
            block(this)
            putExtra(CHAT_WIDGET, 1)
        }.let {
            logd("getPendingIntentByAction ")
            PendingIntent.getActivity(
                context, appWidgetId, it,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

}
