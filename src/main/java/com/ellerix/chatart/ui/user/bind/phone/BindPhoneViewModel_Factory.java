/*
 * Declares a Dagger Factory for BindPhoneViewModel with no fields or providers, so its get() has
 * no inputs to build an instance from.
 */
package com.ellerix.chatart.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// ViewModel工厂类
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneViewModel_Factory implements Factory<BindPhoneViewModel> {
  // 不提供实例，调用即抛出 NullPointerException
  @Override
  public BindPhoneViewModel get() {
    throw null;
  }
}
