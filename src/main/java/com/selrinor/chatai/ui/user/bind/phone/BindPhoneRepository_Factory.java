/*
 * Dagger factory for BindPhoneRepository: get calls the no-argument constructor on every call, so
 * each caller receives its own new repository rather than a shared one.
 */
package com.selrinor.chatai.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneRepository_Factory implements Factory<BindPhoneRepository> {
  @Override
  public BindPhoneRepository get() {
    return new BindPhoneRepository();
  }

  public static final class InstanceHolder {
  }
}
