/*
 * Dagger factory that supplies DiamondPurchaseRepository by calling its no-argument constructor on
 * every get(), so each request yields a new instance with no dependencies.
 */
package com.ellerix.chatart.ui.draw.purchase;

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
