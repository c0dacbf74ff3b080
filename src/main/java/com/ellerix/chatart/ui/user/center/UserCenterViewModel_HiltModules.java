/*
 * Groups two empty Dagger modules, both installed in the ViewModelComponent and tagged with
 * UserCenterViewModel as their originating element; neither declares any binding here.
 */
package com.ellerix.chatart.ui.user.center;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = UserCenterViewModel.class
)
public final class UserCenterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
