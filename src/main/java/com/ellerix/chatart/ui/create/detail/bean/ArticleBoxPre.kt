/*
 * Builds the article box form under the shared content-type title. It has a type 1 input limited
 * to 2500, the eleven-entry tone picker, the full model list for status 1 and the output language
 * field. The fields appear in that order.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString

fun articleBoxPre(): BoxPreList {

    val title =
        resString(R.string.create_detail_content_type_1)

    val descList = listOf(
        bigInputCreateContentType1(
            2500,
            resString(R.string.create_create_number_hint),
            resString(R.string.input_content_desc),
        ),
        yuDiaoType3(),
        selectModelDialogType7(1),
        languageType8()
    )

    val createDesc = CreateDescBean(
        _advanceTitle = title,
        _desc = descList,
    )

    return BoxPreList(createDesc)
}
