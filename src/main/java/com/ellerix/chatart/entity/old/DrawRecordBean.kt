/*
 * Holds one drawing record: its request parameters, generated picture URLs, timestamps and a
 * generateState matching one of the companion constants.
 */
package com.ellerix.chatart.entity.old

import com.ellerix.chatart.entity.old.DrawRecord.PicUrl

data class DrawRecordBean(
        val creteTime: Long,//创建时间
        val describe: String?=null,//描述
        val responseTime: Long,//响应时间
        val pictureUrls: List<PicUrl>,//生成的url
        val inputParams: DrawRequestBody,//输入参数
        val generateState: Int//生成状态 0 生成中 -1 生成失败 1 生成成功
) {
    companion object {
        const val GENERATEING = 0
        const val GENERATE_FAIL = -1
        const val GENERATE_SUCCESS = 1
    }

}
