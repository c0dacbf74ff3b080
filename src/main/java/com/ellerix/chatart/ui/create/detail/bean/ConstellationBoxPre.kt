/*
 * Builds the constellation box form under the same title as the article box. It has a type 9
 * field, a type 5 selector filled from the list_create_tone string array, the full model list for
 * status 1 and the output language field.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings

fun constellationBoxPre(): BoxPreList {
    val title = resString(R.string.create_detail_content_type_1)
    val descList = listOf(
        dateSelectType9(),
        selectDialogType5(
            dataList = resStrings(R.array.list_create_tone).toList(),
            title = resString(R.string.create_detail_tone_type_name),
        ),
        selectModelDialogType7(1),
        languageType8(),
    )

    val createDesc = CreateDescBean(
        _advanceTitle = title,
        _desc = descList,
    )
    return BoxPreList(createDesc)
}
