/*
 * Listener that calls GoogleInterstitialAdsActivity's inject once the activity's context is
 * available; the Hilt base class registers it in its constructor, before onCreate can run.
 */
package com.ellerix.chatart.ui.setting.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GoogleInterstitialAdsActivity$1 implements OnContextAvailableListener {
  public Hilt_GoogleInterstitialAdsActivity$1(GoogleInterstitialAdsActivity activity) {
    this.activity = activity;
  }

  public final GoogleInterstitialAdsActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
