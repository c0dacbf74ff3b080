/*
 * Groups two Dagger modules tied to DrawResultViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in the ViewModel component. Neither declares a
 * binding in its body here.
 */
package com.ellerix.chatart.ui.draw.result;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DrawResultViewModel.class)
public final class DrawResultViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

}
