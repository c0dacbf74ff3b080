/*
 * Single-argument dispatcher for DoublePeopleVideoActivity. Clicks on its back, VIP, purchase,
 * image-frame and remove views, plus a record string, a VIP flag and the creation UiState, each
 * reach a static handler chosen by classId. The stored activity is passed first, and the argument
 * is cast to the type that handler takes.
 */
package com.ellerix.chatart.ui.video.create;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class DoublePeopleVideoHandler implements Function1 {
    public final int classId;
    public final DoublePeopleVideoActivity activity;

    public DoublePeopleVideoHandler(DoublePeopleVideoActivity doublePeopleVideoActivity, int i) {
        this.classId = i;
        this.activity = doublePeopleVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The left, right and solo image slots each have a frame click and a remove action (ids
        // 2/3, 5/4 and 6/7). Id 11 selects the right image without the view binding that
        // DoublePeopleBindingHandler passes for the left and solo selections.
        switch (this.classId) {
            case 0:
                return DoublePeopleVideoActivity.onBackClick(this.activity, (ImageView) obj);
            case 1:
                return DoublePeopleVideoActivity.onVipTextClick(this.activity, (TextView) obj);
            case 2:
                return DoublePeopleVideoActivity.onLeftFrameClick(this.activity, (FrameLayout) obj);
            case 3:
                return DoublePeopleVideoActivity.removeLeftImage(this.activity, (ImageView) obj);
            case 4:
                return DoublePeopleVideoActivity.removeRightImage(this.activity, (ImageView) obj);
            case 5:
                return DoublePeopleVideoActivity.onRightFrameClick(this.activity, (FrameLayout) obj);
            case 6:
                return DoublePeopleVideoActivity.onSoloFrameClick(this.activity, (FrameLayout) obj);
            case 7:
                return DoublePeopleVideoActivity.removeSoloImage(this.activity, (ImageView) obj);
            case 8:
                return DoublePeopleVideoActivity.onPurchaseLayoutClick(this.activity, (LinearLayout) obj);
            case 9:
                return DoublePeopleVideoActivity.insertAIModifyRecord(this.activity, (String) obj);
            case 10:
                // The Boolean is unboxed, so a null here throws NullPointerException.
                return DoublePeopleVideoActivity.onVipStateChanged(this.activity, ((Boolean) obj).booleanValue());
            case 11:
                return DoublePeopleVideoActivity.selectRightImage(this.activity, (ImageView) obj);
            case 12:
                return DoublePeopleVideoActivity.onCreateStateChanged(this.activity, (UiState) obj);
            // Ids above 12 and negative ids land here and must be given a LinearLayout.
            default:
                return DoublePeopleVideoActivity.onTitleBarPurchaseClicked(this.activity, (LinearLayout) obj);
        }
    }
}
