/*
 * Carries out one of three deferred component actions, chosen by the selector: completing an
 * OptionalProvider, adding a provider to a LazySet, or delivering an event to a handler entry.
 * Target and argument are stored untyped and cast in run() to the types the selector expects.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class d_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public d_2(int i, Object target, Object argument) {
        this.a = i;
        this.c = target;
        this.b = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object target = this.c;
        Object argument = this.b;
        switch (i) {
            case 0:
                OptionalProvider optionalProvider = (OptionalProvider) target;
                Provider provider = (Provider) argument;
                // A provider other than the marker value means provide() already ran, so a second
                // run fails here before touching the handler.
                if (optionalProvider.b != OptionalProvider.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // Swap in the real provider and hand it to the pending handler.
                Deferred.DeferredHandler deferredHandler;
                // Reading the pending handler and installing the provider happen under one lock.
                // The handler is called only after the lock is released, so its callback runs
                // without holding it.
                synchronized (optionalProvider) {
                    deferredHandler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                deferredHandler.e(provider);
                return;
            case 1:
                LazySet lazySet = (LazySet) target;
                Provider setProvider = (Provider) argument;
                synchronized (lazySet) {
                    // If the set's b field is still null, the provider itself is kept for later.
                    // Otherwise it is resolved now with get(), and its value is added.
                    if (lazySet.b == null) {
                        lazySet.a.add(setProvider);
                        return;
                    } else {
                        lazySet.b.add(setProvider.get());
                        return;
                    }
                }
            // Any selector other than 0 or 1 treats the target as a map entry whose key is the
            // handler; the entry's value is not used.
            default:
                Map.Entry entry = (Map.Entry) target;
                Event event = (Event) argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
        }
    }
}
