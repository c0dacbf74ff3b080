/*
 * A Dagger Factory for a Boolean with no inputs or fields; callers always receive the value true,
 * never null or false.
 */
package com.ellerix.chatart.ui.user.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// 供应商工厂类，每次get()返回同一个Boolean实例
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
