/*
 * Each member user emission logs and then calls vm.homepageHotVideo(). The emitted value itself is
 * never read.
 */
package com.ellerix.chatart.ui.home

import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class MemberUserBeanFlowCollector(private val fragment: HomeFragment) : FlowCollector<MemberUserBean> {
    override suspend fun emit(value: MemberUserBean) {
        "memberUserBeanCollect ".logd(fragment.TAG)
        fragment.vm.homepageHotVideo()
    }
}
