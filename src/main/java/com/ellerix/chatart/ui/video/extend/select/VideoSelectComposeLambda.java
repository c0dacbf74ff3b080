/*
 * Wraps two composable bodies of VideoSelectActivity as a Kotlin function of (Composer, Integer),
 * passing the activity and the unboxed changed value to the render method the id picks.
 */
package com.ellerix.chatart.ui.video.extend.select;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class VideoSelectComposeLambda implements Function2 {
    public final int lambdaId;
    public final VideoSelectActivity activity;

    public VideoSelectComposeLambda(VideoSelectActivity videoSelectActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = videoSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Nonzero ids render the themed content and id 0 the video select body; a null changed
        // argument fails on unboxing.
        if (this.lambdaId != 0) {
            return VideoSelectActivity.renderThemedContent(this.activity, (Composer) composer, ((Integer) changed).intValue());
        }
        return VideoSelectActivity.renderVideoSelect(this.activity, (Composer) composer, ((Integer) changed).intValue());
    }
}
