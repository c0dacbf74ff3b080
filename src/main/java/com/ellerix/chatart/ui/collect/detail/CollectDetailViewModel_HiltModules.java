/*
 * Groups two Dagger modules for CollectDetailViewModel, both installed in the activity-retained
 * component; neither module declares a binding or provider method in this class.
 */
package com.ellerix.chatart.ui.collect.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CollectDetailViewModel.class)
public final class CollectDetailViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
    }
}
