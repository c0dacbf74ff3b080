/*
 * Dagger factory for GoogleAdsRepository that constructs a new instance with the no-argument
 * constructor on each get call, so no instance is shared.
 */
package com.ellerix.chatart.ui.setting.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAdsRepository_Factory implements Factory<GoogleAdsRepository> {
  @Override
  public final GoogleAdsRepository get() {
    return new GoogleAdsRepository();
  }

  public static final class InstanceHolder {
  }
}
