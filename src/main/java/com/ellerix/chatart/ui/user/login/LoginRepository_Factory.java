/*
 * Dagger factory that builds LoginRepository by calling its no-argument constructor.
 */
package com.ellerix.chatart.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  @Override
  public final LoginRepository get() {
    // Each call creates a fresh instance; this factory keeps nothing between calls.
    return new LoginRepository();
  }

  public static final class InstanceHolder {
  }
}
