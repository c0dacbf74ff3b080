/*
 * Adapts two single-argument callbacks of CreateCollectFragment to Function1, picking one by the
 * construction-time id and passing the held fragment along with the cast argument.
 */
package com.ellerix.chatart.ui.collect.create;

import com.ellerix.core.entity.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateCollectDispatcher implements Function1 {
    public final int functionId;
    public final CreateCollectFragment fragment;

    public CreateCollectDispatcher(CreateCollectFragment fragment, int functionId) {
        this.functionId = functionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return CreateCollectFragment.onUiStateChanged$lambda$0(this.fragment, (UiState) obj);
            // Any id other than 0 reaches this branch, which expects a List argument.
            default:
                return CreateCollectFragment.onBoxListChanged$lambda$1(this.fragment, (List) obj);
        }
    }
}
