/*
 * Defines the video generation analytics events; the first eight share the video_generate event
 * name, and the rest carry their own.
 */
package com.ellerix.chatart.entity.ga

enum class VideoGenerateGa(
    val event: String,
    var eventKey: String = "",
    val label: String = "",
    val tips: String = ""
) {
    generating(generateGaName, "generating"),
    generate_fail(generateGaName, "generate_fail", label = "regenerate"),
    generate_success(generateGaName, "generate_success"),

    generating_tip(generateGaName, "generating_tip"),
    generate_fail_tip(generateGaName, "generate_fail_tip"),
    generate_success_tip(generateGaName, "generate_success_tip"),
    /**
     * delete reuses the generate_success action key and is told apart from generate_success only
     * by its delete label.
     */
    delete(generateGaName, "generate_success", label = "delete"),
    /**
     * The third positional argument fills label, so this text is sent as the Label parameter.
     */
    make_video("make_video", "make_video", "统计点击立即制作按钮的次数"),
    video_task_created(
        "video_created",
        "video_created",
        tips = "任务创建完成，展示一次，上报一次"
    ),
    video_task_created_view_now(
        "Video_creation_popup",
        "vive_now",
        label = "点击弹窗上的【立即查看】按钮就触发一次该事件"
    ),
    Video_top_generate_fail(
        "action_fail",
        "video_fail",
        label = "视频生成失败"
    ),
    video_top_success_click(
        "video_tips_success",
        "video_tips_success",
        label = "统计视频生成进度弹窗中按钮的点击数据"
    ),
    video_top_tips_fail("video_tips_fail", "video_tips_fail", label = "生成失败的提示弹窗"),
    video_result_page(
        "video_result_page",
        "regenerate",
        label = "统计视频结果页的重试按钮点击次数"
    )
}
