/*
 * Pairs a numeric box type id with its prebuilt BoxPreList form.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.entity.old.BoxPreList

data class CreateBoxDesc(
    val typeId: Int,
    val boxPreList: BoxPreList,
)
