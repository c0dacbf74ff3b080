/*
 * Dagger Factory type registered for CreateResultViewModel through the
 * Factory<CreateResultViewModel> interface.
 */
package com.ellerix.chatart.ui.create.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateResultViewModel_Factory implements Factory<CreateResultViewModel> {
    @Override
    public final CreateResultViewModel get() {
        throw null;
    }
}
