/*
 * Turns a RefreshListFragment and a kind number into a Kotlin one-argument function whose invoke
 * forwards the argument, with the fragment, to one of two static methods of that fragment.
 */
package com.ellerix.chatart.base;

import com.ellerix.chatart.entity.AllResBean;

import kotlin.jvm.functions.Function1;

public final class RefreshListFragmentCallback implements Function1 {
    public final int kind;
    public final RefreshListFragment fragment;

    public RefreshListFragmentCallback(RefreshListFragment refreshListFragment, int i) {
        this.kind = i;
        this.fragment = refreshListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to AllResBean and any other kind casts it to Integer, so a
        // mismatched argument throws ClassCastException only at invoke time.
        switch (this.kind) {
            case 0:
                return RefreshListFragment.onLoadInitialClickListener$lambda$0(this.fragment, (AllResBean) obj);
            default:
                return RefreshListFragment.onLoadInitialClickListener$lambda$1(this.fragment, (Integer) obj);
        }
    }
}
