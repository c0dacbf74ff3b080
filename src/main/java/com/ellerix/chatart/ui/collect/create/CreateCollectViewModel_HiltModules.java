/*
 * Groups the two Dagger modules tied to CreateCollectViewModel: BindsModule goes into the
 * ViewModel component and KeyModule into the activity-retained component, and neither declares any
 * binding here.
 */
package com.ellerix.chatart.ui.collect.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateCollectViewModel.class
)
public final class CreateCollectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
