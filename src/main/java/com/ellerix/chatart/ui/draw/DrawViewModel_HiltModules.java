/*
 * Groups the two Hilt modules tied to DrawViewModel: an abstract binds module installed in the
 * view model component and a key module installed in the singleton component.
 */
package com.ellerix.chatart.ui.draw;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DrawViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DrawViewModel_HiltModules {

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
