/*
 * Dagger Factory typed for SettingViewModel whose get() throws NullPointerException on every call,
 * so this class never yields an instance.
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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  @Override
  public final SettingViewModel get() {
    throw new NullPointerException();
  }
}
