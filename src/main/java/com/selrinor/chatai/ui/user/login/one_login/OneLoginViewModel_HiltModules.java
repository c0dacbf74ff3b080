/*
 * Groups two empty Hilt modules tied to OneLoginViewModel by the originating element. BindsModule
 * is installed in the ViewModel component and KeyModule in the activity-retained component, giving
 * this view model a module in each.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OneLoginViewModel.class
)
public final class OneLoginViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
