/*
 * Two-argument Compose callback that draws one of three pieces of UI: the Halloween bottom-bar
 * section, a festival dialog's content, or an exit dialog's content. Seven Object slots hold the
 * captured values. invoke casts them to the types the chosen composable needs and passes the
 * caller's Composer and Integer flags last. The constructor used decides which value goes into
 * which slot.
 */
package com.ellerix.chatart.ui.draw.halloween;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ellerix.chatart.ui.draw.halloween.bean.HalloweenStyleBean;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import smb.z.widget.dialog.ZDialogKt;

public final class HalloweenDialogContent implements Function2 {

    public final int kind;

    public final Object mutableState;

    public final Object heading;

    public final Object data;

    public final Object source;

    public final Object scope;

    public final Object lazyState;

    public final Object intState;

    /**
     * Fills slots in the order that both the kind 0 branch and the default exit-dialog branch read
     * them: heading, data, source, scope, lazyState, mutableState, intState. One constructor
     * therefore serves both.
     */
    public HalloweenDialogContent(Object heading, Object style2, Function styleConfig, Object scope, Object lazyState, Object mutableState, Object intState, int i) {
        this.kind = i;
        this.heading = heading;
        this.data = style2;
        this.source = styleConfig;
        this.scope = scope;
        this.lazyState = lazyState;
        this.mutableState = mutableState;
        this.intState = intState;
    }

    /**
     * Fixes kind at 1 and places the dialog state in mutableState and the Context in source,
     * matching the order the festival-dialog branch reads the slots.
     */
    public HalloweenDialogContent(Function0 function0, MutableState dialogState, State state, final Context source, MutableState mutableState, State state2, State state3) {
        this.kind = 1;
        this.heading = function0;
        this.mutableState = dialogState;
        this.data = state;
        this.source = source;
        this.scope = mutableState;
        this.lazyState = state2;
        this.intState = state3;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        Object updateBottomBarSection;
        switch (this.kind) {
            case 0: {
                updateBottomBarSection = HalloweenGenerateRouteKt.updateBottomBarSection((HalloweenStyleBean) this.heading, (HalloweenGenerateState) this.data, (Function1) this.source, (CoroutineScope) this.scope, (LazyGridState) this.lazyState, (MutableState) this.mutableState, (MutableIntState) this.intState, (Composer) composer, (Integer) flags);
                break;
            }
            case 1: {
                updateBottomBarSection = FestivalDialog1Kt.dialogContent((Function0) this.heading, (MutableState) this.mutableState, (State) this.data, (Context) this.source, (MutableState) this.scope, (State) this.lazyState, (State) this.intState, (Composer) composer, (Integer) flags);
                break;
            }
            default: {
                // Here the slots must hold Strings and Function0 or Function2 callbacks rather
                // than state objects, so instances built for any kind other than 0 or 1 need
                // values of those types.
                updateBottomBarSection = ZDialogKt.buildExitDialogContent((String) this.heading, (String) this.data, (Function2) this.source, (Function0) this.scope, (String) this.lazyState, (Function0) this.mutableState, (String) this.intState, (Composer) composer, (Integer) flags);
                break;
            }
        }
        return updateBottomBarSection;
    }
}
