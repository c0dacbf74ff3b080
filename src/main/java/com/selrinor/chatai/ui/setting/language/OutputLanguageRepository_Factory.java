/*
 * Dagger Factory for OutputLanguageRepository. Each call to get builds a new instance with the
 * no-argument constructor, so successive calls never share an instance.
 */
package com.selrinor.chatai.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutputLanguageRepository_Factory implements Factory<OutputLanguageRepository> {
  @Override
  public OutputLanguageRepository get() {
    return new OutputLanguageRepository();
  }

  public static final class InstanceHolder {
  }
}
