/*
 * Shows a list of collection types from CreateCollectViewModel, loading it when the views are set
 * up and on each pull-to-refresh. Tapping a row opens CollectDetailActivity with that row's type
 * and status. Two LiveData observers drive the screen: uiState toggles the loading dialog and ends
 * the refresh spinner, and the list observer ends the spinner and fills the adapter.
 */
package com.ellerix.chatart.ui.collect.create

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.collect.detail.CollectDetailActivity
import com.ellerix.chatart.widget.adapter.CreateTypeAdapter
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.loge
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ellerix.chatart.databinding.FragmentCollectCreateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCollectFragment : Hilt_CreateCollectFragment<FragmentCollectCreateBinding>(), OnRefreshListener {

    private lateinit var createTypeAdapter: CreateTypeAdapter
    override val enableTitleBar = false
    private val vm by viewModels<CreateCollectViewModel>()
    private val manager by lazy { LinearLayoutManager(requireContext()) }

    override fun getLayoutID(): Int = R.layout.fragment_collect_create

    override fun getStatusBarColor(): Int = R.color.color_page_bg


    override fun initViews() {

        // The click callback ignores position and name and forwards only type and status, under
        // the keys "type" and "SPECIAL_TEXT_STATUS", so any reader of these extras has to use the
        // same keys.
        createTypeAdapter =
            CreateTypeAdapter(requireContext(), true) { position, type, name, status ->
                loge("CreateTypeAdapter $type")
                val context = requireContext()
                context.startActivity(
                    Intent(
                        context,
                        CollectDetailActivity::class.java
                    ).putExtra(
                        "type", type
                    )
                        .putExtra(
                            "SPECIAL_TEXT_STATUS", status
                        )
                )
            }
        mBinding.recyclerView.adapter = createTypeAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The first load's result reaches the adapter only through the createBoxBeanList observer
        // registered in setListener.
        vm.getBoxCollectionCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment from the refresh layout once its view is gone.
        mBinding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm.getBoxCollectionCount()
    }

    override fun setListener() {
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)

        // Any state other than Loading, whether success or failure, hides the dialog and stops the
        // pull-to-refresh animation.
        vm.uiState.observe(this) {
            val isLoading = it is UiState.Loading
            toggleLoadingDialog(isLoading)
            if (!isLoading) {
                mBinding.refreshLayout.finishRefresh()
            }
        }

      // This observer uses the lateinit adapter, so list values must not arrive before initViews
      // has assigned it.
      vm.createBoxBeanList.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            createTypeAdapter.setData(it)
        }
    }


}
