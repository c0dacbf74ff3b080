/*
 * Drives a paged list shown in a SmartRefreshLayout. Pull-to-refresh sets the page to 1 and
 * load-more asks for the page after the last one loaded; both then call the subclass's request().
 * Each page that arrives on the view model's allResBean updates the paging state, goes to
 * setSuccess, closes both refresh animations and decides whether load-more stays enabled. A value
 * on fali closes the animations and calls onListLoadFailure. Listeners are wired in onViewCreated,
 * so getRefreshLayout and getVm must already be usable there.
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

/**
 * ClassName: BindingListFragment
 * Description:
 * 所有列表的时候，使用该fragment
 */
abstract class BindingListFragment<BIND : ViewDataBinding> : BindingFragment<BIND>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Receives every successful page, whether it came from a refresh or a load-more; current_page
     * tells which.
     */
    abstract fun setSuccess(allResBean: AllResBean)

    abstract fun request()

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getVm(): BaseListViewModel

    /**
     * Page the next request() should fetch: set to 1 on refresh and to loadedPageNum + 1 on
     * load-more, then overwritten by current_page on each response.
     */
    var pageNum = 1

    /**
     * When false, load-more is never toggled here, so a subclass controls it itself.
     */
    var needLimitLoadMore = true

    lateinit var mRefresh: SmartRefreshLayout

    private lateinit var listObserver: Observer<AllResBean>

    private var pages: Int = 1

    private var pageSize: Int = 10

    private var total: Int = 0

    /**
     * Last page the server confirmed; unlike pageNum, it changes only on success.
     */
    private var loadedPageNum: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefresh = getRefreshLayout()
        setListenerRefresh()
    }

    private fun setListenerRefresh() {
        logd("setListenerRefresh", tag = "BindingListFragment")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        listObserver = Observer { list ->

            logd("--listObserver--", tag = "BindingListFragment")

            pages = list.last_page

            pageNum = list.current_page

            loadedPageNum = list.current_page

            pageSize = list.per_page

            total = list.total

            setSuccess(list)

            showSuccess()

            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // Example: last_page 5 with current_page 3 leaves load-more on; current_page 5 gives 5
            // > 5, which is false, so load-more is turned off.
            if (needLimitLoadMore) {
                //setEnableLoadMore 当为最后一页的时候，总页数等于当前页数，此时禁用上拉加载
                mRefresh.setEnableLoadMore(pages > pageNum)
            }
            successAfter()
        }
        getVm().allResBean.observe(viewLifecycleOwner, listObserver)

        // On failure neither pageNum nor loadedPageNum is reset, so the next gesture computes its
        // page from the last confirmed one.
        getVm().fali.observe(viewLifecycleOwner, Observer {

            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()

            onListLoadFailure()
        })

    }

    open fun onListLoadFailure() {}

    open fun successAfter() {}

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is set before the response arrives, from the last page the server reported, so a
        // failed load-more is retried for the same page.
        pageNum = loadedPageNum + 1
        request()
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新
        pageNum = 1
        request()
    }

}
