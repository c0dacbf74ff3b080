/*
 * Holds two empty Hilt modules for the record view model. KeyModule is installed in the singleton
 * component and BindsModule in the view-model component, and neither declares a binding here.
 */
package com.selrinor.chatai.ui.draw.record;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DrawRecordViewModel.class
)
public final class DrawRecordViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
