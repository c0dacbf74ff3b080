/*
 * Runs a paged list inside a SmartRefreshLayout. Pull-to-refresh resets to page 1 and load-more
 * advances the page, and each then calls the subclass's request(). Each result from vm.allResBean
 * overwrites the paging state, then setSuccess and successAfter run. A vm.fali failure ends both
 * animations and calls onListLoadFailure.
 */
package com.selrinor.chatai.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BindingListFragment<BIND : ViewDataBinding> : BindingFragment<BIND>(),
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var listObserver: Observer<AllResBean>

    lateinit var mRefresh: SmartRefreshLayout
    private var total = 0
    private var pages = 1
    var pageNum = 1
    private var pageSize = 10
    /**
     * loadingMore is true only between onLoadMore and the next result or failure, so pageNum is
     * stepped back only when a load-more request failed.
     */
    private var loadingMore = false

    /**
     * When true, load-more is switched off once the last page has arrived; a subclass can set it
     * false to leave load-more as the layout has it.
     */
    var needLimitLoadMore = true

    private fun setListenerRefresh() {
        logd("setListenerRefresh", "BindingListFragment")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        listObserver = Observer<AllResBean> { allResBean ->
            logd("--listObserver--", "BindingListFragment")
            pages = allResBean.last_page
            // pageNum follows the page that actually came back, so the next load-more counts from
            // there.
            pageNum = allResBean.current_page
            pageSize = allResBean.per_page
            total = allResBean.total
            loadingMore = false
            setSuccess(allResBean)
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            if (needLimitLoadMore) {
                // Example: last_page 3 with current_page 3 disables load-more, while current_page
                // 2 keeps it enabled.
                mRefresh.setEnableLoadMore(pages > pageNum)
            }
            successAfter()
        }
        vm.allResBean.observe(viewLifecycleOwner, listObserver)
        vm.fali.observe(viewLifecycleOwner, {
            if (loadingMore) {
                loadingMore = false
                // Undoes the increment from onLoadMore, so a retry asks for the same page again.
                --pageNum
            }
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            onListLoadFailure()
        })
    }

    open fun onListLoadFailure() {

    }

    abstract val vm: BaseListViewModel

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is advanced before request() so the subclass reads the next page number; a
        // failed load steps it back.
        loadingMore = true
        ++pageNum
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMore = false
        pageNum = 1
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefresh = refreshLayout
        // mRefresh must be set before setListenerRefresh, which uses it straight away.
        setListenerRefresh()
    }

    abstract val refreshLayout: SmartRefreshLayout

    abstract fun request()

    open fun successAfter() {

    }

    abstract fun setSuccess(allResBean: AllResBean);


}
