/*
 * Implements Dagger's Factory contract for LoginViewModel, with no constructor dependencies and
 * with scope and qualifier metadata left without values.
 */
package com.selrinor.chatai.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public LoginViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
