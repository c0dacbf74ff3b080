/*
 * Binds one Function0 to one of four composable dialog bodies chosen by variant and renders it
 * when invoked with a Composer and a boxed change mask. Variant 0 uses
 * DeleteDialogKt.deleteDialogContent, 1 and 2 use two TestComposeUiKt contents, and any other
 * value uses VideoSelectUiKt.videoSelectContent.
 */
package com.ellerix.chatart.ui.create.result.story.view;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.test.TestComposeUiKt;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultDialogLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final Function0 callback;

    public StoryResultDialogLambda(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // Both arguments are cast and unboxed before dispatch, so an argument of the wrong type
        // fails the same way in every branch.
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return DeleteDialogKt.deleteDialogContent(callback, composer, changed);
            case 1:
                return TestComposeUiKt.dialogContent(callback, composer, changed);
            case 2:
                return TestComposeUiKt.bottomDialogContent(callback, composer, changed);
            default:
                return VideoSelectUiKt.videoSelectContent(callback, composer, changed);
        }
    }
}
