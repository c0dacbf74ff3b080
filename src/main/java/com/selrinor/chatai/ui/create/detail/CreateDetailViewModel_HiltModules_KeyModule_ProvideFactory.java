/*
 * Supplies, through Dagger's Factory contract, a String equal to the fully qualified class name of
 * CreateDetailViewModel. get() returns the same interned literal on every call, so the value is
 * equal by both value and identity.
 */
package com.selrinor.chatai.ui.create.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.create.detail.CreateDetailViewModel";
  }

  public static final class InstanceHolder {
  }
}
