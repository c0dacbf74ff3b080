/*
 * Holds two empty Hilt modules for the grade view model. KeyModule is installed in the singleton
 * component and BindsModule in the view-model component, and neither adds a binding.
 */
package com.selrinor.chatai.ui.grade;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GradeViewModel.class
)
public final class GradeViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
