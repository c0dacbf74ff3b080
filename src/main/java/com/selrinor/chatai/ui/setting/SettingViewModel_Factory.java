/*
 * Declares a Dagger Factory type for SettingViewModel. It is annotated with ScopeMetadata,
 * QualifierMetadata and DaggerGenerated and suppresses unchecked and rawtypes warnings.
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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  @Override
  public SettingViewModel get() {
    throw null;
  }
}
