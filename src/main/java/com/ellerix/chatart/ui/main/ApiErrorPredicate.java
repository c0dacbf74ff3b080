/*
 * Wraps three MainViewModel ApiException handlers in one Kotlin Function1 that returns a boxed
 * Boolean. classId decides which handler receives the cast exception and the stored view model.
 */
package com.ellerix.chatart.ui.main;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ApiErrorPredicate implements Function1 {
    public final int classId;
    public final MainViewModel viewModel;

    public ApiErrorPredicate(MainViewModel mainViewModel, int i) {
        this.classId = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean handled;
        int i = this.classId;
        MainViewModel mainViewModel = this.viewModel;
        // Id 0 picks the one-key-login handler and id 1 the login-error handler. Any other value,
        // such as 2, goes to the first-order-list handler. The argument must be an ApiException,
        // or the cast throws ClassCastException.
        switch (i) {
            case 0:
                handled = MainViewModel$oneKeyLogin$1.invoke$lambda$8(mainViewModel, (ApiException) obj);
                return Boolean.valueOf(handled);
            case 1:
                handled = MainViewModel.onProcessLoginError$lambda$5(mainViewModel, (ApiException) obj);
                return Boolean.valueOf(handled);
            default:
                handled = MainViewModel.onFirstOrderListError$lambda$11(mainViewModel, (ApiException) obj);
                return Boolean.valueOf(handled);
        }
    }
}
