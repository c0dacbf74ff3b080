/*
 * Entry point in the activity component; Hilt_GoogleInterstitialAdsActivity.inject casts its
 * component to this interface and passes itself to injectGoogleInterstitialAdsActivity once per
 * instance.
 */
package com.selrinor.chatai.ui.setting.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoogleInterstitialAdsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoogleInterstitialAdsActivity_GeneratedInjector {
  void injectGoogleInterstitialAdsActivity(GoogleInterstitialAdsActivity googleInterstitialAdsActivity);
}
