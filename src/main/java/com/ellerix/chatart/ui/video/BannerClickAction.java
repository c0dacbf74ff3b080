/*
 * Wraps two banner-related callbacks as a no-argument Kotlin function; caseIndex decides both
 * which helper runs and how the two stored arguments are cast.
 */
package com.ellerix.chatart.ui.video;

import android.content.Context;

import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialog;

import kotlin.jvm.functions.Function0;

public final class BannerClickAction implements Function0 {
    public final int caseIndex;
    /**
     * argument1 and argument2 must match the types the chosen case casts them to.
     */
    public final Object argument2;
    public final Object argument1;

    public BannerClickAction(int caseIndex, Object argument1, Object argument2) {
        this.caseIndex = caseIndex;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return VideoFragment$showVideoGuideDialog$1$1$1.onGuideDialogAction((VideoGuideDialog) argument1, (VideoFragment) argument2);
            // Any caseIndex but 0 reads argument1 as a Context and argument2 as a banner.
            default:
                return VideoFragmentKt.onBannerClick(
                        (Context) argument1,
                        (HomeStyleInfoBean.Banner) argument2
                );
        }
    }
}
