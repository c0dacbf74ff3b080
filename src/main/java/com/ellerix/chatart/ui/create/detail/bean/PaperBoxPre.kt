/*
 * Builds the paper creation form as a BoxPreList whose CreateDescBean holds five entries and no
 * _advance list, reusing the create_novel string as its advanced title.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateContentDescBean
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings

fun paperBoxPre(): BoxPreList {
    // The second entry is built directly as a CreateContentDescBean with type 4 and published 0
    // instead of through a helper, and it lists the paper_type_list array.
    val descBean = CreateDescBean(_desc = listOf(
                    bigInputCreateContentType1(2500, resString(R.string.create_paper_hint), resString(R.string.create_question_paper)),
                    CreateContentDescBean(data = resStrings(R.array.paper_type_list).toList(), published = 0, title = resString( R.string.create_question_need_output), type = 4),
                    selectDialogType5(resStrings(R.array.create_book_style_list).toList(), resString(R.string.create_question_book)),
                    selectModelDialogType7(1),
                    languageType8()),
            _advanceTitle = resString( R.string.create_novel))
    return BoxPreList(descBean)
}
