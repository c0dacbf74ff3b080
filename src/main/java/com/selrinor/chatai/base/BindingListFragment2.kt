/*
 * Runs the same refresh and load-more paging, but takes results by collecting vm.listData in
 * lifecycleScope and skips null emissions. Each non-null page updates lastPage, pageNum and
 * loadedPage before setSuccess, showSuccess and successAfter run. On vm.fali, pageNum returns to
 * loadedPage, which is the last page that actually arrived. Setup happens in initViews, and the
 * layout listeners are cleared in onDestroy.
 */
package com.selrinor.chatai.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BindingListFragment2<BIND : ViewDataBinding> : BindingFragment<BIND>(),
    OnRefreshListener, OnLoadMoreListener {


    lateinit var mRefresh: SmartRefreshLayout
    private var total = 0
    private var lastPage = 1
    /**
     * Holds current_page from the last successful result; pageNum falls back to it when a request
     * fails.
     */
    private var loadedPage = 1
    var pageNum = 1
    private var pageSize = 10

    var needLimitLoadMore = true

    private fun setListenerRefresh() {
        logd("setListenerRefresh", "BindingListFragment")
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)

        // The collection is tied to the fragment's lifecycleScope, not to the view's lifecycle,
        // and runs until that scope is cancelled.
        lifecycleScope.launch {
            vm.listData.collect { bean ->
                logd("--listObserver-- is ${bean==null}", "BindingListFragment")
                bean?.also {
                        bean1 ->
                    lastPage = bean1.last_page;
                    pageNum = bean1.current_page;
                    loadedPage = bean1.current_page;
                    pageSize = bean1.per_page;
                    total = bean1.total;
                    setSuccess(bean1);
                    showSuccess();
                    mRefresh.finishRefresh();
                    mRefresh.finishLoadMore();
                    if (needLimitLoadMore) {
                        // Example: with last_page 5 and current_page 4, load-more stays enabled;
                        // with current_page 5 it is turned off.
                        mRefresh.setEnableLoadMore(lastPage > pageNum);
                    }
                    successAfter();
                }
            }
        }
        vm.fali.observe(viewLifecycleOwner, {
            logd("vm.fali  observe", "ChatViewModel")
            // Example: with loadedPage 2, load-more raises pageNum to 3, the request fails, and
            // pageNum goes back to 2. A failed refresh also returns to loadedPage rather than to
            // 1.
            pageNum = loadedPage
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            onListLoadFailure()
        })
    }

    open fun onListLoadFailure() {

    }

    abstract val vm: BaseListViewModel

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No flag is set here, because a failure is rolled back through loadedPage instead.
        ++pageNum
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        request()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initViews() {
        super.initViews()
        mRefresh = refreshLayout
        // refreshLayout must be available by the time initViews runs, since setListenerRefresh
        // uses mRefresh immediately.
        setListenerRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both listeners drops the layout's references to this fragment.
        mRefresh.setOnRefreshListener(null)
        mRefresh.setOnLoadMoreListener(null);
    }


    abstract val refreshLayout: SmartRefreshLayout

    abstract fun request()

    open fun successAfter() {

    }

    abstract fun setSuccess(allResBean: AllResBean);


}
