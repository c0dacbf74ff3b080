/*
 * Builds the social media creation form as a BoxPreList whose CreateDescBean has five _desc
 * entries and no _advance list.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings

fun socialMediaBoxPre(): BoxPreList {
    // yuDiaoType3 takes no arguments, unlike the other entries, which get their texts and option
    // arrays from resources here.
    val descBean = CreateDescBean(_desc = listOf(
                    bigInputCreateContentType1(2500, resString(R.string.create_social_media_hint), resString(R.string.create_question_social_media_article)),
                    yuDiaoType3(),
                    selectDialogType5(resStrings(R.array.social_style_list).toList(), resString(R.string.create_social_media_style)),
                    selectModelDialogType7(1),
                    languageType8()),
        _advanceTitle = resString( R.string.create_novel))
    return BoxPreList(descBean)
}
