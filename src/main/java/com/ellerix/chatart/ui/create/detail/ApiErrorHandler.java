/*
 * Adapts a Kotlin one-argument function into an error handler: the argument is cast to
 * ApiException and passed to handleApiError, whose result is returned.
 */
package com.ellerix.chatart.ui.create.detail;

import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ApiErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return (Object) CreateDetailViewModel$getOutputLanguage$1.handleApiError((ApiException) obj);
    }
}
