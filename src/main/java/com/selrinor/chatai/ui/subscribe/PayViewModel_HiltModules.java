/*
 * Groups the Hilt modules tied to PayViewModel, one for each of two components.
 */
package com.selrinor.chatai.ui.subscribe;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PayViewModel.class
)
public final class PayViewModel_HiltModules {
  /**
   * Module installed in ViewModelComponent, the component whose lifetime matches a single view
   * model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Module installed in SingletonComponent, where application-wide view model keys are gathered.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
