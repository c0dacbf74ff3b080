/*
 * Dagger factory that builds a fresh BindAccountRepository on every get call, since that
 * constructor takes no dependencies and nothing is cached here.
 */
package com.ellerix.chatart.ui.user.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BindAccountRepository_Factory implements Factory<BindAccountRepository> {
  @Override
  public BindAccountRepository get() {
    return new BindAccountRepository();
  }

  public static final class InstanceHolder {
  }
}
