/*
 * Dagger factory type for GoogleAdsViewModel, implementing Factory<GoogleAdsViewModel> with the
 * same metadata and warning-suppression annotations as the ads repository factory.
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
public final class GoogleAdsViewModel_Factory implements Factory<GoogleAdsViewModel> {
  @Override
  public final GoogleAdsViewModel get() {
    throw null;
  }
}
