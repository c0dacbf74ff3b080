/*
 * Dagger factory typed for BindAccountViewModel, carrying Dagger's scope and qualifier metadata
 * annotations, with a single get method.
 */
package com.selrinor.chatai.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindAccountViewModel_Factory implements Factory<BindAccountViewModel> {
  @Override
  public BindAccountViewModel get() {
    throw null;
  }
}
