/*
 * Binds a VideoFragment to a three-argument callback whose expected argument order depends on
 * caseIndex.
 */
package com.ellerix.chatart.ui.video;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;

import kotlin.jvm.functions.Function3;

public final class VideoFragmentTripleLambda implements Function3 {
    public final int caseIndex;
    public final VideoFragment fragment;

    public VideoFragmentTripleLambda(VideoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (caseIndex) {
            case 0:
                // Case 0 expects an Integer then two Strings.
                return VideoFragment.onItemRequest(fragment, (Integer) o, (String) o2, (String) o3);
            // Any other caseIndex expects style info, an Integer and a String, in that order;
            // other types fail the casts.
            default:
                return VideoFragment.onStyleInfoRequest(fragment, (HomeStyleInfoBean.Style.Info) o, (Integer) o2, (String) o3);
        }
    }
}
