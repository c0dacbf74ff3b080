/*
 * Factory whose String value equals SettingViewModel's fully qualified class name. Having no
 * inputs, each get call returns the same constant literal.
 */
package com.selrinor.chatai.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.selrinor.chatai.ui.setting.SettingViewModel";
  }

  public static final class InstanceHolder {
  }
}
