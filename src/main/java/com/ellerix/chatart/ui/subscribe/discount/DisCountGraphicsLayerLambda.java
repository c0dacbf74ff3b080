/*
 * Graphics-layer block that passes an animated Compose State and the GraphicsLayerScope to one of
 * four transforms, picked by id. Id 0 applies the discount glitter shift, ids 1 and 2 apply
 * festival dialog rotations, and any other id applies the loading-view rotation, so one class
 * serves several screens.
 */
package com.ellerix.chatart.ui.subscribe.discount;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;

import kotlin.jvm.functions.Function1;

import smb.z.widget.foundation.LoadingViewKt;

/** Applies the graphics layer block selected by {@link #id} using the given animated state. */
public final class DisCountGraphicsLayerLambda implements Function1 {
    public final State state;
    public final int id;

    public DisCountGraphicsLayerLambda(int i, State state) {
        this.id = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // This method never reads the state; it only forwards it, so the same State instance
        // drives whichever transform the id selects.
        switch (this.id) {
            case 0:
                return DisCountUiKt.applyGlitterTranslationX(this.state, (GraphicsLayerScope) obj);
            case 1:
                return FestivalDialog1Kt.applyBagSwingRotation(this.state, (GraphicsLayerScope) obj);
            case 2:
                return FestivalDialog1Kt.applyRaysRotation(this.state, (GraphicsLayerScope) obj);
            default:
                return LoadingViewKt.applyRotation(this.state, (GraphicsLayerScope) obj);
        }
    }
}
