/*
 * Supplies DiamondPurchaseViewModel's key as a String. get returns the view model's fully
 * qualified class name, held as a constant, and InstanceHolder is an empty nested class.
 */
package com.selrinor.chatai.ui.draw.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiamondPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseViewModel";
  }

  public static final class InstanceHolder {
  }
}
