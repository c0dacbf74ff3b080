/*
 * Holds two empty Dagger modules tied to BindAccountViewModel. Both are installed in
 * ActivityRetainedComponent, and neither declares a binding of its own.
 */
package com.ellerix.chatart.ui.user.bind;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BindAccountViewModel.class
)
public final class BindAccountViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
