/*
 * Supplies a ForgetPwRepository to Dagger, building a new instance with the no-argument
 * constructor on every get call, with no scope or qualifier attached.
 */
package com.selrinor.chatai.ui.user.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPwRepository_Factory implements Factory<ForgetPwRepository> {
  @Override
  public ForgetPwRepository get() {
    return new ForgetPwRepository();
  }

  public static final class InstanceHolder {
  }
}
