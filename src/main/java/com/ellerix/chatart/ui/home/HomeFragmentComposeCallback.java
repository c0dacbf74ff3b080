/*
 * Wraps HomeFragment's two composable sections as a two-argument function of a Composer and an
 * int. Kind 0 renders ComposeHeader and any other kind renders ComposeFooter, both for the stored
 * fragment.
 */
package com.ellerix.chatart.ui.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeFragmentComposeCallback implements Function2 {
    public final int kind;
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit ComposeFooter;
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The Integer is unboxed and passed on unchanged, so a null second argument throws
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ComposeFooter = HomeFragment.ComposeHeader(this.fragment, composer, intValue);
                break;
            default:
                ComposeFooter = HomeFragment.ComposeFooter(this.fragment, composer, intValue);
                break;
        }
        return ComposeFooter;
    }

    public HomeFragmentComposeCallback(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
