/*
 * Holds search page info in a StateFlow seeded from the saved SearchInfoBean. searchPageInfo
 * refreshes it through SearchRepository, and it runs again whenever a SyncUserRightEvent arrives.
 * planClick logs analytics and opens the subscription management or join screen, depending on the
 * stored user permissions.
 */
package com.ellerix.chatart.ui.search

import com.ellerix.chatart.ext.asFlow
import android.content.Intent
import android.view.View
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.SyncUserRightEvent
import com.ellerix.chatart.ui.search.bean.SearchInfoBean
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(
    val repository: SearchRepository,

) : BaseViewModel() {

    /**
     * Seeded once, at construction, from saved data, so the value may be null until the first
     * request succeeds.
     */
    private val _searchInfo = MutableStateFlow(SearchInfoBean.getInfo())
    val searchInfo: StateFlow<SearchInfoBean?>
        get() = _searchInfo.asStateFlow()


    fun searchPageInfo() {

        // The loading indicator shows only when nothing is saved yet. With a saved value, the
        // refresh runs silently over the content already shown.
        val isFirst = SearchInfoBean.getInfo() == null

        // A successful result replaces the whole flow value. The repository has already saved it,
        // so the next ViewModel starts from it.
        requestNet(call = {
            repository.searchPageInfo().asFlow()
        }, result = {
            _searchInfo.value = it
        }, error = { true }, showLoading = isFirst)
    }

    override fun subscribeEvent(event: Event) {
        //用户权益变化，更新各项数据
        if (event is SyncUserRightEvent) {
            // Re-requests whenever user rights change, and only then shows loading if nothing was
            // saved before.
            searchPageInfo()
        }
    }

    /**
     * 订阅按钮点击
     */
    val planClick: (View) -> Unit = {
        FirebaseAnalyticsHelper.logEvent("navigation", AnalyticsEvent.Analytics.subscription)
        val info = SetConfigInfoBean.getConfigInfoBean()
        // 已订阅未过期跳转 订阅管理页
        if (info?.user_permissions?.subscription_page_status == false) {
            //跳转订阅已订阅页面
            ActivityUtil.topActivity.run {
                // Only an explicit false status opens the management page. A null config or null
                // status goes to the join page.
                startActivity(Intent(this, SubsrcbeAlreadyActivity::class.java))
            }
        } else {
            // 其它情况统一跳转订阅页
            val failTime = info?.user_permissions?.failure_time
            ActivityUtil.topActivity.run {
                startActivity(Intent(this, SubscribeJoinActivity::class.java).apply {
                    // FAILURE_TIME is attached only when failure_time is not null.
                    failTime?.let { putExtra("FAILURE_TIME", it) }
                })
            }
        }
    }
}
