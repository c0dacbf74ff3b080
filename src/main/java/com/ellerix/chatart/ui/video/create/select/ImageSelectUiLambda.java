/*
 * Serves two one-argument UI callbacks from one class, whose single captured object each branch
 * casts to the type its target needs.
 */
package com.ellerix.chatart.ui.video.create.select;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageSelectUiLambda implements Function1 {
    public final int lambdaId;
    public final Object captured;

    public ImageSelectUiLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Any nonzero id treats the capture as a Function0 and the argument as a
        // GraphicsLayerScope; id 0 treats them as a MutableIntState and an Integer.
        if (this.lambdaId != 0) {
            return ImageSelectUiKt.applyIndicatorScale((Function0) this.captured, (GraphicsLayerScope) value);
        }
        return ImageSelectUiKt.setCurrentPage((Integer) value, (MutableIntState) this.captured);
    }
}
