/*
 * Provides a paged list screen on the shared base_binding_list layout. Refresh and load-more call
 * requestData() with the target page. A coroutine collecting the view model's listData flow
 * records the server's paging fields, casts each result to T for setSuccess() and stops the
 * spinners. Failures arrive through the fali LiveData and only stop the spinners, so within this
 * class pageNum changes only on refresh or a successful result.
 */
package com.selrinor.chatai.base

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.BaseBindingListBinding
import com.selrinor.chatai.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

/**
此处T是setSuccess接收的列表结果类型
 */
abstract class BindingListActivity2<T> : BindingActivity<BaseBindingListBinding>() , OnRefreshListener, OnLoadMoreListener {
    abstract val vm:BaseListViewModel
    abstract fun requestData(pageNum:Int)
    /**
     * This reads mBinding, so call it no earlier than onCreate after super.onCreate(), the point
     * where this class first uses the binding.
     */
    fun setLayoutManager(){
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
    private lateinit var mRefresh:SmartRefreshLayout
    private var total:Int = 0
    private val TAG = "BindingListActivity2"
    private var pages:Int=1
    private var pageNum:Int = 1
    private var pageSize = 10
    /**
     * pageSize is never reassigned here, so this always reports 10.
     */
    val pageItemSize: Int
        get() = pageSize
    override fun getLayoutID(): Int {
        return R.layout.base_binding_list
    }
    fun getPageNum(): Int {
        return pageNum
    }
    fun getRefreshLayout(): SmartRefreshLayout {
        return mRefresh
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       mRefresh = mBinding.bindListRefreshLayout
        setListenerRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is passed in explicitly; the collector sets pageNum from current_page
        // on success.
        requestData(pageNum + 1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum=1
        requestData(1)
    }

    open fun setListenerRefresh(){
        mRefresh.setOnRefreshListener(this)
        mRefresh.setOnLoadMoreListener(this)
        lifecycleScope.launch {
            vm.listData.collect {
                logd("collect data $it", TAG)
                // Null emissions are ignored and leave the spinners running.
                if (it == null){
                    return@collect
                }
                pages = it.last_page
                // pageNum follows the server's current_page. For example, a load-more from page 2
                // requests 3, and a reply with current_page 3 moves pageNum to 3.
                setPageNum(it.current_page)
                total = it.total
                @Suppress("UNCHECKED_CAST")
                setSuccess(it as T)
                showSuccess()
                mRefresh.finishRefresh()
                mRefresh.finishLoadMore()
                logd("setEnableLoadMore $pages $pageNum", TAG)
                successAfter()
            }
        }
        vm.fali.observe(this, {
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
        })
    }
    fun setPageNum(num:Int){
        pageNum = num
    }
    abstract fun setSuccess( data: T)
    open fun successAfter(){}


}
