/*
 * Dagger Factory declared for CreateViewModel, letting a caller request that view model through
 * get.
 */
package com.selrinor.chatai.ui.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateViewModel_Factory implements Factory<CreateViewModel> {
  @Override
  public final CreateViewModel get() {
    throw null;
  }
}
