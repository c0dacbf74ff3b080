/*
 * Dagger Factory for the KeyModule's Boolean; get takes no dependencies and returns Boolean.TRUE
 * on every call.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.TRUE;
    }
}
