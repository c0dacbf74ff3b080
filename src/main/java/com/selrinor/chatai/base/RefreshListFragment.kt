/*
 * Runs the same paged-list flow, but adds a type parameter DATA so that setSuccess receives the
 * subclass's own AllResBean subtype. Refresh resets pageNum to 1 and load-more increments it, and
 * both then call request(). Results from vm.allResBean overwrite the paging state with the
 * server's values, while vm.fali only ends the animations and calls onListLoadFailure.
 */
package com.selrinor.chatai.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class RefreshListFragment<BIND : ViewDataBinding, DATA : AllResBean> :
    BindingFragment<BIND>(),
    OnRefreshListener, OnLoadMoreListener {


    lateinit var mRefresh: SmartRefreshLayout
    private var total = 0
    private var pages = 1
    private var pageNum = 1
    private var pageSize = 10

    /**
     * This flag is private and starts true, so load-more here is always limited by last_page.
     */
    private var needLimitLoadMore = true

    private fun setListenerRefresh() {
        logd("setListenerRefresh")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)

        vm.allResBean.observe(viewLifecycleOwner, {
            pages = it.last_page
            // pageNum is replaced by the page the server returned, so the next load-more counts
            // from it.
            pageNum = it.current_page
            pageSize = it.per_page
            total = it.total
            setSuccess(it as DATA)
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            if (needLimitLoadMore) {
                // Example: with last_page 4 and current_page 4, load-more is disabled; with
                // current_page 1 it stays on.
                mRefresh.setEnableLoadMore(pages > pageNum)
            }
            successAfter()
        })
        vm.fali.observe(viewLifecycleOwner, {
            // A failure leaves every paging field as it was and only stops the refresh and
            // load-more animations.
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            onListLoadFailure()
        })
    }

    open fun onListLoadFailure() {

    }

    abstract val vm: BaseListViewModel

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++pageNum
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefresh = refreshLayout
        // The observers are bound to viewLifecycleOwner, so they are dropped along with the view.
        setListenerRefresh()
    }

    abstract val refreshLayout: SmartRefreshLayout

    abstract fun request()

    open fun successAfter() {

    }

    abstract fun setSuccess(allResBean: DATA)


}
