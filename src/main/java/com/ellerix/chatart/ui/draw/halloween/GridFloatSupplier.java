/*
 * Zero-argument callback that carries five untyped values and gives them meaning by kind. Kind 0
 * treats them as the generate-click inputs: a Function1, a CoroutineScope, a MutableState, a
 * MutableIntState and a LazyGridState. Any other kind treats them as the inputs for repositioning
 * a FloatRootView through a WindowManager. Each slot's type depends on kind, as the casts in
 * invoke show.
 */
package com.ellerix.chatart.ui.draw.halloween;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ellerix.chatart.ui.keyboard.ui.FloatRootView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class GridFloatSupplier implements Function0 {

    public final int kind;

    public final Object dtmObj;

    public final Object circleInfo;

    public final Object originalState;

    public final Object state;

    public final Object config;

    /**
     * Arguments are stored in the slot order that both branches of invoke read. Callers must pass
     * them in that order for the chosen kind, or the casts fail.
     */
    public GridFloatSupplier(Object config, Object state, final Object dtmObj, Object circleInfo, Object originalState, int i) {
        this.kind = i;
        this.config = config;
        this.state = state;
        this.dtmObj = dtmObj;
        this.circleInfo = circleInfo;
        this.originalState = originalState;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        switch (this.kind) {
            case 0: {
                invoke = HalloweenGenerateRouteKt.onBottomBarGenerateClick((Function1) this.config, (CoroutineScope) this.state, (MutableState) this.dtmObj, (MutableIntState) this.circleInfo, (LazyGridState) this.originalState);
                break;
            }
            default: {
                invoke = FloatRootView.updateFloatPosition((WindowManager) this.config, (FloatRootView) this.state, (WindowManager.LayoutParams) this.dtmObj, (Function0) this.circleInfo, (DisplayMetrics) this.originalState);
                break;
            }
        }
        return invoke;
    }
}
