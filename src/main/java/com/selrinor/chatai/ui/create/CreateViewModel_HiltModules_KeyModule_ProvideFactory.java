/*
 * Dagger Factory of String whose get returns the fully qualified name of CreateViewModel as a
 * constant, so repeated calls return equal strings.
 */
package com.selrinor.chatai.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.create.CreateViewModel";
  }

  public static final class InstanceHolder {
  }
}
