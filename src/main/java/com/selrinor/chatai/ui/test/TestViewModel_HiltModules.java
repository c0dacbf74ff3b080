/*
 * Holds two Hilt modules for TestViewModel, both installed in ViewModelComponent; BindsModule and
 * KeyModule declare no bindings, so they add nothing to that component's graph.
 */
package com.selrinor.chatai.ui.test;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = TestViewModel.class
)
public final class TestViewModel_HiltModules {
    @InstallIn(ViewModelComponent.class)
    @Module
public abstract static class BindsModule {}

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }
}
