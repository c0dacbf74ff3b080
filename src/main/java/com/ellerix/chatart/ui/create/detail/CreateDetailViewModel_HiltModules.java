/*
 * Groups two Hilt modules for CreateDetailViewModel: BindsModule is installed in the
 * activity-retained component and KeyModule in the singleton component. Neither module declares a
 * binding in its body.
 */
package com.ellerix.chatart.ui.create.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateDetailViewModel.class
)
public final class CreateDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
