/*
 * Carries four values (a String, two ints and a Function0) into one of three composable item
 * functions and calls it with the Composer and boxed change mask passed to invoke. Variant 0
 * renders DetailErrorViewKt.detailErrorView, 1 renders the Halloween style item, and any other
 * value renders the style-image failure content. Every branch receives the fields in the same
 * order.
 */
package com.ellerix.chatart.ui.create.result.story.view;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleUiKt;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateFailureKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StoryResultFailureLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int variant;
    public final String jwtToken;
    public final int adminFlag;
    public final Function0 trendsUrlForStatus;
    public final int clublogoStatus;

    /**
     * Always sets variant 1. Its parameters take the two ints first, unlike the other constructor,
     * but both constructors store into the same fields.
     */
    public StoryResultFailureLambda(int adminFlag, int clublogoStatus, String jwtToken, Function0 trendsUrlForStatus) {
        this.variant = 1;
        this.jwtToken = jwtToken;
        this.adminFlag = adminFlag;
        this.trendsUrlForStatus = trendsUrlForStatus;
        this.clublogoStatus = clublogoStatus;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return DetailErrorViewKt.detailErrorView(jwtToken, adminFlag, trendsUrlForStatus, clublogoStatus, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return HalloweenStyleUiKt.halloweenStyleItem(jwtToken, adminFlag, trendsUrlForStatus, clublogoStatus, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return StyleImageGenerateFailureKt.StyleImageGenerateFailureItemContent(jwtToken, adminFlag, trendsUrlForStatus, clublogoStatus, composer, changed);
                }
        }
    }

    /**
     * The caller chooses the variant here; any value other than 0 or 1 selects the failure-content
     * branch.
     */
    public StoryResultFailureLambda(String jwtToken, Function0 trendsUrlForStatus, int adminFlag, int clublogoStatus, int variant) {
        this.variant = variant;
        this.jwtToken = jwtToken;
        this.trendsUrlForStatus = trendsUrlForStatus;
        this.adminFlag = adminFlag;
        this.clublogoStatus = clublogoStatus;
    }
}
