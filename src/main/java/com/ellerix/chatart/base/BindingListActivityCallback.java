/*
 * Turns a BindingListActivity and a kind number into a Kotlin one-argument function whose invoke
 * forwards the argument, with the activity, to one of two static methods of that activity.
 */
package com.ellerix.chatart.base;

import com.ellerix.chatart.entity.AllResBean;

import kotlin.jvm.functions.Function1;

public final class BindingListActivityCallback implements Function1 {
    public final int kind;
    public final BindingListActivity activity;

    public BindingListActivityCallback(BindingListActivity bindingListActivity, int i) {
        this.kind = i;
        this.activity = bindingListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to AllResBean and any other kind casts it to Integer, so a
        // mismatched argument throws ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                return BindingListActivity.observeData$lambda$18$lambda$0(this.activity, (AllResBean) obj);
            default:
                return BindingListActivity.observeData$lambda$18$lambda$1(this.activity, (Integer) obj);
        }
    }
}
