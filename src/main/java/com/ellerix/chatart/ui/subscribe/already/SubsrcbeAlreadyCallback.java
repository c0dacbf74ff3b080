/*
 * Routes one argument to one of four SubsrcbeAlreadyActivity handlers, chosen by the id given at
 * construction. The id also decides the cast, so each caller must pair its id with the matching
 * argument type.
 */
package com.ellerix.chatart.ui.subscribe.already;

import android.widget.TextView;

import com.ellerix.chatart.ui.subscribe.OrderConfirmState;
import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

/** Forwards the argument to the SubsrcbeAlreadyActivity handler selected by {@link #id}. */
public final class SubsrcbeAlreadyCallback implements Function1 {
    public final SubsrcbeAlreadyActivity activity;
    public final int id;

    public SubsrcbeAlreadyCallback(SubsrcbeAlreadyActivity subsrcbeAlreadyActivity, int i) {
        this.id = i;
        this.activity = subsrcbeAlreadyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 takes a UiState, id 1 a TextView and id 2 an OrderConfirmState. Any other id, for
        // example 3 or -1, goes to onGetMoreClick and expects a TextView.
        switch (this.id) {
            case 0:
                return SubsrcbeAlreadyActivity.onUiStateChanged(this.activity, (UiState) obj);
            case 1:
                return SubsrcbeAlreadyActivity.onSubscribeClick(this.activity, (TextView) obj);
            case 2:
                return SubsrcbeAlreadyActivity.onOrderConfirmChanged(this.activity, (OrderConfirmState) obj);
            default:
                return SubsrcbeAlreadyActivity.onGetMoreClick(this.activity, (TextView) obj);
        }
    }
}
