/*
 * Hands its AutoCloseable to a helper. If that throws any Exception, the exception goes to the
 * platform hook and is logged at WARNING instead of escaping run().
 */
package com.google.common.util.concurrent;

import java.util.logging.Level;

public final class c_2 implements Runnable {
    public final AutoCloseable a;

    public c_2(AutoCloseable autoCloseable) {
        this.a = autoCloseable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutoCloseable closeable = this.a;
        LazyLogger lazyLogger = ClosingFuture.a;
        try {
            b.y(closeable);
        } catch (Exception e) {
            Platform.a(e);
            ClosingFuture.a.a().log(Level.WARNING, "thrown by close()", (Throwable) e);
        }
    }
}
