/*
 * Dagger factory of Strings paired with KeyModule; get always returns GoogleAdsViewModel's fully
 * qualified name as a literal, so the text must track that class's package and name.
 */
package com.selrinor.chatai.ui.setting.ads;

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
public final class GoogleAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.setting.ads.GoogleAdsViewModel";
  }

  public static final class InstanceHolder {
  }
}
