/*
 * Routes a Function1 call to one of two handlers chosen by kind. Kind 0 opens a video detail from
 * a VideoCollectBean, and any other kind passes an ApiException to the view model's error handler.
 */
package com.ellerix.chatart.ui.collect.video;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class OpenVideoDetailAction implements Function1 {
    public final int kind;
    public final Object target;

    public OpenVideoDetailAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CollectVideoFragment.openVideoDetail((CollectVideoFragment) this.target, (VideoCollectBean) obj);
            // The argument must be an ApiException here, or the cast throws ClassCastException.
            default:
                return VideoCollectViewModel.onCollectionListError((VideoCollectViewModel) this.target, (ApiException) obj);
        }
    }
}
