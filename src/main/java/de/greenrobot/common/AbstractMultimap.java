/*
 * A Map from keys to value collections in which every operation is final and executes throw null.
 * Each call therefore raises NullPointerException, and subclasses cannot override these methods to
 * change that.
 */
package de.greenrobot.common;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** Base class for multimaps */
public abstract class AbstractMultimap<K, V, C extends Collection<V>> implements Map<K, C> {
    @Override
    public final void clear() {
        // Throwing a null reference makes the JVM raise NullPointerException in its place.
        throw null;
    }

    @Override
    public final boolean containsKey(Object arg0) {
        throw null;
    }

    @Override
    public final boolean containsValue(Object arg0) {
        throw null;
    }

    @Override
    public final Set<Entry<K, C>> entrySet() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final C get(Object arg0) {
        throw null;
    }

    @Override
    public final int hashCode() {
        // Because hashCode and equals also throw, instances cannot be keys in hash-based
        // collections or be compared.
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final Set<K> keySet() {
        throw null;
    }

    @Override
    public final C put(K arg0, C arg1) {
        throw null;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends C> arg0) {
        throw null;
    }

    @Override
    public final C remove(Object arg0) {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final Collection<C> values() {
        throw null;
    }
}
