/*
 * Groups the two Hilt modules for MainViewModel. KeyModule is installed in
 * ActivityRetainedComponent and BindsModule in ViewModelComponent, and neither declares any
 * members.
 */
package com.ellerix.chatart.ui.main;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }
}
