/*
 * Shows the SVIP subscription page, with a horizontal list of purchasable SKUs and a vertical list
 * of benefit descriptions, both fed from the activity-scoped PayViewModel. initViews builds the
 * lists, requests SKU info and observes the SKU list, while setListener collects the description
 * flow. If prices are not ready yet, a loading dialog appears and a 3-second job forces prices to
 * show anyway. Arriving prices take the same path early and cancel that job. Each SKU the adapter
 * reports as selected, and the hot-tagged default, is broadcast as a VipSkuInfoEvent.
 */
package com.ellerix.chatart.ui.subscribe.join

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentSvipBinding
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoEvent
import com.ellerix.chatart.ui.subscribe.bean.VipSkuPriceShowBody
import com.ellerix.chatart.ui.subscribe.join.adapter.BenefitIntroduceAdapter
import com.ellerix.chatart.ui.subscribe.join.adapter.SVipSkuListAdapter
import com.ellerix.chatart.ui.subscribe.join.adapter.VipItemDecoration
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SVipFragment : Hilt_SVipFragment<FragmentSvipBinding>(){
    private val TAG = "SVipFragment"

    override fun getLayoutID(): Int {
         return R.layout.fragment_svip
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this SKU and price
     * state.
     */
    private val vm:PayViewModel by activityViewModels()
    private val adapter = SVipSkuListAdapter()
    private val benefitAdapter: BenefitIntroduceAdapter by lazy { BenefitIntroduceAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(): SVipFragment {
            return SVipFragment()
        }
    }
    override val enableTitleBar: Boolean = false

    /**
     * Holds the pending price timeout, and each new call replaces it.
     */
    private var withTimeoutJob: Job? = null

    /**
     * 显示加载框，3s后停止等待价格
     */
    private fun getPriceTimeOut() {
        toggleLoadingDialog(true)
        // Cancelling first means repeated emissions without prices restart the 3-second window
        // instead of stacking timers.
        withTimeoutJob?.cancel()
        withTimeoutJob = lifecycleScope.launch {
            delay(3000)
            updatePriceJobCancel()
        }
    }

    override fun initViews() {
        super.initViews()
        setBackgroundColor(R.color.vip_page_bg)
        initRecyclerView()
        initCollect()
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    private fun initCollect() {
        logd("getSVipSkuInfo", TAG)
        // Triggers loading, and the results come back through getSvipSkuInfoList observed below.
        vm.getSkuInfo(true)

        adapter.setSVipSkuInfoSelect{ _, data ->
            lifecycleScope.launch {
                MutableFlowEvent.emitEvent(this, VipSkuInfoEvent(data))
            }
        }
        vm.getSvipSkuInfoList().observe(this) { vipSkuList: VipSkuPriceShowBody ->
            if (vipSkuList.skuList.isEmpty()){
                return@observe
            }
            // The code treats -1 as "no hot-tagged SKU". For example, index 1 emits skuList[1] as
            // the initial selection and passes 1 to the adapter.
            val hotTagIndex = VipSkuInfo.getHotTagInfoIndex(vipSkuList.skuList)
            if (hotTagIndex!=-1) MutableFlowEvent.emitEvent(lifecycleScope, VipSkuInfoEvent(vipSkuList.skuList[hotTagIndex]))
            logd("svipSkuInfoList $vipSkuList")
            adapter.setAdapterInfo(vipSkuList.skuList, hotTagIndex)
            // Without prices, the code waits at most 3 seconds before revealing them anyway.
            if (!vipSkuList.isShowPrice) {
                getPriceTimeOut()
            } else {
                updatePriceJobCancel()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        skuDescCollect()
    }



    private fun initRecyclerView() {
        mBinding.secondList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The decoration receives the Arabic-layout flag from LanguageUtils.isAR().
        mBinding.secondList.addItemDecoration(VipItemDecoration(requireContext(), 15, LanguageUtils.isAR()))
        mBinding.secondList.adapter = adapter

        mBinding.firstList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.firstList.adapter = benefitAdapter
    }

    private fun skuDescCollect() {
        lifecycleScope.launch {
            vm.svipDesc.collect{ skuDesc->
                if (skuDesc == null){
                    return@collect
                }
                benefitAdapter.setData(skuDesc.bottomDesc)
            }
        }
    }
    /**
     * Runs both when prices arrive and when the timeout fires. Called from the timeout coroutine
     * itself, cancel() only marks that job, and the following non-suspending lines still run.
     */
    private fun updatePriceJobCancel() {
        adapter.setShowPrice(true)
        withTimeoutJob?.cancel()
        toggleLoadingDialog(false)
        // A full refresh makes every item redraw with the new price flag.
        adapter.notifyDataSetChanged()
    }

}
