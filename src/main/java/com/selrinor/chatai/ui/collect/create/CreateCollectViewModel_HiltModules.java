/*
 * Holds the two Hilt modules tied to CreateCollectViewModel, both with empty bodies. The abstract
 * binds module is installed in the activity-retained component, and the key module in the
 * singleton component.
 */
package com.selrinor.chatai.ui.collect.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateCollectViewModel.class
)
public final class CreateCollectViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
