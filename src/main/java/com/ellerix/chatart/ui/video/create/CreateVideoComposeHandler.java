/*
 * Routes two-argument callbacks of a CreateVideoActivity to its static handlers. classId decides
 * whether the pair is read as two size integers, as a Composer with its change flags, or as a
 * style string with an integer. The activity, fixed at construction, is passed first to each
 * handler.
 */
package com.ellerix.chatart.ui.video.create;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CreateVideoComposeHandler implements Function2 {
    public final int classId;
    public final CreateVideoActivity activity;

    public CreateVideoComposeHandler(CreateVideoActivity createVideoActivity, int i) {
        this.classId = i;
        this.activity = createVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument types must match the id: 0 wants two Integers, 3 wants a String and an Integer,
        // and 1, 2 and every id above 3 want a Composer and an Integer. A mismatch throws
        // ClassCastException, and a null Integer throws NullPointerException on unboxing.
        switch (this.classId) {
            case 0:
                return CreateVideoActivity.onSizeChanged(this.activity, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            case 1:
                return CreateVideoActivity.renderInspirationContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CreateVideoActivity.renderStyleContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return CreateVideoActivity.onStyleSelected(this.activity, (String) obj, ((Integer) obj2).intValue());
            default:
                return CreateVideoActivity.renderSettingContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
