/*
 * Dagger Factory that returns PayViewModel's fully qualified class name as a String, the key form
 * used to mark PayViewModel as a view model Hilt can create.
 */
package com.selrinor.chatai.ui.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.subscribe.PayViewModel";
  }

  public static final class InstanceHolder {
  }
}
