/*
 * Captures a flag, an index, a VideoExtendViewModel, a content function, a click function and a
 * flags int, and replays them as a Compose content function of a Composer and an Integer. Both
 * kinds call VideoTemplateDialogKt with the same argument list; kind 0 picks one target and every
 * other kind the other.
 */
package com.ellerix.chatart.compose;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.extend.VideoExtendViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoExtendComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int index;
    public final VideoExtendViewModel viewModel;
    public final Function2 content;
    public final Function0 onClick;
    public final int flags;

    /**
     * Parameter order is flag, index, view model, content, click, flags, kind; swapping the two
     * trailing ints would send the call to the wrong target.
     */
    public VideoExtendComposable(boolean z, int i, VideoExtendViewModel videoExtendViewModel, Function2 function2, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.index = i;
        this.viewModel = videoExtendViewModel;
        this.content = function2;
        this.onClick = function0;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The boxed Integer is unboxed here, so a null second argument throws
                // NullPointerException before the target runs.
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$6$lambda$5$lambda$4(this.enabled, this.index, this.viewModel, this.content, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VideoTemplateDialogKt.VideoTemplateDialog$lambda$22$lambda$6$lambda$4$lambda$3$lambda$2(this.enabled, this.index, this.viewModel, this.content, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
