/*
 * Implements Dagger's Factory contract for OneLoginViewModel, declaring no constructor
 * dependencies and leaving the scope and qualifier metadata without values.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneLoginViewModel_Factory implements Factory<OneLoginViewModel> {
  @Override
  public OneLoginViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
