/*
 * Lists video generation analytics entries for the image-to-video and text-to-video screens, plus
 * command_library, which has an empty eventKey, so its Action is empty.
 */
package com.ellerix.chatart.entity.ga

/**
 * eventKey is a var, so an assignment to it changes that entry for every caller.
 */
enum class UserGenerateVideoGa(val event: String, var eventKey: String = "", val label: String = "", val tips: String = "") {
    /**
     * image_num1 and image_num2 share the image_num key and differ only by their default label, 1
     * or 2.
     */
    image_num1(imageToVideo, "image_num", "1"),            //图生视频图片数量
    image_num2(imageToVideo, "image_num", "2"),            //图生视频图片数量
    image_clarity(imageToVideo, "clarity"),                     //图生视频清晰度
    image_upload(imageToVideo, "image_upload"),                 //图生视频图片上传
    image_duration(imageToVideo, "duration"),                   //图生视频生成时长
    image_command_library(imageToVideo, "command_library"),     //图生视频命令库
    /**
     * Image and text entries reuse the same keys, so the event name alone tells the two screens
     * apart.
     */
    image_generate(imageToVideo, "generate_configuration"),                       //图生视频生成配置
    txt_clarity(textToVideo, "clarity"),                        //文生视频清晰度
    txt_duration(textToVideo, "duration"),                      //文生视频生成时长
    txt_command_library(textToVideo, "command_library"),        //文生视频命令库
    txt_generate(textToVideo, "generate_configuration"),                          //文生视频生成配置

    //外部命令库
    command_library("command_library")
}
