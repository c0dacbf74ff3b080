/*
 * Holds two empty Dagger modules tied to GoogleAdsViewModel and installed in Hilt's ViewModel
 * component; BindsModule is abstract, KeyModule final, and neither declares members.
 */
package com.ellerix.chatart.ui.setting.ads;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GoogleAdsViewModel.class
)
public final class GoogleAdsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
