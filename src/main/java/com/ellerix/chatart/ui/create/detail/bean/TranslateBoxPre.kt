/*
 * Builds a BoxPreList around a CreateDescBean whose title and first entry use string resources,
 * with entries in this order: bigInputCreateContentType1, selectModelDialogType7, then
 * languageType8.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString

fun translateBoxPre(): BoxPreList {
    val value = CreateDescBean(
        _advanceTitle = resString(R.string.create_description_want_next),
        _desc = listOf(
            bigInputCreateContentType1(2500, resString(R.string.translate_hint), resString(R.string.translate_question)),
            selectModelDialogType7(1),
            languageType8()
        )
    )
    return BoxPreList(value)
}
