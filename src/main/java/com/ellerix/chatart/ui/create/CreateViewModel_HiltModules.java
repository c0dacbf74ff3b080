/*
 * Groups two Dagger modules for CreateViewModel, both installed in the activity-retained
 * component; neither declares a binding or provider method in this class.
 */
package com.ellerix.chatart.ui.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CreateViewModel.class)
public final class CreateViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
