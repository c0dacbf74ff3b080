/*
 * Adapts HomeViewModel's four ApiException handlers to a one-argument function. Kinds 0 to 2
 * select one handler each, and any other kind uses logHomePageError.
 */
package com.ellerix.chatart.ui.home;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class HomeViewModelCallback implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Every handler receives the argument cast to ApiException; another type throws
                // ClassCastException.
                z = HomeViewModel.logHomepageHotVideoError(this.viewModel, (ApiException) obj);
                break;
            case 1:
                z = HomeViewModel.logUpdatePopupActionError(this.viewModel, (ApiException) obj);
                break;
            case 2:
                z = HomeViewModel.failStyleListLoad(this.viewModel, (ApiException) obj);
                break;
            default:
                z = HomeViewModel.logHomePageError(this.viewModel, (ApiException) obj);
                break;
        }
        // Function1 returns Object, so the handler's boolean result is boxed before it is
        // returned.
        return Boolean.valueOf(z);
    }

    public HomeViewModelCallback(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }
}
