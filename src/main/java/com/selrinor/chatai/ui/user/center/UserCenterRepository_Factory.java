/*
 * Dagger factory for UserCenterRepository: get calls the no-argument constructor on every call, so
 * each caller receives its own new repository rather than a shared one.
 */
package com.selrinor.chatai.ui.user.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCenterRepository_Factory implements Factory<UserCenterRepository> {
  @Override
  public UserCenterRepository get() {
    return new UserCenterRepository();
  }

  public static final class InstanceHolder {
  }
}
