/*
 * Dagger factory type registered for DiamondPurchaseViewModel, carrying empty scope and qualifier
 * metadata and implementing Factory for that view model.
 */
package com.selrinor.chatai.ui.draw.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiamondPurchaseViewModel_Factory implements Factory<DiamondPurchaseViewModel> {
  @Override
  public final DiamondPurchaseViewModel get() {
    throw null;
  }
}
