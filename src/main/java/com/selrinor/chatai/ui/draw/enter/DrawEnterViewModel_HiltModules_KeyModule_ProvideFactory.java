/*
 * Supplies DrawEnterViewModel's key as a String. get returns the view model's fully qualified
 * class name, held as a constant, and InstanceHolder is an empty nested class.
 */
package com.selrinor.chatai.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.draw.enter.DrawEnterViewModel";
  }

  public static final class InstanceHolder {
  }
}
