/*
 * Runs the same paged-list scheme as BindingListFragment, but pages come from a listData flow
 * collected in lifecycleScope, and the refresh layout is wired in initViews. pageNum is advanced
 * before each load-more and stepped back if that load fails, since no separate record of the last
 * loaded page is kept. Successful pages update the paging fields, go to setSuccess and decide
 * whether load-more stays enabled. Failures close the animations and call onListLoadFailure, and
 * the listeners are detached in onDestroy.
 */
package com.ellerix.chatart.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

abstract class BindingListFragment2<BIND: ViewDataBinding>: BindingFragment<BIND>(),
    OnRefreshListener, OnLoadMoreListener {
    abstract fun setSuccess(allResBean: AllResBean)

    abstract fun request()
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun getVm(): BaseListViewModel


    /**
     * Paging state copied from the latest response; public so subclasses can read it.
     */
    var total: Int = 0
    var lastPage: Int = 1
    var pageNum = 1
    var pageSize: Int = 10
    /**
     * When false, enabling load-more is left to the subclass.
     */
    var needLimitLoadMore = true
    lateinit var mRefresh: SmartRefreshLayout
    /**
     * mRefresh is assigned here, and onDestroy relies on initViews having run first.
     */
    override fun initViews() {
        super.initViews()
        mRefresh = getRefreshLayout()
        setListenerRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setListenerRefresh() {
        logd("setListenerRefresh", tag = "BindingListFragment")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)

        lifecycleScope.launch {
            getVm().listData.collect { list ->
                val isNull = list == null
                logd("--listObserver-- is $isNull", tag = "BindingListFragment")

                // A null value carries no page, so it is skipped without touching the paging state
                // or the refresh animations.
                if (list == null) {
                    return@collect
                }

                lastPage = list.last_page

                pageNum = list.current_page

                pageSize = list.per_page

                total = list.total

                setSuccess(list)

                showSuccess()

                mRefresh.finishRefresh()
                mRefresh.finishLoadMore()
                // Example: lastPage 4 with pageNum 4 disables load-more, while pageNum 2 keeps it
                // on.
                if (needLimitLoadMore) {
                    //setEnableLoadMore 当为最后一页的时候，总页数等于当前页数，此时禁用上拉加载
                    mRefresh.setEnableLoadMore(lastPage > pageNum)
                }
                successAfter()
            }

        }

        getVm().fali.observe(viewLifecycleOwner, Observer {

            logd("vm.fali  observe", tag = "ChatViewModel")

            // A failed load-more steps pageNum back so the same page is requested again.
            if (mRefresh.isLoading) {
                // isLoading is read before finishLoadMore, so it still reflects the load-more in
                // progress; a failed refresh leaves pageNum at 1.
                pageNum--
            }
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
        // Incremented ahead of the request; a failed load-more steps the value back.
        pageNum++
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

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both listeners drops the layout's references to this fragment.
        mRefresh.setOnRefreshListener(null)
        mRefresh.setOnLoadMoreListener(null)
    }
}
