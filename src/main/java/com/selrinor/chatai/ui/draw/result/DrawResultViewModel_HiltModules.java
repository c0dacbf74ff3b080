/*
 * Holds two empty Hilt modules for the result view model. KeyModule is installed in the singleton
 * component and BindsModule in the view-model component, and neither contributes a binding.
 */
package com.selrinor.chatai.ui.draw.result;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DrawResultViewModel.class
)
public final class DrawResultViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
