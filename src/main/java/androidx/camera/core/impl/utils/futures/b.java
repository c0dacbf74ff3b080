/*
 * Links the completer to a source future through Futures.i and, if the source is still pending,
 * schedules a timer on c that fires after d milliseconds. The two branches, chosen by a, differ
 * only in the timeout action: code 0 runs c_2, and any other code runs the a_2 action with code 1.
 * Each branch also adds to the source a d_2 listener holding the timer, then returns a debug
 * label.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Resolver that completes from the given future, or acts on its own once the timeout in {@link #d}
 * milliseconds has passed.
 */
public final class b implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final ListenableFuture b;
    public final ScheduledExecutorService c;
    public final long d;

    public b(ListenableFuture future, ScheduledExecutorService service, long timeoutMillis, int kind) {
        this.a = kind;
        this.b = future;
        this.c = service;
        this.d = timeoutMillis;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                ListenableFuture listenableFuture = this.b;
                Futures.i(completer, listenableFuture);
                // When the source is already done, no timer is scheduled. Otherwise, with d = 500,
                // the timeout action runs 500 ms after c is called.
                if (!listenableFuture.isDone()) {
                    long timeout = this.d;
                    ScheduledFuture<?> scheduledFutureSchedule = this.c.schedule(new c_2(completer, listenableFuture, timeout), timeout, TimeUnit.MILLISECONDS);
                    listenableFuture.addListener(new d_2(scheduledFutureSchedule, 0), CameraXExecutors.a());
                }
                return "TimeoutFuture[" + listenableFuture + "]";
            default:
                ListenableFuture listenableFuture2 = this.b;
                Futures.i(completer, listenableFuture2);
                if (!listenableFuture2.isDone()) {
                    ScheduledFuture<?> scheduledFutureSchedule2 = this.c.schedule(
                            new androidx.camera.core.impl.utils.a_2(1, completer, listenableFuture2), this.d, TimeUnit.MILLISECONDS);
                    listenableFuture2.addListener(new d_2(scheduledFutureSchedule2, 1), CameraXExecutors.a());
                }
                return "TimeoutFuture[" + listenableFuture2 + "]";
        }
    }
}
