/*
 * Groups two empty Dagger modules tied to AssistantSearchViewModel: BindsModule is installed in
 * the singleton component and KeyModule in the view model component, and neither declares any
 * binding here.
 */
package com.ellerix.chatart.ui.assistant.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AssistantSearchViewModel.class
)
public final class AssistantSearchViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
