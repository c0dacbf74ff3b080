/*
 * Dagger Factory that builds DrawEnterRepository with its no-argument constructor; each get call
 * returns a new instance rather than a cached one.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterRepository_Factory implements Factory<DrawEnterRepository> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public DrawEnterRepository get() {
        return new DrawEnterRepository();
    }
}
