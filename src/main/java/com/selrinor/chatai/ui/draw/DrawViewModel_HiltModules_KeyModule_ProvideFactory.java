/*
 * Supplies, through Dagger's Factory contract, a String equal to the fully qualified class name of
 * DrawViewModel. get() returns the same interned literal on every call.
 */
package com.selrinor.chatai.ui.draw;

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
public final class DrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.draw.DrawViewModel";
  }

  public static final class InstanceHolder {
  }
}
