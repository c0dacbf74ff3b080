/*
 * Drives a paged list screen on top of a binding activity. Refresh and load-more gestures set
 * pageNum before calling the subclass's request(). The view model's LiveData then feeds results or
 * failures back. The observers update the paging fields, pass data to setSuccess() and stop the
 * spinners.
 */
package com.selrinor.chatai.base

import android.os.Bundle
import com.selrinor.chatai.entity.AllResBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.databinding.ViewDataBinding

abstract class BindingListActivity<BIND : ViewDataBinding> : BindingActivity<BIND>() , OnRefreshListener, OnLoadMoreListener {
    abstract val vm:BaseListViewModel
    abstract fun request()
    lateinit var mRefresh:SmartRefreshLayout
    var total:Int = 0
    var pages:Int=1
    var pageNum:Int = 1
    var pageSize = 10
    abstract val refreshLayout: SmartRefreshLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // mRefresh must be assigned before setListenerRefresh(), which registers listeners on it.
       mRefresh = refreshLayout
        setListenerRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum moves forward before the request, and the success observer later overwrites it
        // with current_page.
        pageNum++
        request()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum=1
        request()
    }

    open fun setListenerRefresh(){
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        vm.allResBean.observe(this,  {
            pages = it.last_page
            pageNum = it.current_page
            pageSize = it.per_page
            total = it.total
            setSuccess(it)
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // Load-more stays enabled only while pages remain. For example, last_page 3 with
            // current_page 2 enables it, and current_page 3 disables it.
            mRefresh.setEnableLoadMore(pages>pageNum)
            successAfter()
        })
        // On failure the spinners stop and a failed load-more steps pageNum back to the loaded page.
        vm.fali.observe(this, {
            if (mRefresh.state == RefreshState.Loading && pageNum > 1) pageNum--
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
        })
    }
    abstract fun setSuccess( allResBean: AllResBean<*>)
    open fun successAfter(){}


}
