/*
 * Routes one argument to a SubscribeJoinActivity handler picked by id. Id 0 takes the clicked
 * AppCompatCheckedTextView for onTitleBarLeftClicked, id 1 an Integer countdown value, and any
 * other id a TextView for onPayWayClicked.
 */
package com.ellerix.chatart.ui.subscribe.join;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlin.jvm.functions.Function1;

/** Forwards the argument to the SubscribeJoinActivity handler selected by {@link #id}. */
public final class SubscribeJoinCallback implements Function1 {
    public final SubscribeJoinActivity activity;
    public final int id;

    public SubscribeJoinCallback(SubscribeJoinActivity subscribeJoinActivity, int i) {
        this.id = i;
        this.activity = subscribeJoinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SubscribeJoinActivity.onTitleBarLeftClicked(this.activity, (AppCompatCheckedTextView) obj);
            case 1:
                // The value is unboxed, so a null argument with id 1 throws NullPointerException,
                // and a non-Integer throws ClassCastException.
                return SubscribeJoinActivity.onCountdownTick(this.activity, ((Integer) obj).intValue());
            default:
                return SubscribeJoinActivity.onPayWayClicked(this.activity, (TextView) obj);
        }
    }
}
