/*
 * Supplies BindPhoneRepository objects to Dagger without needing any other binding, since the
 * constructor takes no arguments, and the factory itself keeps no state.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// Repository工厂类，每次get()创建新实例
@ScopeMetadata
// Repository无构造依赖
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
