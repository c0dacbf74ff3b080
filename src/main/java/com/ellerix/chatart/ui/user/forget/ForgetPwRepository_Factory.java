/*
 * Dagger factory that builds ForgetPwRepository by calling its no-argument constructor.
 */
package com.ellerix.chatart.ui.user.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPwRepository_Factory implements Factory<ForgetPwRepository> {
  @Override
  public final ForgetPwRepository get() {
    // Each call returns a new instance; this factory caches nothing itself.
    return new ForgetPwRepository();
  }

  public static final class InstanceHolder {
  }
}
