/*
 * Supplies a LoginRepository to Dagger by calling its no-argument constructor on each get call, so
 * every request receives a separate instance.
 */
package com.selrinor.chatai.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  @Override
  public LoginRepository get() {
    return new LoginRepository();
  }

  public static final class InstanceHolder {
  }
}
