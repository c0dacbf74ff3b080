/*
 * Dagger factory typed for BindPhoneViewModel, carrying Dagger's scope and qualifier metadata
 * annotations, with a single get method.
 */
package com.selrinor.chatai.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneViewModel_Factory implements Factory<BindPhoneViewModel> {
  @Override
  public BindPhoneViewModel get() {
    throw null;
  }
}
