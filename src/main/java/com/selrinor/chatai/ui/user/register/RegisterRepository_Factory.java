/*
 * Dagger Factory for RegisterRepository: each get() call builds a new instance with the
 * no-argument constructor, because the factory keeps no cached instance and takes no dependencies.
 */
package com.selrinor.chatai.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
    @Override
    public final RegisterRepository get() {
        return new RegisterRepository();
    }

    public static final class InstanceHolder {
    }
}
