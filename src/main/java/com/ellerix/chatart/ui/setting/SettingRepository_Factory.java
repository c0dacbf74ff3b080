/*
 * Dagger factory for SettingRepository that builds a new instance on every get() call, with no
 * caching and no dependencies.
 */
package com.ellerix.chatart.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  @Override
  public final SettingRepository get() {
    return new SettingRepository();
  }

  // Declares no members, so nothing here holds a shared factory instance.
  public static final class InstanceHolder {
  }
}
