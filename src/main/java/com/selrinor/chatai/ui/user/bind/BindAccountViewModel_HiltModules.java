/*
 * Holds two Hilt modules tied to BindAccountViewModel by the origin annotation: BindsModule in the
 * view model component and KeyModule in the singleton component, both with empty bodies.
 */
package com.selrinor.chatai.ui.user.bind;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BindAccountViewModel.class
)
public final class BindAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component, so this module lives for the whole application rather
   * than for one view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
