// Plain stand-in for Umeng's FCM channel (org.android.agoo.fcm, a vendor AAR that no registry
// serves). Firebase Cloud Messaging is an outside service that is not rebuilt here: registering
// for it does nothing, so pushes come through Umeng's own channel only.
package org.android.agoo.fcm;

import android.content.Context;
import android.util.Log;

public class FCMRegister {
    public static void register(Context context) {
        Log.i("FCMRegister", "FCM channel not available; Umeng channel only");
    }
}
