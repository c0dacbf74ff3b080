/*
 * Holds the two Hilt modules tied to AssistantViewModel; both are installed in
 * ActivityRetainedComponent and declare no bindings of their own here.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A class containing the Hilt Modules for AssistantViewModel.
 */
@OriginatingElement(
    topLevelClass = AssistantViewModel.class
)
public final class AssistantViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
  }
}
