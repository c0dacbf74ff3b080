/*
 * Failure analytics entries, each naming a failing feature as its action. They all take the shared
 * action_fail event by default and carry no label.
 */
package com.ellerix.chatart.entity.ga

/**
 * event defaults to the action_fail constant declared beside the logEvent extension, so the
 * entries below pass only action.
 */
enum class FailureEventAnalytics(val event: String = action_fail, val action: String, val label: String = "") {
    chat_fail(
        action = "chat_fail" //聊天生成失败
    ),
    text_image_fail(
        action = "art_fail"  //文生图失败
    ),
    picture_fail(
        action = "picture_fail"  //语音剧里 画图失败
    ),
    creation_fail(
        action = "creation_fail"  //立即制作失败
    ),
    photo_solve_fail(
        action = "photo_solve_fail"  //拍照解题失败
    ),
    fortune_fail(
        action = "fortune_fail"  //AI算命失败
    ),
    resume_fail(
        action = "resume_fail"  //简历生成失败
    ),
}
