/*
 * Factory whose get() returns RegisterViewModel's fully qualified class name; the literal must
 * match the class's actual package and name, so moving or renaming the view model means changing
 * it.
 */
package com.selrinor.chatai.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
        return "com.selrinor.chatai.ui.user.register.RegisterViewModel";
    }

    public static final class InstanceHolder {
    }
}
