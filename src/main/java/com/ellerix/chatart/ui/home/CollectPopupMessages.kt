package com.ellerix.chatart.ui.home

suspend fun HomeFragment.collectPopupMessages() {
    // Collects the flow when no cached message exists or the flag is set; otherwise shows the
    // cached one at once, unless its list is empty, as the collector also skips it.
    if (vm.readyShowPopDialog || vm.popupMessageBean == null) {
        vm.popupMessage.collect(ImageCarouselFlowCollector(this))
    }else if (!vm.popupMessageBean!!.list.isNullOrEmpty()) {
        showImageCarouselDialog(vm.popupMessageBean!!)
    }
}
