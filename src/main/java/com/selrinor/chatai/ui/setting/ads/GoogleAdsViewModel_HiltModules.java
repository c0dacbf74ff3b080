/*
 * Groups two Dagger modules linked to GoogleAdsViewModel by OriginatingElement: BindsModule goes
 * into the view model component and KeyModule into the singleton component, and both are empty.
 */
package com.selrinor.chatai.ui.setting.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GoogleAdsViewModel.class
)
public final class GoogleAdsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
