/*
 * Rebuilds the model card whenever the selected model value changes. An empty value, or no stored
 * model, hides the whole card. Otherwise it sets the tag and name, reruns quality, duration and
 * cost handling on the activity, and loads the logo.
 */
package com.ellerix.chatart.ui.video.create

import com.bumptech.glide.Glide
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import kotlinx.coroutines.flow.FlowCollector

private class SelectModelValueCollector(private val activity: CreateVideoActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isEmpty()) {
            activity.mBinding.modelLayout.hideView()
            return
        }
        // The model comes from stored state, not from a lookup by the emitted value.
        val model = HomeStyleInfoBean.VideoModel.getModel()
        if (model == null) {
            activity.mBinding.modelLayout.hideView()
            return
        }
        // An empty tag hides the tag view, so a previous model's tag text is not left visible.
        if (model.tag.isEmpty()) {
            activity.mBinding.modelTagTv.hideView()
        } else {
            activity.mBinding.modelTagTv.showView()
            activity.mBinding.modelTagTv.text = model.tag
        }
        activity.mBinding.modelNameTv.text = model.name
        activity.qualitySelectHandle()
        activity.durationSelectHandle()
        activity.setCostPoint()
        // Glide loads the logo asynchronously and ties the request to the activity's lifecycle.
        Glide.with(activity)
            .load(model.logo)
            .into(activity.mBinding.modelLogoIv)
    }
}
