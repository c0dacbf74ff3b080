/*
 * Groups the two Hilt modules tied to DrawEnterViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, each marked as a Dagger module.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DrawEnterViewModel.class)
public final class DrawEnterViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
