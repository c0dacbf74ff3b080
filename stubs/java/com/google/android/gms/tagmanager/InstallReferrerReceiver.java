// Plain stand-in for Google Tag Manager's InstallReferrerReceiver (play-services-tagmanager, which
// no registry serves); like the analytics receiver it stands on, it only logs the referrer.
package com.google.android.gms.tagmanager;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class InstallReferrerReceiver extends CampaignTrackingReceiver {
}
