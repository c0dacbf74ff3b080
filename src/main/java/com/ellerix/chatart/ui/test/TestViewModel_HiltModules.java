/*
 * Holds two empty Dagger modules tied to TestViewModel. Each module is installed in
 * ActivityRetainedComponent, and neither declares any binding of its own.
 */
package com.ellerix.chatart.ui.test;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestViewModel.class
)
public final class TestViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
