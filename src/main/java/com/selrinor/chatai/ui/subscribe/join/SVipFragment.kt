/*
 * Shows the SVip subscription screen: a horizontal list of SKUs and a vertical list of benefit
 * descriptions, both filled from flows on a PayViewModel shared with the host activity. initViews
 * attaches both lists before starting the collectors, so every emission finds its adapter in
 * place. The chosen SKU is broadcast as a VipSkuInfoEvent through MutableFlowEvent in two cases: a
 * user pick in the adapter, and the hot-tag default picked whenever a new non-empty SKU list
 * arrives.
 */
package com.selrinor.chatai.ui.subscribe.join

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentSvipBinding
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.VipSkuInfoEvent
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.subscribe.PayViewModel
import com.selrinor.chatai.ui.subscribe.join.adapter.BenefitIntroduceAdapter
import com.selrinor.chatai.ui.subscribe.join.adapter.SVipSkuListAdapter
import com.selrinor.chatai.ui.subscribe.join.adapter.VipItemDecoration
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SVipFragment : BaseFragment<FragmentSvipBinding>() {

    private val TAG = "SVipFragment"
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * flows.
     */
    private val vm: PayViewModel by activityViewModels()
    /**
     * Returned by getEnableTitleBar; nothing in this class assigns it, so it stays false.
     */
    private var enableTitleBar: Boolean = false

    val adapter = SVipSkuListAdapter()

    internal val benefitAdapter: BenefitIntroduceAdapter by lazy { BenefitIntroduceAdapter() }


    override fun getEnableTitleBar(): Boolean = enableTitleBar

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_svip
    }

    override fun initViews() {
        super.initViews()
        setBackgroundColor(R.color.color_dark)
        // Must run before initCollect so the adapters exist when the first list or description is
        // collected.
        initRecyclerView()
        initCollect()
    }



    private fun initRecyclerView() {
        mBinding.secondList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.secondList.addItemDecoration(
            VipItemDecoration(
                requireContext(),
                15,
                LanguageUtils.isAR()
            )
        )
        mBinding.secondList.adapter = adapter

        mBinding.firstList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.firstList.adapter = benefitAdapter


    }

    private fun initCollect() {
        logd("getSVipSkuInfo", TAG)
        vm.getSkuInfo(true)
        // Clicks arrive outside any coroutine, so each pick launches one in order to emit the
        // event.
        adapter.setSVipSkuInfoSelect { position, data ->
            lifecycleScope.launch {
                MutableFlowEvent.emitEvent(
                    this,
                    VipSkuInfoEvent(
                        data
                    )
                )
            }
        }

        lifecycleScope.launch {
            vm.svipSkuInfoList.collect { data ->
                if (data == null || data.isEmpty()) return@collect

                // When this is -1 no event is sent, but -1 is still passed to the adapter as its
                // default index.
                var defaultIndex = VipSkuInfo.getHotTagInfoIndex(data)
                if (defaultIndex != -1) {
                    MutableFlowEvent.emitEvent(
                        this,
                        VipSkuInfoEvent(
                            data[defaultIndex]
                        )
                    )
                }

                adapter.setAdapterInfo(data, defaultIndex)
            }
        }

        skuDescCollect()

    }

    private fun skuDescCollect() {
        lifecycleScope.launch {
            vm.svipDesc.collect { desc ->
                if (desc == null)
                    return@collect

                // Only bottomDesc of the description feeds the benefit list; a null description
                // leaves the list unchanged.
                benefitAdapter.setData(desc.bottomDesc)

            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): SVipFragment {
            return SVipFragment()
        }
    }

}
