/*
 * Holds the two Dagger modules tied to RegisterViewModel: KeyModule, installed in
 * ViewModelComponent, and BindsModule, installed in ActivityRetainedComponent, so each component
 * picks up its module through @InstallIn.
 */
package com.selrinor.chatai.ui.user.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {
    }
}
