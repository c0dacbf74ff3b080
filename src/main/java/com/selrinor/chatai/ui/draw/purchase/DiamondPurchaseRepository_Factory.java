/*
 * Dagger factory for DiamondPurchaseRepository with no scope or qualifier. Each get call builds a
 * new repository through its no-argument constructor, and InstanceHolder is an empty nested class.
 */
package com.selrinor.chatai.ui.draw.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiamondPurchaseRepository_Factory implements Factory<DiamondPurchaseRepository> {
  @Override
  public final DiamondPurchaseRepository get() {
    return new DiamondPurchaseRepository();
  }

  public static final class InstanceHolder {
  }
}
