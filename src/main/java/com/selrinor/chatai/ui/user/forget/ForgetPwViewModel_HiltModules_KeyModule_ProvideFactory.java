/*
 * On every get call, returns the fully qualified class name of ForgetPwViewModel as a String, the
 * key value that goes with KeyModule.
 */
package com.selrinor.chatai.ui.user.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgetPwViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.user.forget.ForgetPwViewModel";
  }

  public static final class InstanceHolder {
  }
}
