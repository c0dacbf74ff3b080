/*
 * Declares a Dagger Factory, and so a javax.inject Provider, whose type parameter is
 * SetMealViewModel. It holds no fields or dependencies.
 */
package com.ellerix.chatart.ui.subscribe.set_meal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetMealViewModel_Factory implements Factory<SetMealViewModel> {

    @Override // javax.inject.Provider
    public final SetMealViewModel get() {
        throw null;
    }
}
