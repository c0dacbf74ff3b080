/*
 * Provides four no-argument UI suppliers from one class; the real type of the captured object
 * depends on the id, so a mismatched pair passed to the constructor fails only later, with
 * ClassCastException, when invoke runs.
 */
package com.ellerix.chatart.ui.video.create.select;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import com.ellerix.chatart.utils.PictureSelectUtils;

import kotlin.jvm.functions.Function0;

public final class ImageSelectUiSupplier implements Function0 {
    public final int lambdaId;
    public final Object captured;

    public ImageSelectUiSupplier(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 needs a LazyGridState, 1 a Function0, 2 a PictureSelectUtils, and any other id a
        // PullToRefreshState.
        switch (this.lambdaId) {
            case 0:
                return ImageSelectUiKt$HistoryDrawView$2$1.lastVisibleIndex((LazyGridState) this.captured);
            case 1:
                return ImageSelectUiKt.invokeAction((Function0) this.captured);
            case 2:
                return ImageSelectUiKt.takePhotoClick((PictureSelectUtils) this.captured);
            default:
                return ImageSelectUiKt.getDragProgress((PullToRefreshState) this.captured);
        }
    }
}
