/*
 * Dagger Factory declared for CreateCollectViewModel, typed so a caller can request that view
 * model through its get method.
 */
package com.selrinor.chatai.ui.collect.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCollectViewModel_Factory implements Factory<CreateCollectViewModel> {
  @Override
  public final CreateCollectViewModel get() {
    throw null;
  }
}
