/*
 * Dagger factory that supplies GoogleAdsRepository by calling its no-argument constructor, with
 * metadata annotations that declare no scope or qualifier.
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
public final class GoogleAdsRepository_Factory implements Factory<GoogleAdsRepository> {
  @Override
  public final GoogleAdsRepository get() {
    // No instance is kept between calls, so every get returns a separate repository object.
    return new GoogleAdsRepository();
  }

  public static final class InstanceHolder {
  }
}
