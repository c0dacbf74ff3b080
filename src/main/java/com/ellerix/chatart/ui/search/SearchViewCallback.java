/*
 * Adapts one Kotlin Function1 callback to one of six static SearchFragment handlers, chosen by the
 * integer type fixed at construction.
 */
package com.ellerix.chatart.ui.search;

import android.widget.ImageButton;
import android.widget.ImageView;

import com.ellerix.core.entity.UiState;

import kotlin.jvm.functions.Function1;

public final class SearchViewCallback implements Function1 {
    public final int type;
    public final SearchFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the handler's expected type: ImageView, boxed Integer
        // unboxed to int, UiState or ImageButton. A mismatch throws ClassCastException, a null
        // Integer throws on unboxing, and any type outside 0 to 4 falls to the default.
        switch (this.type) {
            case 0:
                return SearchFragment.onTakePhotoIvClick(this.fragment, (ImageView) obj);
            case 1:
                return SearchFragment.onFeatureItemClick(this.fragment, ((Integer) obj).intValue());
            case 2:
                return SearchFragment.onModelItemClick(this.fragment, ((Integer) obj).intValue());
            case 3:
                return SearchFragment.onVoiceIvClick(this.fragment, (ImageView) obj);
            case 4:
                return SearchFragment.onUiStateChanged(this.fragment, (UiState) obj);
            default:
                return SearchFragment.onChatHistoryClick(this.fragment, (ImageButton) obj);
        }
    }

    public SearchViewCallback(SearchFragment searchFragment, int i) {
        this.type = i;
        this.fragment = searchFragment;
    }
}
