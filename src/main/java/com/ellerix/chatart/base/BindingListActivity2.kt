/*
 * Generic list screen base built on the shared base_binding_list layout. onCreate takes the
 * refresh layout from the binding, registers its listeners, collects the view model's listData
 * flow in lifecycleScope and observes fali. Subclasses fetch in requestData, which receives the
 * page explicitly: load-more asks for pageNum + 1 and refresh resets to 1. Each received
 * AllResBean updates the paging fields, goes to setSuccess, finishes both animations and enables
 * load-more while the current page is below the last page.
 */
package com.ellerix.chatart.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.BaseBindingListBinding
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

abstract class BindingListActivity2<T> : BindingActivity<BaseBindingListBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    private val TAG: String = "BindingListActivity2"
    private lateinit var mRefresh: SmartRefreshLayout
    abstract fun getVm(): BaseListViewModel
    abstract fun requestData(pageNum: Int)
    abstract fun setSuccess(data: T)
    private var total = 0
    private var pages = 1
    var pageNum = 1
    private var pageSize = 10
    open fun successAfter() {}
    /**
     * Reports the per_page value from the last response, which stays 10 until the first one
     * arrives.
     */
    fun getPageItemSize(): Int = pageSize
    fun getRefreshLayout(): SmartRefreshLayout = mRefresh
    open fun setListenerRefresh() {
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)

        // The collector is tied to lifecycleScope and is cancelled when the activity is destroyed.
        // Because listData does not replay, pages emitted before this collection starts are lost.
        lifecycleScope.launch {
            getVm().listData.collect { data ->
                "collect data $data".logd(TAG)
                data?.let {
                    pages = it.last_page
                    pageSize = it.per_page
                    // pageNum is taken from the response, so it advances only once a page has
                    // loaded.
                    pageNum = it.current_page
                    total = it.total
                    setSuccess(it as T)
                    showSuccess()
                    mRefresh.finishRefresh()
                    mRefresh.finishLoadMore()
                    mRefresh.setEnableLoadMore(pageNum < pages)
                    "setEnableLoadMore ${pages} ${pageNum}".logd(TAG)
                    successAfter()
                }

            }
        }

        // No pageNum rollback is needed here, because a failed load-more never changed pageNum.
        getVm().fali.observe(this) {
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
        }
    }

    override fun getLayoutID(): Int = R.layout.base_binding_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRefresh = mBinding.bindListRefreshLayout
        setListenerRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is left unchanged here: with pageNum 2 this requests page 3, and pageNum becomes
        // 3 only when the response arrives.
        requestData(pageNum + 1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestData(pageNum)
    }

    fun setLayoutManager(){
        // Gives the layout's recyclerView a vertical, non-reversed LinearLayoutManager.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }
}
