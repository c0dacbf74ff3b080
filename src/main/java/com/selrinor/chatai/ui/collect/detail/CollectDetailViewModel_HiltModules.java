/*
 * Pairs the two Hilt modules for CollectDetailViewModel, both with empty bodies. The abstract
 * binds module goes into the activity-retained component, and the key module into the singleton
 * component.
 */
package com.selrinor.chatai.ui.collect.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CollectDetailViewModel.class
)
public final class CollectDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
