/*
 * Plain data record pairing each type and description in _cn and _en variants.
 */
package com.selrinor.chatai.entity

data class SmartQuestionList(
    val id:Int,
    val type_cn:String,
    val type_en:String,
    val describe_cn:String,
    val describe_en:String
)
