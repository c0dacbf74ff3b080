/*
 * Single-argument dispatcher for OnePeopleVideoActivity. Back and purchase clicks, image selection
 * and removal, the picked picture string, the VIP flag and the creation UiState each reach a
 * static handler chosen by classId. Each handler receives the stored activity first.
 */
package com.ellerix.chatart.ui.video.create;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class OnePeopleVideoHandler implements Function1 {
    public final int classId;
    public final OnePeopleVideoActivity activity;

    public OnePeopleVideoHandler(OnePeopleVideoActivity onePeopleVideoActivity, int i) {
        this.classId = i;
        this.activity = onePeopleVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types differ by id: 1 takes a Boolean that is unboxed and must not be null, 4
        // takes a String, 7 and every other unlisted id take a UiState, and the rest take the
        // clicked view of the type in the cast.
        switch (this.classId) {
            case 0:
                return OnePeopleVideoActivity.onBackClick(this.activity, (ImageView) obj);
            case 1:
                return OnePeopleVideoActivity.onVipStateChanged(this.activity, ((Boolean) obj).booleanValue());
            case 2:
                return OnePeopleVideoActivity.onImageSelectClick(this.activity, (TextView) obj);
            case 3:
                return OnePeopleVideoActivity.onTitleBarPurchaseClicked(this.activity, (LinearLayout) obj);
            case 4:
                return OnePeopleVideoActivity.onPictureSelected(this.activity, (String) obj);
            case 5:
                return OnePeopleVideoActivity.onVipLayoutClicked(this.activity, (LinearLayout) obj);
            case 6:
                return OnePeopleVideoActivity.removeImage(this.activity, (ImageView) obj);
            default:
                return OnePeopleVideoActivity.onCreateStateChanged(this.activity, (UiState) obj);
        }
    }
}
