/*
 * Binds a VideoFragment to a one-argument callback: caseIndex 0 treats the argument as a banner
 * and calls onBannerSelected, and any other value treats it as style info and calls
 * onStyleInfoClick.
 */
package com.ellerix.chatart.ui.video;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;

import kotlin.jvm.functions.Function1;

public final class VideoFragmentLambda implements Function1 {
    public final int caseIndex;
    public final VideoFragment fragment;

    public VideoFragmentLambda(VideoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return VideoFragment.onBannerSelected(fragment, (HomeStyleInfoBean.Banner) obj);
            default:
                return VideoFragment.onStyleInfoClick(fragment, (HomeStyleInfoBean.Style.Info) obj);
        }
    }
}
