/*
 * The captured target changes meaning with classId. Id 0 treats it as an AiVideoViewModel and
 * routes an ApiException from the one-image creation request. Every other id treats it as the
 * two-person screen's view binding and forwards a FrameLayout click.
 */
package com.ellerix.chatart.ui.video.create;

import android.widget.FrameLayout;

import com.ellerix.chatart.databinding.ActivityAiVideoDoublePeopleViewBinding;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class VideoCreateCallback implements Function1 {
    public final int classId;
    public final Object target;

    public VideoCreateCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AiVideoViewModel$createVideoForOneImage$1.handleCreateVideoForOneImageError((AiVideoViewModel) this.target, (ApiException) obj);
            default:
                return DoublePeopleVideoActivity.onBindingFrameClick((ActivityAiVideoDoublePeopleViewBinding) this.target, (FrameLayout) obj);
        }
    }
}
