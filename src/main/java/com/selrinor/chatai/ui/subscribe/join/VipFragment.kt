/*
 * Shows the subscription screen, with plans in a horizontal list and benefits in a vertical one,
 * both filled from the activity-scoped PayViewModel. initViews asks the view model for plan info,
 * then sets up both lists and starts collecting plans. setListener starts collecting descriptions.
 * Each plan chosen by the user or preselected as hot is broadcast as a VipSkuInfoEvent through
 * MutableFlowEvent.
 */
package com.selrinor.chatai.ui.subscribe.join

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentVipBinding
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.VipSkuInfoEvent
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.ui.subscribe.join.adapter.BenefitIntroduceAdapter
import com.selrinor.chatai.ui.subscribe.join.adapter.VipItemDecoration
import com.selrinor.chatai.ui.subscribe.join.adapter.VipSkuListAdapter
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VipFragment : Hilt_VipFragment<FragmentVipBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.fragment_vip
    }

    /**
     * Shared with the host activity, so other fragments of that activity see the same plan and
     * description flows.
     */
    private val vm: PayViewModel by activityViewModels()

    private val TAG = "VipFragment"

    companion object {
        @JvmStatic
        fun newInstance(): VipFragment {
            return VipFragment()
        }
    }

    internal val adapter = VipSkuListAdapter()

    /**
     * Built on first access, which happens in initRecyclerView.
     */
    internal val benefitAdapter by lazy {
        BenefitIntroduceAdapter()
    }

    override val enableTitleBar = false

    override fun initViews() {
        super.initViews()
        setBackgroundColor(R.color.color_status_bar)
        vm.getSkuInfo()
        initRecyclerView()
        initCollect()
    }

    private fun initRecyclerView() {
        mBinding.secondList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.secondList.addItemDecoration(VipItemDecoration(requireContext(), 15, LanguageUtils.isAR()))
        mBinding.secondList.adapter = adapter

        mBinding.firstList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.firstList.adapter = benefitAdapter
    }

    private fun initCollect() {
        // The position argument is ignored; only the chosen plan is sent on.
        adapter.setSVipSkuInfoSelect { i, sVipSkuInfo ->
            lifecycleScope.launch {
                MutableFlowEvent.emitEvent(this, VipSkuInfoEvent(sVipSkuInfo))
            }
        }

        lifecycleScope.launch {
            vm.vipSkuInfoList.collect { list ->
                list ?: return@collect
                if (list.isEmpty()) return@collect
                // For example, with three plans and the hot tag on the second, the index is 1:
                // list[1] is emitted and the adapter gets 1. At -1 nothing is emitted, but the
                // list is still shown.
                val hotTagInfoIndex = VipSkuInfo.getHotTagInfoIndex(list)
                if (hotTagInfoIndex != -1) {
                    MutableFlowEvent.emitEvent(this, VipSkuInfoEvent(list[hotTagInfoIndex]))
                }
                adapter.setAdapterInfo(list, hotTagInfoIndex)
            }
        }
    }

    private fun skuDescCollect() {
        lifecycleScope.launch {
            vm.vipDesc.collect { skuInfo ->
                skuInfo ?: return@collect
                // Only bottomDesc reaches the benefit list. A null value is ignored.
                benefitAdapter.setData(skuInfo.bottomDesc)
            }
        }
    }


    override fun setListener() {
        super.setListener()
        skuDescCollect()
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }
}
