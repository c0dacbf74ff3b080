/*
 * Dagger factory for MainRepository. get builds a new MainRepository on every call, with no
 * constructor arguments and no caching.
 */
package com.ellerix.chatart.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepository_Factory implements Factory<MainRepository> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final MainRepository get() {
        return new MainRepository();
    }
}
