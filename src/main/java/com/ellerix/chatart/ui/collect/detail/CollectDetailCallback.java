/*
 * Adapts two CollectDetailActivity callbacks to a single Kotlin Function1. The kind chosen at
 * construction decides, on each invoke, which static handler receives the argument, cast to the
 * type that handler expects.
 */
package com.ellerix.chatart.ui.collect.detail;

import com.ellerix.chatart.entity.old.ChatCollectListBean;
import com.ellerix.chatart.entity.old.CollectBody;

import kotlin.jvm.functions.Function1;

public final class CollectDetailCallback implements Function1 {
    public final int kind;
    public final CollectDetailActivity activity;

    public CollectDetailCallback(CollectDetailActivity collectDetailActivity, int i) {
        this.kind = i;
        this.activity = collectDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CollectDetailActivity.onCollectBodyChanged(this.activity, (CollectBody) obj);
            // Any kind other than 0, such as 1 or 7, lands here; an argument of the wrong type
            // fails the cast with ClassCastException.
            default:
                return CollectDetailActivity.onChatCollectListBean(this.activity, (ChatCollectListBean) obj);
        }
    }
}
