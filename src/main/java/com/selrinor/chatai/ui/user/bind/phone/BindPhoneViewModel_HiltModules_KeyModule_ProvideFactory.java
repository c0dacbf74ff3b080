/*
 * Factory for the key module's String: get returns the fully qualified name of BindPhoneViewModel,
 * the same class that the key module's origin annotation names.
 */
package com.selrinor.chatai.ui.user.bind.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.user.bind.phone.BindPhoneViewModel";
  }

  public static final class InstanceHolder {
  }
}
