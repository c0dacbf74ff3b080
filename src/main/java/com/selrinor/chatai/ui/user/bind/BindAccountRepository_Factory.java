/*
 * Dagger factory for BindAccountRepository: get calls the no-argument constructor on every call,
 * so each caller receives its own new repository rather than a shared one.
 */
package com.selrinor.chatai.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindAccountRepository_Factory implements Factory<BindAccountRepository> {
  @Override
  public BindAccountRepository get() {
    return new BindAccountRepository();
  }

  public static final class InstanceHolder {
  }
}
