/*
 * Builds the body of a CallbackToFutureAdapter future from a source future in one of two ways
 * chosen by a: code 0 passes the source through Futures.j, and any other code attaches a listener
 * that holds the completer. Each branch returns a debug label naming the source.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Resolver that either wraps a future without propagating cancellation or turns it into a void future,
 * depending on {@link #a}.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final ListenableFuture b;

    /**
     * Arguments arrive as (future, kind) but are stored as a = kind and b = future.
     */
    public a_2(ListenableFuture future, int kind) {
        this.a = kind;
        this.b = future;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                Executor executor = CameraXExecutors.a();
                ListenableFuture source = this.b;
                Futures.j(false, source, completer, executor);
                return "nonCancellationPropagating[" + source + "]";
            default:
                // The listener holding the completer, built with code 3, is added to the source on
                // the executor from CameraXExecutors.a, so it runs once the source finishes.
                androidx.camera.core.impl.b listener = new androidx.camera.core.impl.b(completer, 3);
                Executor listenerExecutor = CameraXExecutors.a();
                ListenableFuture listenableFuture = this.b;
                listenableFuture.addListener(listener, listenerExecutor);
                return "transformVoidFuture [" + listenableFuture + "]";
        }
    }
}
