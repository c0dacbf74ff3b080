/*
 * Dagger Factory declared for CollectDetailViewModel, so that a caller can request that view model
 * through get.
 */
package com.selrinor.chatai.ui.collect.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectDetailViewModel_Factory implements Factory<CollectDetailViewModel> {
  @Override
  public final CollectDetailViewModel get() {
    throw null;
  }
}
