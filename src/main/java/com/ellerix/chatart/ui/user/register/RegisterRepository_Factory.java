/*
 * Dagger factory for RegisterRepository: get builds a new instance with the no-argument
 * constructor on every call, as this factory keeps no cached instance or dependencies.
 */
package com.ellerix.chatart.ui.user.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  @Override
  public RegisterRepository get() {
    return new RegisterRepository();
  }

  public static final class InstanceHolder {
  }
}
