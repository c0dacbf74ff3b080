/*
 * Wires a SmartRefreshLayout to a list view model. Pull-to-refresh resets pageNum and load-more
 * increments it, and both then call the subclass's request. The observers on the view model's
 * allResBean and fali end the refresh and load-more animations. A success also refreshes the
 * paging fields and decides whether load-more stays enabled.
 */
package com.ellerix.chatart.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class RefreshListFragment<BIND : ViewDataBinding, DATA : AllResBean> : BindingFragment<BIND>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Assigned in onViewCreated, and reading it earlier throws.
     */
    lateinit var mRefresh: SmartRefreshLayout
    /**
     * These paging fields are overwritten from each successful response.
     */
    private var total: Int = 0
    private var pages: Int = 1
    private var pageNum: Int = 1
    private var pageSize: Int = 10

    //是否需要限制上拉加载
    private var needLimitLoadMore: Boolean = true

    abstract fun getVm(): BaseListViewModel
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun setSuccess(allResBean: DATA)
    abstract fun request()

    /**
     * Covers the unchecked cast of the observed value to DATA.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setListenerRefresh() {
        logd("setListenerRefresh")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        getVm().allResBean.observe(viewLifecycleOwner, Observer {
            this.pages = it.last_page
            this.pageNum = it.current_page
            this.pageSize = it.per_page
            this.total = it.total
            setSuccess(it as DATA)
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // For example, last_page 5 with current_page 3 keeps load-more on, while 5 and 5 turns
            // it off.
            if (needLimitLoadMore) {
                mRefresh.setEnableLoadMore(pages > pageNum)
            }

            successAfter()
        })
        // Stops both animations on failure so neither spinner stays visible.
        getVm().fali.observe(viewLifecycleOwner, Observer {
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            onListLoadFailure();
        })
    }

    open fun onListLoadFailure() {
    }

    open fun successAfter() {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A successful response later overwrites pageNum with current_page.
        pageNum++
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mRefresh has to be set before setListenerRefresh uses it, and viewLifecycleOwner exists
        // by this point.
        mRefresh = getRefreshLayout()
        setListenerRefresh()
    }
}
