/*
 * Reports the device's current connection type and passes connectivity broadcasts on to registered
 * listeners. registerListener attaches one shared receiver to the application context for the
 * connectivity action. On each broadcast the receiver calls getNetworkType again, then calls
 * onDisconnected on every listener when the result is NETWORK_NO and onConnected otherwise. The
 * listener list lives as long as the app, so pair addNetworkListener with removeNetworkListener
 * and registerListener with unRegisterListener.
 */
package com.ellerix.chatart.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.ellerix.chatart.ChatArtApp

object NetWorkUtils {

    /**
     * This is a plain list, so a listener added twice gets each callback twice, and one remove
     * call takes out only one of the copies.
     */
    private val networkList = mutableListOf<OnNetworkStatusChangedListener>()
    /**
     * Created once, so unRegisterListener passes the same receiver instance that registerListener
     * attached.
     */
    val netWorkChangeReceive by lazy { NetWorkChangeReceive() }

    interface OnNetworkStatusChangedListener {
        fun onConnected()
        fun onDisconnected()
    }

    enum class NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * 注册监听
     */
    fun registerListener() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        ChatArtApp.app.registerReceiver(netWorkChangeReceive, filter)
    }

    /**
     * Android throws if the receiver is not registered, so call this only after registerListener.
     */
    fun unRegisterListener() {
        ChatArtApp.app.unregisterReceiver(netWorkChangeReceive)
    }

    fun addNetworkListener(listener: OnNetworkStatusChangedListener) {
        networkList.add(listener)
    }

    fun removeNetworkListener(listener: OnNetworkStatusChangedListener) {
        networkList.remove(listener)
    }

    @Suppress("DEPRECATION")
    private fun getActiveNetworkInfo(): NetworkInfo? {
        val connectivityManager =
            ChatArtApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo
    }

    @Suppress("DEPRECATION")
    private fun isEthernet(): Boolean {
        val cm = ChatArtApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET) ?: return false
        val state = info.state ?: return false
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
    }

    /**
     * 获取当前网络类型
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(): NetworkType? {
        // Ethernet is checked before the active network, so a wired link that is connected or
        // still connecting wins over Wi-Fi or mobile data.
        if (isEthernet()) {
            return NetworkType.NETWORK_ETHERNET
        }
        val netInfo = getActiveNetworkInfo()
        // Covers both the case with no active network and an active network that the platform
        // reports as unavailable.
        if (netInfo == null || !netInfo.isAvailable) {
            return NetworkType.NETWORK_NO
        }
        if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI
        } else if (netInfo.type == ConnectivityManager.TYPE_MOBILE) {
            // The subtype is the radio technology of a mobile link; for example, NETWORK_TYPE_LTE
            // maps to NETWORK_4G.
            when (netInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_NR -> {
                    return NetworkType.NETWORK_5G
                }

                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> {
                    return NetworkType.NETWORK_4G
                }

                TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> {
                    return NetworkType.NETWORK_3G
                }

                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                    return NetworkType.NETWORK_2G
                }

                else -> {
                    // Fallback for subtypes not listed above: a substring match, so any name
                    // containing "TD-SCDMA", "WCDMA" or "CDMA2000" counts as 3G, and every other
                    // name falls through to NETWORK_UNKNOWN.
                    val subtypeName = netInfo.subtypeName
                    if (subtypeName.contains("TD-SCDMA") || subtypeName.contains("WCDMA") || subtypeName.contains(
                            "CDMA2000"
                        )
                    ) {
                        return NetworkType.NETWORK_3G
                    }
                }
            }
        }
        // Also reached for any active type that is neither Wi-Fi nor mobile.
        return NetworkType.NETWORK_UNKNOWN
    }

    class NetWorkChangeReceive : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // No previous status is kept, so every broadcast notifies all listeners again even
            // when the status has not changed.
            if (getNetworkType() == NetworkType.NETWORK_NO) {
                networkList.forEach {
                    it.onDisconnected()
                }
            } else {
                networkList.forEach {
                    it.onConnected()
                }
            }
        }

    }
}
