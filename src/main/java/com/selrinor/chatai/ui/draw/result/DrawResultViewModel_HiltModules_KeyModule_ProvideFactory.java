/*
 * Dagger factory that yields the result view model's fully qualified class name as a string. The
 * value is a constant, so every get() returns identical text.
 */
package com.selrinor.chatai.ui.draw.result;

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
    "KotlinInternalInJava"
})
public final class DrawResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.draw.result.DrawResultViewModel";
  }

  public static final class InstanceHolder {
  }
}
