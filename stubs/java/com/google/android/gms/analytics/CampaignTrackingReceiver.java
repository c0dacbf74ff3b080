// Plain stand-in for Google Analytics' CampaignTrackingReceiver (play-services-analytics, whose
// implementation artifact no registry serves). Analytics is an outside service that is not
// rebuilt here: the install referrer handed to it is only logged.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CampaignTracking", "referrer: " + intent.getStringExtra("referrer"));
    }
}
