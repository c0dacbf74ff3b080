/*
 * Fills the two home sections from each homepage info emission, and ignores a null one. Each
 * section's title goes to its text view, and its list goes to the matching set method.
 */
package com.ellerix.chatart.ui.home

import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class HomepageInfoFlowCollector(private val fragment: HomeFragment) : FlowCollector<HomePageInfoBean?> {
    override suspend fun emit(value: HomePageInfoBean?) {
        value?:return
        "homepageInfoBeanFlowCollect".logd(fragment.TAG)
        fragment.mBinding.advancedFunctionsTitleTv.text = value.advancedFunctions.title
        fragment.setAdvanceFunctionRv(value.advancedFunctions.list)
        fragment.mBinding.aiAssistantsTitleTv.text = value.aiAssistants.title
        fragment.setAiAssistantRv(value.aiAssistants.list)
    }
}
