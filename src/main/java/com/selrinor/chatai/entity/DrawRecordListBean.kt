/*
 * Wraps a list of drawing records in a response type extending AllResBean.
 */
package com.selrinor.chatai.entity

data class DrawRecordListBean(val data: List<DrawRecord>): AllResBean()
