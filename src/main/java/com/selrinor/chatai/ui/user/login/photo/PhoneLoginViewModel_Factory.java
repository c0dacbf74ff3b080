/*
 * Dagger Factory type declared for PhoneLoginViewModel, the interface whose get() Dagger calls
 * when a PhoneLoginViewModel is requested through this binding.
 */
package com.selrinor.chatai.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
    @Override
    public final PhoneLoginViewModel get() {
        throw null;
    }
}
