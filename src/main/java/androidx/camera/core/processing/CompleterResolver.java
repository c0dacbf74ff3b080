/*
 * Hands a CallbackToFutureAdapter completer to one of two targets chosen by kind. Kind 0 stores it
 * in a SettableSurface's p field, and any other kind stores it in a SurfaceOutputImpl's k field.
 * The returned string becomes the future's debug tag.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final int kind;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                SurfaceEdge.SettableSurface settableSurface = (SurfaceEdge.SettableSurface) this.target;
                settableSurface.p = completer;
                // The hash code ties the tag to this particular surface instance, so two surfaces'
                // futures can be told apart.
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            default:
                ((SurfaceOutputImpl) this.target).k = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    public CompleterResolver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
