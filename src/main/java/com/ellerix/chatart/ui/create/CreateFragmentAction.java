/*
 * Bundles three CreateFragment callbacks behind one Function1. On each invoke, the kind fixed at
 * construction selects the handler for UI state, the box list or the search-layout click, and the
 * argument is cast to match.
 */
package com.ellerix.chatart.ui.create;

import android.widget.LinearLayout;

import com.ellerix.core.entity.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateFragmentAction implements Function1 {
    public final int kind;
    public final CreateFragment fragment;

    public CreateFragmentAction(CreateFragment createFragment, int i) {
        this.kind = i;
        this.fragment = createFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CreateFragment.onUiStateChanged(this.fragment, (UiState) obj);
            case 1:
                return CreateFragment.onBoxListChanged(this.fragment, (List) obj);
            // Kinds other than 0 and 1, for example 2, end up here.
            default:
                return CreateFragment.onSearchLayoutClick(this.fragment, (LinearLayout) obj);
        }
    }
}
