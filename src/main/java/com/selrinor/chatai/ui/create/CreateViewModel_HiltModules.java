/*
 * Holds the two Hilt modules for CreateViewModel, both with empty bodies. The abstract binds
 * module is installed in the activity-retained component, and the key module in the singleton
 * component.
 */
package com.selrinor.chatai.ui.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateViewModel.class
)
public final class CreateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
