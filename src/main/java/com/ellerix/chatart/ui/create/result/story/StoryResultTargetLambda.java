/*
 * Packs one stored target into a no-argument callback. Variant 0 treats it as a ReplyState and
 * reads it through an AutoScrollViewControl helper. Any other variant treats it as a
 * StoryResultActivity and calls finishActivity.
 */
package com.ellerix.chatart.ui.create.result.story;

import kotlin.jvm.functions.Function0;

public final class StoryResultTargetLambda implements Function0 {
    // Selects which wrapped call runs.
    public final int variant;
    public final Object target;

    public StoryResultTargetLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return StoryResultUiKt$AutoScrollViewControl$1$1.readReplyState((ReplyState) target);
            default:
                return StoryResultActivity.finishActivity((StoryResultActivity) target);
        }
    }
}
