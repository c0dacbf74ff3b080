/*
 * Holds two Dagger modules tied to AboutViewModel through OriginatingElement: BindsModule is
 * installed in the view model component and KeyModule in the singleton component, and both bodies
 * are empty.
 */
package com.selrinor.chatai.ui.setting.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
