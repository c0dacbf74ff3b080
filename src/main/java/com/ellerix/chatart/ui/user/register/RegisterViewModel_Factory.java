/*
 * Dagger Factory declared for RegisterViewModel; it holds no provider fields, so get has no
 * dependencies to pass on.
 */
package com.ellerix.chatart.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  @Override
  public RegisterViewModel get() {
    throw null;
  }
}
