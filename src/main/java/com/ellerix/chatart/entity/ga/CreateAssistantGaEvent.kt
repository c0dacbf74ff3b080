/*
 * Lists the novel-writing assistant's button events. Each wraps a GaEvent built from the shared
 * assistantName constant, the "novel_writingV2" key, the button's value and a Chinese description.
 */
package com.ellerix.chatart.entity.ga

enum class CreateAssistantGaEvent(val event: GaEvent) {
    Submit(
        GaEvent(
            assistantName,
            "novel_writingV2",
            "Submit",
            "小说撰写V2页面的按钮事件"
        )
    ),
    Stop(
        GaEvent(
            assistantName,
            "novel_writingV2",
            "Stop",
            "小说撰写V2_暂停"
        )
    ),
    /**
     * The third argument contains a space, unlike the entry name Continue_Story.
     */
    Continue_Story(
        GaEvent(
            assistantName,
            "novel_writingV2",
            "Continue Story",
            "小说撰写V2_小说续写"
        )
    ),
    delete(
        GaEvent(
            assistantName,
            "novel_writingV2",
            "delete",
            "小说撰写V2_删除"
        )
    ),

}
