package com.ellerix.chatart.ui.create.detail

private suspend fun collectChatTool(vm: CreateDetailViewModel, activity: CreateDetailActivity) {
    // Mirrors the collection flag onto v's selected state on every emission.
    vm.collection.collect {
        activity.mBinding.v.isSelected = it
    }
}
