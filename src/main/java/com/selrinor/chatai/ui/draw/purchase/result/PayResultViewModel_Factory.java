/*
 * Dagger factory type registered for PayResultViewModel, carrying empty scope and qualifier
 * metadata and implementing Factory for that view model.
 */
package com.selrinor.chatai.ui.draw.purchase.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayResultViewModel_Factory implements Factory<PayResultViewModel> {
  @Override
  public final PayResultViewModel get() {
    throw null;
  }
}
