/*
 * Shows the assistant list as a two-column grid, fitting into the base grid-list fragment's load
 * and refresh flow. initViews sets up the grid, its spacing and the adapter, then starts the first
 * load through the view model; request is the hook for later reloads. setSuccess hands the bean's
 * data list to the adapter, and successAfter then ends the pull-to-refresh animation.
 */
package com.selrinor.chatai.ui.main.assistant

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentAssistantBinding
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.main.assistant.bean.AssistantInfoListBean
import com.selrinor.chatai.utils.LanguageUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import smb.kang.base.ui.GridItemDecoration

@AndroidEntryPoint
class AssistantFragment: BaseGridListFragment<FragmentAssistantBinding, AssistantInfoListBean>() {

    override val vm : AssistantViewModel by viewModels()
    override fun getLayoutID(): Int {
        return R.layout.fragment_assistant
    }

    private val TAG = "AssistantFragment"

    override val enableTitleBar: Boolean = false
    private val adapter = AssistantAdapter()

    override fun getRefreshLayout(): SmartRefreshLayout{
        return mBinding.assistantBtnRefreshLayout
    }

    override fun setSuccess(allResBean: AssistantInfoListBean) {
        logd("setSuccess ", TAG)
        adapter.setData(allResBean.data)
    }

    override fun initViews() {
        super.initViews()
        // The second argument sets two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // Each call adds another decoration, so initViews running again on the same RecyclerView
        // would stack extra spacing.
        mBinding.recyclerView.addItemDecoration(
            GridItemDecoration(
                requireContext(),
                16,
                LanguageUtils.isAR()
            )
        )
        mBinding.recyclerView.adapter = adapter
        // The first load starts as soon as the views exist; later reloads go through request.
        lifecycleScope.launch {
            vm.getAssistantList()
        }
    }

    override fun request() {
        logd("getAssistantList")
        vm.getAssistantList()
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun successAfter() {
        super.successAfter()
        logd("successAfter", TAG)
        // Stops the refresh header's spinning state once a load has succeeded.
        mRefresh.finishRefresh()

    }
}
