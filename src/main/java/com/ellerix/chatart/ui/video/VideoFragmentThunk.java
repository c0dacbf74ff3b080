/*
 * Binds a VideoFragment to a no-argument callback; caseIndex 0 runs onPrimaryAction and every
 * other value runs onSecondaryAction, each given the stored fragment.
 */
package com.ellerix.chatart.ui.video;

import kotlin.jvm.functions.Function0;

public final class VideoFragmentThunk implements Function0 {
    public final int caseIndex;
    public final VideoFragment fragment;

    public VideoFragmentThunk(VideoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return VideoFragment.onPrimaryAction(fragment);
            default:
                return VideoFragment.onSecondaryAction(fragment);
        }
    }
}
