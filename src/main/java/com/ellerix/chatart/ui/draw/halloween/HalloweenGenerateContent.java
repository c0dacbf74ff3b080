/*
 * Two-argument Compose callback for the Halloween generate screen. It captures the route's inputs
 * once. When Compose calls it with a Composer and an Integer flags value, it forwards those and
 * every captured field to one of two route functions chosen by kind.
 */
package com.ellerix.chatart.ui.draw.halloween;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HalloweenGenerateContent implements Function2 {

    public final int kind;

    public final int changed;

    public final int dirty;

    public final Uri imageUri;

    public final String retryLabel;

    public final HalloweenViewModel style;

    public final String ext;

    public final boolean functionObj;

    public final Function0 callback;

    /**
     * Arguments arrive in a different order from the fields. i and i2 become changed and dirty, i3
     * becomes kind, and zVar becomes functionObj.
     */
    public HalloweenGenerateContent(String ext, HalloweenViewModel generateViewModel, Uri imageUri, String retryLabel, boolean zVar, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.ext = ext;
        this.style = generateViewModel;
        this.imageUri = imageUri;
        this.retryLabel = retryLabel;
        this.functionObj = zVar;
        this.callback = function0;
        this.changed = i;
        this.dirty = i2;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        Object updateHalloweenGenerateRoute;
        switch (this.kind) {
            default: {
                // Any kind other than 0, not just 1, calls the recompose variant. It gets the same
                // argument list as the update variant below.
                updateHalloweenGenerateRoute = HalloweenGenerateRouteKt.recomposeHalloweenGenerateRoute(this.ext, this.style, this.imageUri, this.retryLabel, this.functionObj, this.callback, this.changed, this.dirty, (Composer) composer, (Integer) flags);
                break;
            }
            case 0: {
                updateHalloweenGenerateRoute = HalloweenGenerateRouteKt.updateHalloweenGenerateRoute(this.ext, this.style, this.imageUri, this.retryLabel, this.functionObj, this.callback, this.changed, this.dirty, (Composer) composer, (Integer) flags);
                break;
            }
        }
        return updateHalloweenGenerateRoute;
    }
}
