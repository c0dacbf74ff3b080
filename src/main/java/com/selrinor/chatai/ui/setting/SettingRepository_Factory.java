/*
 * Dagger factory for SettingRepository that needs no inputs. Every get call constructs a fresh
 * instance with the no-argument constructor and keeps nothing between calls.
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
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  @Override
  public SettingRepository get() {
    return new SettingRepository();
  }

  public static final class InstanceHolder {
  }
}
