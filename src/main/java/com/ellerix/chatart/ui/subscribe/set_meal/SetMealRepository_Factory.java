/*
 * Dagger factory for SetMealRepository that needs no dependencies.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetMealRepository_Factory implements Factory<SetMealRepository> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final SetMealRepository get() {
        // Each call constructs a fresh repository, so two get calls never return the same
        // instance.
        return new SetMealRepository();
    }
}
