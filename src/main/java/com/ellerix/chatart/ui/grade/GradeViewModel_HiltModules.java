/*
 * Groups two Dagger modules tied to GradeViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in the ViewModel component. Both bodies are empty
 * here.
 */
package com.ellerix.chatart.ui.grade;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GradeViewModel.class)
public final class GradeViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

}
