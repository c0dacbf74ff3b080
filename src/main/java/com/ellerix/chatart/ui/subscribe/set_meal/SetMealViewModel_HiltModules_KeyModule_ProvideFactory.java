/*
 * Dagger factory whose get returns Boolean.TRUE on every call, with no dependencies to resolve.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetMealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Boolean.TRUE is a shared cached instance, so every call returns the same object.
        return Boolean.TRUE;
    }
}
