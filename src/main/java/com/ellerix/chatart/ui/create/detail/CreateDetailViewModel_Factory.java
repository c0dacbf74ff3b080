/*
 * Implements Dagger's Factory contract for CreateDetailViewModel, so the view model type can be
 * requested through a Factory<CreateDetailViewModel>.
 */
package com.ellerix.chatart.ui.create.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDetailViewModel_Factory implements Factory<CreateDetailViewModel> {
  @Override
  public final CreateDetailViewModel get() {
    throw null;
  }
}
