/*
 * Packs five SetMealActivity handlers into one Kotlin one-argument function, with the index set at
 * construction choosing which static handler receives the stored activity and the argument.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class SetMealLambda implements Function1 {
    public final int index;
    public final SetMealActivity activity;

    public SetMealLambda(SetMealActivity setMealActivity, int i) {
        this.index = i;
        this.activity = setMealActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 are click handlers for an ImageView or TextView. Any other index unboxes
        // an Integer, so a null argument throws NullPointerException.
        switch (this.index) {
            case 0:
                return SetMealActivity.closeClick(this.activity, (ImageView) obj);
            case 1:
                return SetMealActivity.userProtocolClick(this.activity, (TextView) obj);
            case 2:
                return SetMealActivity.privacyClick(this.activity, (TextView) obj);
            case 3:
                return SetMealActivity.joinClick(this.activity, (TextView) obj);
            default:
                return SetMealActivity.onValueReceived(this.activity, ((Integer) obj).intValue());
        }
    }
}
