/*
 * Pairs a node class with the action adapter that handles nodes of that class. Two handlers are
 * equal only if they have the same runtime class and hold the identical class and adapter
 * instances. hashCode uses the hash codes of those same two fields.
 */
package com.vladsch.flexmark.util.visitor;

import org.jetbrains.annotations.NotNull;

public abstract class AstHandler<N, A extends AstAction<? super N>> {
    @NotNull
    private final Class<? extends N> aClass;
    @NotNull
    private final A adapter;

    public AstHandler(@NotNull Class<? extends N> aClass, @NotNull A adapter) {
        this.aClass = aClass;
        this.adapter = adapter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AstHandler<?, ?> that = (AstHandler<?, ?>) o;

        // Class objects are unique per loader, so identity suffices here, but distinct adapters
        // that compare equal still make the handlers unequal.
        if (this.aClass != that.aClass) return false;
        return this.adapter == that.adapter;
    }

    @NotNull
    public A getAdapter() {
        return adapter;
    }

    @NotNull
    public Class<? extends N> getNodeType() {
        return aClass;
    }

    @Override
    public int hashCode() {
        int result = aClass.hashCode();
        result = 31 * result + adapter.hashCode();
        return result;
    }
}
