/*
 * Dagger factory declared for GoogleAdsViewModel; it holds no dependencies, and get is the single
 * method Dagger calls for an instance.
 */
package com.ellerix.chatart.ui.setting.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAdsViewModel_Factory implements Factory<GoogleAdsViewModel> {
  @Override
  public final GoogleAdsViewModel get() {
    throw null;
  }
}
