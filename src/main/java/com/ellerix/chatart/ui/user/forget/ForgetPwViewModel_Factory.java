/*
 * Implements Dagger's Factory for ForgetPwViewModel, the type the graph requests through get when
 * it needs that view model.
 */
package com.ellerix.chatart.ui.user.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPwViewModel_Factory implements Factory<ForgetPwViewModel> {
  @Override
  public final ForgetPwViewModel get() {
    throw null;
  }
}
