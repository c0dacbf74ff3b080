/*
 * Dagger factory type for AboutViewModel, implementing Factory<AboutViewModel> with the same
 * metadata and warning-suppression annotations as the repository factory in this package.
 */
package com.selrinor.chatai.ui.setting.about;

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
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  @Override
  public final AboutViewModel get() {
    throw null;
  }
}
