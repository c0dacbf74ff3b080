/*
 * Wraps two StoryHistoryActivity composable bodies as two-argument Kotlin functions that take a
 * Composer and a boxed int. Kind 0 calls renderContent and any other value calls renderScreen,
 * each with the stored activity and the unboxed int.
 */
package com.ellerix.chatart.ui.create.history;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StoryHistoryActivityContent implements Function2 {
    public final int kind;
    public final StoryHistoryActivity activity;

    public StoryHistoryActivityContent(StoryHistoryActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int i = (int) ((Integer) obj2).intValue();
                return StoryHistoryActivity.renderContent(activity, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                int i2 = (int) ((Integer) obj2).intValue();
                return StoryHistoryActivity.renderScreen(activity, composer2, i2);
        }
    }
}
