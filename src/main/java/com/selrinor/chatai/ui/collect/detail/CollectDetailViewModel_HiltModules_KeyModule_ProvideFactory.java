/*
 * Dagger Factory of String whose get returns the fully qualified name of CollectDetailViewModel as
 * a fixed literal, so each call gives an equal value.
 */
package com.selrinor.chatai.ui.collect.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.collect.detail.CollectDetailViewModel";
  }

  public static final class InstanceHolder {
  }
}
