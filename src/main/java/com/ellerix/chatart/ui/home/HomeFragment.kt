package com.ellerix.chatart.ui.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentHomeBinding
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.ui.home.adapter.AdvanceAdapter
import com.ellerix.chatart.ui.home.adapter.AssistantAdapter
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.core.ext.clickWithTrigger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The chat tab (start destination of MainActivity's graph): the home feed with the chat input,
 * the advanced functions and the AI assistants of /v4/index/homepage, the what's-new button and
 * the popup messages.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    val TAG = "HomeFragment"
    val vm: HomeViewModel by viewModels()

    private val advanceAdapter = AdvanceAdapter()
    private val assistantAdapter = AssistantAdapter()

    override fun getLayoutID(): Int = R.layout.fragment_home

    override fun initViews() {
        mBinding.advancedFunctionsRv.adapter = advanceAdapter
        mBinding.aiAssistantsRv.adapter = assistantAdapter
        mBinding.chatInputLayout.clickWithTrigger {
            lifecycleScope.launch { openChatFromInput() }
        }
    }

    override fun setListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { HomePageInfoBean.homePageInfoBeanState.collect(HomepageInfoFlowCollector(this@HomeFragment)) }
                launch { vm.whatsNewsBean.collect(MessageButtonFlowCollector(this@HomeFragment)) }
                launch { vm.messageCount.collect(MessageCountFlowCollector(this@HomeFragment)) }
                launch { vm.collectSuccess.collect(CollectSuccessFlowCollector(this@HomeFragment)) }
                launch { MemberUserBean.memberUserBeanFlow.filterNotNull().collect(MemberUserBeanFlowCollector(this@HomeFragment)) }
                launch { collectPopupMessages() }
            }
        }
        vm.homePage()
        vm.getWhatNews()
    }

    fun setAdvanceFunctionRv(list: List<AdvanceBean>) {
        advanceAdapter.setData(list)
    }

    fun setAiAssistantRv(list: List<AiAssistantBean>) {
        assistantAdapter.setData(list)
    }

    fun showImageCarouselDialog(bean: PopupMessageBean) {
        ImageCarouselDialog.show(childFragmentManager, bean, { bean.popId?.let { vm.updatePopupAction(it) } })
    }
}
