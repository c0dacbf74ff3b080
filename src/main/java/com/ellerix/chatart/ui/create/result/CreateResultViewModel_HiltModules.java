/*
 * Groups the two Hilt modules tied to CreateResultViewModel: KeyModule is installed in the
 * activity-retained component, and the abstract BindsModule in the view model component.
 */
package com.ellerix.chatart.ui.create.result;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CreateResultViewModel.class)
public final class CreateResultViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {}

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {}
}
