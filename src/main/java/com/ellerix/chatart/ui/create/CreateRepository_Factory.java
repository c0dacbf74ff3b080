/*
 * Supplies CreateRepository through Dagger's Factory interface; get constructs a new instance with
 * the no-argument constructor each time it is called.
 */
package com.ellerix.chatart.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRepository_Factory implements Factory<CreateRepository> {
    @Override
    public final CreateRepository get() {
        return new CreateRepository();
    }

    public static final class InstanceHolder {
    }
}
