/*
 * Builds the novel creation form from string and array resources and returns it wrapped in a
 * BoxPreList. Its CreateDescBean gets five entries in _desc and three in _advance, kept in the
 * listed order, and the create_novel string titles the advanced part.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings

fun novelBoxPre(): BoxPreList {
    // The novel type names are read first and turned into a List for the selectType3 entry.
    val childType1List = resStrings(R.array.novel_type_list).toList()
    // Here selectModelDialogType7 is given 0, while the paper, short video and social media forms
    // pass 1.
    val descBean = CreateDescBean(_desc = listOf(
                    bigInputCreateContentType1(2500,resString(R.string.create_yudiao_placeholder), resString(R.string.create_question_yudiao)),
                    selectDialogType5(resStrings(R.array.create_role_list).toList(),resString(R.string.create_question_role)),
                    selectType3(childType1List, resString(R.string.create_question_novel_type)),
                    selectModelDialogType7(0),
                    languageType8()),

            _advance = listOf(selectDialogType6(resStrings(R.array.create_storyteller_list).toList(),resString(R.string.create_question_storyteller)),
                mediumInputCreateContentType11(2500,resString(R.string.create_setting_hint),resString(R.string.create_question_setting)),
                bigInputCreateContentType10("3,44",resString(R.string.create_outline_button),3000,resString(R.string.create_outline_hint),resString(R.string.create_outline_other), resString(R.string.create_question_outline)),
            ),

        _advanceTitle = resString( R.string.create_novel)
    )


    return BoxPreList(descBean)
}
