/*
 * Dagger Factory of String whose get returns the fully qualified class name of
 * CreateCollectViewModel as a constant literal, so every call yields an equal string.
 */
package com.selrinor.chatai.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.collect.create.CreateCollectViewModel";
  }

  public static final class InstanceHolder {
  }
}
