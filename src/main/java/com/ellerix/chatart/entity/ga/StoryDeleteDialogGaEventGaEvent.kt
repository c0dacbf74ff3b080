/*
 * Groups the novel writing V2 delete popup events, all under novelDeleteDialogName, differing only
 * in the show, confirm or cancel string.
 */
package com.ellerix.chatart.entity.ga

enum class StoryDeleteDialogGaEventGaEvent(val event: GaEvent) {
    show(GaEvent(novelDeleteDialogName, "show", tips = "小说撰写V2_删除弹窗")),
    confirm(GaEvent(novelDeleteDialogName, "confirm", tips = "小说撰写V2_删除弹窗")),
    cancel(GaEvent(novelDeleteDialogName, "cancel", tips = "小说撰写V2_删除弹窗")),

}
