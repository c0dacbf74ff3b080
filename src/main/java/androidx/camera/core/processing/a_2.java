/*
 * A resolver that turns a snapshot request into a future. On attach, it wraps the two ints and the
 * completer in a pending snapshot. It then hands the processor a b runnable in mode 0 that queues
 * the snapshot, and a c_2 runnable in mode 0 that instead fails the completer with an exception.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final DefaultSurfaceProcessor a;
    public final int b;
    public final int c;

    public a_2(DefaultSurfaceProcessor processor, int rotationDegrees, int snapshotId) {
        this.a = processor;
        this.b = rotationDegrees;
        this.c = snapshotId;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int rotation = this.b;
        int id = this.c;
        final AutoValue_DefaultSurfaceProcessor_PendingSnapshot pendingSnapshot = new AutoValue_DefaultSurfaceProcessor_PendingSnapshot(rotation, id, completer);
        DefaultSurfaceProcessor processor = this.a;
        processor.d(new b(0, processor, pendingSnapshot), new c_2(completer, 0));
        // The returned string is the tag CallbackToFutureAdapter attaches to the future for
        // debugging.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
