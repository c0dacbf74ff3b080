/*
 * Types a Dagger Factory for CreateViewModel; get is the single method that callers holding this
 * provider use to request the view model.
 */
package com.ellerix.chatart.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
    @Override
    public final CreateViewModel get() {
        throw null;
    }
}
