/*
 * Dagger Factory for PhoneLoginRepository: each get() call builds a new instance with the
 * no-argument constructor, because the factory keeps no cached instance and takes no dependencies.
 */
package com.selrinor.chatai.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneLoginRepository_Factory implements Factory<PhoneLoginRepository> {
    @Override
    public final PhoneLoginRepository get() {
        return new PhoneLoginRepository();
    }

    public static final class InstanceHolder {
    }
}
