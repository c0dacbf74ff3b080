/*
 * Dagger factory that creates DrawRepository with its no-argument constructor.
 */
package com.ellerix.chatart.ui.draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for {@link DrawRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawRepository_Factory implements Factory<DrawRepository> {

    @Override
    public DrawRepository get() {
        // Each get call constructs a new instance, and the factory itself keeps no state.
        return new DrawRepository();
    }

    public static final class InstanceHolder {
    }
}
