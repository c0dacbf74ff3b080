/*
 * Holds the search screen's info and handles taps on the plan entry. searchInfo starts from
 * SearchInfoBean.getInfo(). searchPageInfo later replaces it with the result of a network request
 * made through requestNet with a dialog shown, and a SyncUserRightEvent runs that same refresh.
 * planClick logs an analytics event and opens one of two subscription screens on the top activity.
 */
package com.selrinor.chatai.ui.search

import android.content.Intent
import android.view.View
import androidx.room.util.a_2
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.SyncUserRightEvent
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.search.bean.SearchInfoBean
import com.selrinor.chatai.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(val repository: SearchRepository) :
    BaseViewModel() {

    /**
     * Seeding from getInfo() gives collectors a value, possibly null, before any request
     * completes.
     */
    private val _searchInfo = MutableStateFlow(SearchInfoBean.getInfo())
    val searchInfo: StateFlow<SearchInfoBean?>
        get() = _searchInfo.asStateFlow()

    /**
     * Only an explicit false for subscription_page_status opens SubsrcbeAlreadyActivity. A null
     * config, null user_permissions or null status all lead to SubscribeJoinActivity.
     */
    val planClick = { _: View ->
        FirebaseAnalyticsHelper.logEvent(
            "navigation",
            AnalyticsEvent.Analytics.subscription
        )
        val configInfoBean = Global.configInfoBean
        if (configInfoBean?.user_permissions?.subscription_page_status == false) {
            val topActivity = ActivityUtil.getTopActivity()
            topActivity.startActivity(Intent(topActivity,SubsrcbeAlreadyActivity::class.java))
        } else {
            val failureTime = configInfoBean?.user_permissions?.failure_time
            val topActivity = ActivityUtil.getTopActivity()
            topActivity.startActivity(Intent(topActivity,SubscribeJoinActivity::class.java).apply {
                // FAILURE_TIME is put only when failure_time is non-null; otherwise the intent
                // carries no extra.
                failureTime?.let {
                    putExtra("FAILURE_TIME",it)
                }
            })
        }

    }
    fun searchPageInfo() {
        requestNet(block = {
            a_2.z(repository.searchPageInfo(), null)
        }, success = {
            _searchInfo.value = it
        }, complete = {
            true
        },showDialog = true)
    }

    /**
     * Every other event is ignored. A user-rights sync reloads the page info, showing the dialog
     * again.
     */
    override fun subscribeEvent(event: Event) {
        if (event is SyncUserRightEvent) {
            searchPageInfo()
        }
    }
}
