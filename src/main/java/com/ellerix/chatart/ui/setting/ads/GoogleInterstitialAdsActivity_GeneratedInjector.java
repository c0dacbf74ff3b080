/*
 * Empty Hilt entry-point interface installed in the activity component for
 * GoogleInterstitialAdsActivity; the Hilt base activity casts its component to it when injecting.
 */
package com.ellerix.chatart.ui.setting.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GoogleInterstitialAdsActivity.class)
public interface GoogleInterstitialAdsActivity_GeneratedInjector {
}
