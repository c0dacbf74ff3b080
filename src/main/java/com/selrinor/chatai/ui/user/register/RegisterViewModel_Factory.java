/*
 * Dagger Factory type declared for RegisterViewModel, the interface whose get() Dagger calls when
 * a RegisterViewModel is requested through this binding.
 */
package com.selrinor.chatai.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
    @Override
    public final RegisterViewModel get() {
        throw null;
    }
}
