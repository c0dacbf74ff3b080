/*
 * Plain data holder: an id plus type and describe strings in cn and en variants.
 */
package com.ellerix.chatart.entity.old

data class SmartQuestionList(
    val id: Int,
    val type_cn: String,
    val type_en: String,
    val describe_cn: String,
    val describe_en: String,
)
