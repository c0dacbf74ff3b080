/*
 * Mirrors the view model's collection flag onto the collect icon's selected state for as long as
 * the flow emits.
 */
package com.ellerix.chatart.ui.create.detail

internal suspend fun collectChatTool(vm: CreateDetailViewModel, activity: CreateDetailActivity) {
    vm.collection.collect {
        activity.mBinding.collectImage.isSelected = it
    }
}
