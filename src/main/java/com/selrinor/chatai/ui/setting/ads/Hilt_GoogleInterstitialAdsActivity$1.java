/*
 * Listener that the Hilt_GoogleInterstitialAdsActivity constructor registers; once the activity's
 * context is available, its callback calls inject on the stored activity.
 */
package com.selrinor.chatai.ui.setting.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GoogleInterstitialAdsActivity$1 implements OnContextAvailableListener {
  public final Hilt_GoogleInterstitialAdsActivity activity;

  public Hilt_GoogleInterstitialAdsActivity$1(GoogleInterstitialAdsActivity activity) {

    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
