/*
 * Applies an emitted inspiration preset to the creation screen. It fills the prompt field,
 * replaces the view model's reference images with the preset's images, and then re-evaluates the
 * generate button. The preset is applied only when cached style info exists and has at least one
 * prompt.
 */
package com.ellerix.chatart.ui.video.create

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.create.bean.InspirationBean
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.logi
import com.ellerix.core.ext.toEditable
import kotlinx.coroutines.flow.FlowCollector

private class InspirationBeanCollector(private val activity: CreateVideoActivity) : FlowCollector<InspirationBean> {
    override suspend fun emit(value: InspirationBean) {
        "inspirationBeanFlowCollect $value".logd(activity.TAG)
        // If no style info is cached, or its prompt list is empty, the preset is dropped and
        // nothing on screen changes.
        val info = HomeStyleInfoBean.getInfo() ?: return
        if (info.promptList.isEmpty()) {
            return
        }
        val prompt = value.prompt
        "prompt $prompt".logi()
        activity.mBinding.promptEt.text = prompt.toEditable()
        // The preset's images replace the current selection rather than being added to it.
        activity.vm.replaceImagePaths(value.ref_images)
        activity.generateButtonEnableState()
    }
}
