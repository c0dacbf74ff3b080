/*
 * Base for data-bound list screens that page through a SmartRefreshLayout. Subclasses supply the
 * layout, the view model and request(); onCreate wires the refresh and load-more listeners and the
 * LiveData observers. Pull-to-refresh resets pageNum to 1, and load-more increments it before
 * calling request(), so request() must read pageNum. Each result updates the paging counters, goes
 * to setSuccess, ends both animations and enables load-more only while pages remain.
 */
package com.ellerix.chatart.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.core.base.BindingActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BindingListActivity<BIND : ViewDataBinding> : BindingActivity<BIND>(),
    OnRefreshListener,
    OnLoadMoreListener {

    lateinit var mRefresh: SmartRefreshLayout

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getVm(): BaseListViewModel

    abstract fun request()

    abstract fun setSuccess(allResBean: AllResBean)


    var total = 0
    var pages = 1
    var pageNum = 1
    var pageSize = 10


    open fun successAfter() {}


    open fun setListenerRefresh() {
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        getVm().allResBean.observe(this) { data ->
            pages = data.last_page
            pageNum = data.current_page
            pageSize = data.per_page
            total = data.total
            setSuccess(data)
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // For example, last_page 3 with current_page 2 keeps load-more on, while current_page
            // 3 turns it off.
            mRefresh.setEnableLoadMore(pages > pageNum)
            successAfter()
        }
        // On a failed load-more pageNum is rolled back, so the next load-more asks for the same
        // page again.
        getVm().fali.observe(this) {
            if (mRefresh.isLoading) pageNum -= 1
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mRefresh must be set before setListenerRefresh runs, because that method registers
        // listeners on it.
        mRefresh = getRefreshLayout()
        setListenerRefresh()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is advanced before the request, so a failure has to roll it back in the fali
        // observer.
        pageNum += 1
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        request()
    }
}
