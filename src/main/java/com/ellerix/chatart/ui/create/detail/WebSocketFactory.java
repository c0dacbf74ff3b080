/*
 * Supplies a lazily computed value by delegating each invoke to
 * CreateDetailViewModel.createLazyValue.
 */
package com.ellerix.chatart.ui.create.detail;

import kotlin.jvm.functions.Function0;

public final class WebSocketFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CreateDetailViewModel.createLazyValue();
    }
}
