/*
 * Groups the two Hilt modules tied to DrawEnterViewModel. BindsModule is installed in the
 * ViewModel component and KeyModule in the activity-retained component. Both are empty and bind
 * nothing themselves.
 */
package com.selrinor.chatai.ui.draw.enter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DrawEnterViewModel.class
)
public final class DrawEnterViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
