/*
 * Holds the two Hilt module classes tied to ChatHistoryViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither body declares any
 * binding.
 */
package com.selrinor.chatai.ui.chat.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChatHistoryViewModel.class
)
public final class ChatHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
