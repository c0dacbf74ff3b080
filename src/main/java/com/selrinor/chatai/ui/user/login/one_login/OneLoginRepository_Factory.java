/*
 * Supplies a OneLoginRepository to Dagger, creating a fresh instance with the no-argument
 * constructor on each get call, without scope or qualifier.
 */
package com.selrinor.chatai.ui.user.login.one_login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneLoginRepository_Factory implements Factory<OneLoginRepository> {
  @Override
  public OneLoginRepository get() {
    return new OneLoginRepository();
  }

  public static final class InstanceHolder {
  }
}
