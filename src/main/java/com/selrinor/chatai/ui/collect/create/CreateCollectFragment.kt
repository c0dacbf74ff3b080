/*
 * Shows a pull-to-refresh list of creation types with their counts, and opens a detail screen when
 * an item is tapped. The list loads once in initViews and again on each pull-to-refresh, both
 * through the view model's getBoxCollectionCount. Two LiveData observers in setListener drive the
 * screen. uiState shows or hides the loading dialog and stops the refresh animation.
 * createBoxBeanList fills the adapter. A tap on an item starts CollectDetailActivity with the
 * tapped type.
 */
package com.selrinor.chatai.ui.collect.create

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseFragment
import com.selrinor.chatai.databinding.FragmentCollectCreateBinding
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ui.collect.detail.CollectDetailActivity
import com.selrinor.chatai.widget.adapter.CreateTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCollectFragment: BaseFragment<FragmentCollectCreateBinding>(),OnRefreshListener {
    private val vm:CreateCollectViewModel by viewModels()


    override fun getLayoutID(): Int {return R.layout.fragment_collect_create}
    override fun initViews() {
        // The adapter and layout manager are lazy and call requireContext, so they are first
        // created here, once the fragment is attached.
        mBinding.collectCreateRecyclerView.adapter = createTypeAdapter
        mBinding.collectCreateRecyclerView.layoutManager = manager

        vm.getBoxCollectionCount()
    }

    override val enableTitleBar: Boolean = false
    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm.getBoxCollectionCount()
    }

    override fun setListener() {
        mBinding.createRefreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled because the list is loaded whole, with no paging.
        mBinding.createRefreshLayout.setEnableLoadMore(false)

        vm.uiState.observe(this){ uiState ->
            val showLoading = uiState is UiState.Loading
            toggleLoadingDialog(showLoading)
            if(!showLoading){
                // Any state other than Loading stops the refresh animation, which also covers
                // failed loads, where createBoxBeanList is not updated.
                mBinding.createRefreshLayout.finishRefresh()
            }
        }

        vm.createBoxBeanList.observe(this){beans ->
            mBinding.createRefreshLayout.finishRefresh()
            createTypeAdapter.setData(beans)
        }
    }

    /** 创作adapter  */
    private val  createTypeAdapter: CreateTypeAdapter by lazy {
        CreateTypeAdapter(requireContext(),true) { _, type, _ ->
            loge("CreateTypeAdapter $type")
            val context = requireContext()
            val intent = Intent(context, CollectDetailActivity::class.java)
            // The tapped type is passed under the "type" key, so the detail screen must read the
            // same key.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
}
