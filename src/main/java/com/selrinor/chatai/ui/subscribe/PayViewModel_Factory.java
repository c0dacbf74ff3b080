/*
 * Dagger Factory declared for PayViewModel, with scope and qualifier metadata annotations, that
 * implements Factory for that view model type.
 */
package com.selrinor.chatai.ui.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayViewModel_Factory implements Factory<PayViewModel> {
  @Override
  public PayViewModel get() {
    throw null;
  }
}
