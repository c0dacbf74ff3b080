/*
 * Factory whose get() returns PhoneLoginViewModel's fully qualified class name; the literal must
 * match the class's actual package and name, so moving or renaming the view model means changing
 * it.
 */
package com.selrinor.chatai.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "com.selrinor.chatai.ui.user.login.photo.PhoneLoginViewModel";
    }

    public static final class InstanceHolder {
    }
}
