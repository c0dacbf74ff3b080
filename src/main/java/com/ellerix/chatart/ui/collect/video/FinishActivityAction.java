/*
 * Packs four no-argument actions from the collect-video screen into one Kotlin Function0. The kind
 * set at construction picks the static method that runs on invoke, and target is cast to the type
 * that method takes.
 */
package com.ellerix.chatart.ui.collect.video;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public FinishActivityAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectVideoUiKt$CollectVideoUi$1$2.readGridState((LazyStaggeredGridState) this.target);
            case 1:
                return CollectVideoFragment.finishActivity((CollectVideoFragment) this.target);
            case 2:
                return CollectVideoUiKt.reloadCollectionList((VideoCollectViewModel) this.target);
            // Every kind other than 0, 1 or 2 runs this branch, which treats target as a
            // Function0.
            default:
                return CollectVideoUiKt.runLoadingDialogAction((Function0) this.target);
        }
    }
}
