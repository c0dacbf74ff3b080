/*
 * Builds the short video creation form as a BoxPreList with four _desc entries, passing 1 to
 * selectModelDialogType7 and titling it with the create_novel string.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.CreateDescBean
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.resStrings

fun shortVideoBoxPre(): BoxPreList {
    // The create_short_video string is passed as the question for both the input entry and the
    // style selection.
    val descBean = CreateDescBean(_desc = listOf(
                    bigInputCreateContentType1(2500, resString(R.string.create_short_video_hint), resString(R.string.create_short_video)),
                    selectDialogType5(resStrings(R.array.video_style_list).toList(), resString(R.string.create_short_video)),
                    selectModelDialogType7(1),
                    languageType8()),
        _advanceTitle = resString( R.string.create_novel))
    return BoxPreList(descBean)
}
