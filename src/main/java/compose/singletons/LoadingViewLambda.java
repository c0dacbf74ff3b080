/*
 * Captures the arguments of a loading-view call so it can be replayed later as a Function2 of
 * Composer and flags. invoke unboxes the flags and forwards the four captured values plus both
 * arguments to one of four LoadingViewKt entry points chosen by kind.
 */
package compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import smb.z.widget.foundation.LoadingViewKt;

public final class LoadingViewLambda implements Function2{

    public final int kind;
    public final boolean visible;
    public final Modifier modifier;
    public final int changed;
    /**
     * changedFlags is passed right after changed to every target; this class never reads either
     * value itself.
     */
    public final int changedFlags;

    public LoadingViewLambda(boolean visible, Modifier modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        int i;
        Composer composer;

        // Each branch repeats the same casts; kinds 0, 1 and 2 are tested in turn, and any other
        // value, e.g. 3 or -1, falls to invokeLoadingView.
        if (kind == 0) {
            composer = (Composer) p1;
            i = (Integer) p2;
            return LoadingViewKt.invokeLoadingViewScope(visible, modifier, changed, changedFlags, composer, i);
        }
        if (kind == 1) {
            composer = (Composer) p1;
            i = (Integer) p2;
            return LoadingViewKt.invokeLoadingAnimateViewScope(visible, modifier, changed, changedFlags, composer, i);
        }
        if (kind == 2) {
            composer = (Composer) p1;
            i = (Integer) p2;
            return LoadingViewKt.invokeLoadingAnimateView(visible, modifier, changed, changedFlags, composer, i);

        } else {
            composer = (Composer) p1;
            i = (Integer) p2;
            return LoadingViewKt.invokeLoadingView(visible, modifier, changed, changedFlags, composer, i);

        }
    }
}
