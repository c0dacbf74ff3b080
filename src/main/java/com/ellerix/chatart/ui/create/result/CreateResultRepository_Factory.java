/*
 * Dagger factory for CreateResultRepository that needs no dependencies and builds a new instance
 * on every get call, since it keeps no cached copy.
 */
package com.ellerix.chatart.ui.create.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateResultRepository_Factory implements Factory<CreateResultRepository> {
    @Override
    public final CreateResultRepository get() {
        return new CreateResultRepository();
    }

    public static final class InstanceHolder {}
}
