/*
 * Shows the VIP purchase screen: a horizontal list of subscription SKUs and a vertical list of
 * benefit descriptions, both fed by the activity-scoped PayViewModel. The SKU list is requested
 * from the view model and arrives through LiveData. The hot-tagged SKU is then preselected, and an
 * SKU picked by the user is broadcast as a VipSkuInfoEvent. Prices stay hidden behind a loading
 * dialog until a list marked to show prices arrives or a 3-second timeout passes, whichever comes
 * first.
 */
package com.ellerix.chatart.ui.subscribe.join

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentVipBinding
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoEvent
import com.ellerix.chatart.ui.subscribe.bean.VipSkuPriceShowBody
import com.ellerix.chatart.ui.subscribe.join.adapter.BenefitIntroduceAdapter
import com.ellerix.chatart.ui.subscribe.join.adapter.VipItemDecoration
import com.ellerix.chatart.ui.subscribe.join.adapter.VipSkuListAdapter
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.utils.LanguageUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VipFragment : Hilt_VipFragment<FragmentVipBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = VipFragment()
    }

    /**
     * Scoped to the host activity, so other fragments in the same activity see the same SKU data
     * and descriptions.
     */
    private val vm: PayViewModel by activityViewModels()

    private val adapter: VipSkuListAdapter = VipSkuListAdapter()
    private val benefitAdapter: BenefitIntroduceAdapter by lazy { BenefitIntroduceAdapter() }

    private val TAG = "VipFragment"

    /**
     * Holds at most one pending price timeout; each new wait replaces the previous one.
     */
    private var withTimeoutJob: Job? = null

    override val enableTitleBar: Boolean = false

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Screen
    }

    override fun getLayoutID() = R.layout.fragment_vip

    override fun initViews() {
        super.initViews()
        setBackgroundColor(R.color.transparent)
        // The request is made before the observers are attached, since LiveData delivers its
        // latest value once observing starts.
        vm.getSkuInfo()
        initRecyclerView()
        initCollect()
    }

    // Shows the prices anyway if they have not arrived within 3 seconds
    private fun getPriceTimeOut() {
        toggleLoadingDialog(true)
        // A second list that has no prices restarts the 3-second window rather than running two
        // timers.
        withTimeoutJob?.cancel()
        withTimeoutJob = lifecycleScope.launch {
            delay(3000)
            updatePriceJobCancel()
        }
    }

    override fun setListener() {
        super.setListener()
        skuDescCollect()
    }


    private fun initCollect() {
        adapter.setSVipSkuInfoSelect { pos: Int, skuInfo: VipSkuInfo ->
            lifecycleScope.launch {
                MutableFlowEvent.emitEvent(this, VipSkuInfoEvent(skuInfo))
            }
        }

        vm.getVipSkuInfoList().observe(this) {
            handleSkuPriceShow(it)
        }
    }

    private fun handleSkuPriceShow(body: VipSkuPriceShowBody) {
        val list = body.skuList
        if (list.isEmpty()) {
            return
        }
        // -1 means no SKU carries the hot tag, so no event is emitted and the adapter receives -1
        // as its selection.
        val hotIndex = VipSkuInfo.getHotTagInfoIndex(list)

        if (hotIndex != -1) {
            MutableFlowEvent.emitEvent(lifecycleScope, VipSkuInfoEvent(list[hotIndex]))
        }
        adapter.setAdapterInfo(list, hotIndex)

        // If the list has no prices yet, start waiting; if it has prices, reveal them now and drop
        // any pending timeout.
        if (!body.isShowPrice) {
            getPriceTimeOut()
        } else {
            updatePriceJobCancel()
        }
    }

    private fun initRecyclerView() {
        with(mBinding.bottomList) {
            layoutManager = LinearLayoutManager(this@VipFragment.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(VipItemDecoration(requireContext(), 15, LanguageUtils.isAR()))
            adapter = this@VipFragment.adapter
        }
        with(mBinding.topList) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@VipFragment.benefitAdapter
        }
    }

    private fun skuDescCollect() {
        lifecycleScope.launch {
            vm.vipDesc.collect {
                if (it == null) {
                    // A null description is skipped, so the benefit list keeps its previous data.
                    return@collect
                }
                benefitAdapter.setData(it.bottomDesc)
            }
        }
    }

    /**
     * Reached both from the timeout and from a list with prices, so the loading dialog is hidden
     * on either path.
     */
    private fun updatePriceJobCancel() {
        adapter.setShowPrice(true)
        withTimeoutJob?.cancel()
        toggleLoadingDialog(false)
        adapter.notifyDataSetChanged()
    }

}
