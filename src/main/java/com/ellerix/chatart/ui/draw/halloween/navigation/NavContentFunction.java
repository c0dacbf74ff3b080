/*
 * Packs one of three fixed argument sets into a single Function4 so it can be handed to Compose as
 * a navigation destination body or a pager page body. The constructor picks the set and records a
 * variant tag. invoke switches on that tag, casts the stored fields back to their concrete types,
 * appends the four call-time arguments, and forwards everything to one top-level function. The
 * four Object fields mean something different in each variant, so a field's runtime type depends
 * on which constructor ran.
 */
package com.ellerix.chatart.ui.draw.halloween.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectViewModel;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel;
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavContentFunction implements Function4 {
    /**
     * Selects the invoke branch: 0 is the route screen, 1 the image-select page, and anything else
     * the history page; the constructors only ever set 0, 1 or 2.
     */
    public final int variant;
    /**
     * Holds a String in variant 0, the ImageSelectViewModel in variant 1 and the RecentlyViewModel
     * in variant 2.
     */
    public final Object subject;
    /**
     * Holds a String in variant 0, a Function1 in variant 1 and a Context in variant 2.
     */
    public final Object argument;
    public final Function0 action;
    /**
     * Holds the NavHostController, MutableIntState or HistoryVideoViewModel for variants 0, 1 and
     * 2 in turn.
     */
    public final Object holder;

    public NavContentFunction(String str, String str2, NavHostController navHostController, Function0 function0) {
        this.variant = 0;
        this.subject = str;
        this.argument = str2;
        this.holder = navHostController;
        this.action = function0;
    }

    public NavContentFunction(ImageSelectViewModel imageSelectViewModel, Function1 function1, Function0 function0, MutableIntState mutableIntState) {
        this.variant = 1;
        this.subject = imageSelectViewModel;
        this.argument = function1;
        this.action = function0;
        this.holder = mutableIntState;
    }

    public NavContentFunction(RecentlyViewModel recentlyViewModel, Function0 function0, Context context, HistoryVideoViewModel historyVideoViewModel) {
        this.variant = 2;
        this.subject = recentlyViewModel;
        this.action = function0;
        this.argument = context;
        this.holder = historyVideoViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts are not checked against the variant, so the caller must pass arguments of the
        // shapes the chosen branch expects or a ClassCastException follows; a null Integer
        // argument fails on unboxing with a NullPointerException.
        switch (this.variant) {
            case 0:
                NavHostController navHostController = (NavHostController) this.holder;
                Function0 function0 = this.action;
                // In the route variant the arguments arrive as AnimatedContentScope,
                // NavBackStackEntry, Composer and Integer, the parameter list of a NavHost
                // composable destination body.
                return HalloweenNavHostKt.generateRouteScreen((String) this.subject, (String) this.argument, navHostController, function0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                Function0 function02 = this.action;
                MutableIntState state = (MutableIntState) this.holder;
                // Both pager variants take a PagerScope and an Integer page as their first two
                // call-time arguments, then the Composer and an Integer.
                return ImageSelectUiKt.imageSelectPage((ImageSelectViewModel) this.subject, (Function1) this.argument, function02, state, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                Context context = (Context) this.argument;
                HistoryVideoViewModel navContentFunction = (HistoryVideoViewModel) this.holder;
                return HistoryVideoActivityKt.renderPagerPage((RecentlyViewModel) this.subject, this.action, context, navContentFunction, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
